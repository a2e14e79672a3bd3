/*
 * Key listener for the registration details screen: pressing Enter hides the soft keyboard.
 */
package login;

import android.view.KeyEvent;
import android.view.View;

import utils.KeyboardUtils;

/**
 * Enter in the name field of the registration details hides the keyboard.
 */
public final class DetailsEnterKeyListener implements View.OnKeyListener {
    public final RegisterDetailsFragment fragment;

    public DetailsEnterKeyListener(RegisterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-down of Enter is consumed; the key-up and every other key return false and
        // keep their default handling.
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyboardUtils.hideKeyboard(fragment.requireActivity());
            return true;
        }
        return false;
    }
}
