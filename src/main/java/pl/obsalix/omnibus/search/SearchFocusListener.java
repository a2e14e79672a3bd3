/*
 * Focus listener for the search field. When the field gains focus, it posts a y1_2 runnable built
 * from the view to run later on its UI thread. Losing focus is ignored.
 */
package pl.obsalix.omnibus.search;

import android.view.View;

import androidx.appcompat.widget.y1_2;

public final class SearchFocusListener implements View.OnFocusChangeListener {

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            v.post(new y1_2(v, 14));
        }
    }
}
