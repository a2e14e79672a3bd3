/*
 * onCreate is final, so every subclass gets the frameless style and the app's dialog theme.
 */
package ui.dialog;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import pl.obsalix.omnibus.R;

abstract public class BaseDialogFragment extends DialogFragment {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentTheme);
    }
}
