/*
 * Focus listener for the notes search field. When the field gains focus, it posts a SwitchRunnable
 * for that view to run later on the UI thread. Losing focus does nothing.
 */
package pl.obsalix.omnibus.search;

import android.view.View;

import app.dispatch.SwitchRunnable;

public final class NotesFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.post(new SwitchRunnable(v, 15));
        }
    }
}
