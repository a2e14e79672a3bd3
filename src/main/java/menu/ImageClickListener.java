package menu;

import android.view.View;

import login.RegisterDetailsFragment;

/**
 * Click listeners of the registration details; the kind picks the action.
 * 9: tapping the terms text shows the full terms, or the short text again.
 */
public final class ImageClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 9: {
                RegisterDetailsFragment fragment = (RegisterDetailsFragment) target;
                fragment.setTermsExpanded(!fragment.termsExpanded);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
