/*
 * Key listener for the password field: an Enter key-down hides the soft keyboard and consumes the
 * event, while every other key or action returns false so default handling goes on.
 */
package login;

import android.view.KeyEvent;
import android.view.View;

import utils.KeyboardUtils;

public final class EnterKeyListener implements View.OnKeyListener {
    public final RegisterBaseFragment fragment;

    public EnterKeyListener(RegisterBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
            KeyboardUtils.hideKeyboard(fragment.requireActivity());
            return true;
        }
        return false;
    }
}
