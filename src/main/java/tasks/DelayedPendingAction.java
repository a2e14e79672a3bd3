package tasks;

import app.ui.handlers.NestedHostFragment;

import pl.obsalix.omnibus.MainActivity;

/**
 * Runnable of MainActivity (kind 3): checks again whether the pending external action can run
 * now that its container may be in the fragment manager.
 */
public final class DelayedPendingAction implements Runnable {
    public final int kind;
    public final MainActivity activity;
    public final Class<? extends NestedHostFragment> fragment;

    public DelayedPendingAction(int kind, MainActivity activity, Class<? extends NestedHostFragment> fragment) {
        this.kind = kind;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void run() {
        switch (kind) {
            case 3:
                activity.handlePendingAction(fragment);
                break;
            default:
                throw new IllegalArgumentException("Unknown kind " + kind);
        }
    }
}
