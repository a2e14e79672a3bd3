package login;

import android.view.View;
import android.widget.CompoundButton;

/**
 * Accepting the terms hides the "accept the terms" error of the registration details.
 */
public final class TermsCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final RegisterDetailsFragment fragment;

    public TermsCheckedListener(RegisterDetailsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            fragment.binding.counterText.setVisibility(View.GONE);
        }
    }
}
