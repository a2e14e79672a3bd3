package clicks;

import android.view.View;

import pl.obsalix.omnibus.container.welcome.WelcomeFragment;
import pl.obsalix.rodo.RodoConnector;

/**
 * Click listeners of the welcome screen; the kind picks the action.
 * 15: the privacy button opens the consent settings screen, whose result comes back to the
 * fragment's launcher.
 */
public final class ClickHandler implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 15: {
                WelcomeFragment fragment = (WelcomeFragment) target;
                RodoConnector.openSettings(fragment.requireActivity(), fragment.activityResultLauncher);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
