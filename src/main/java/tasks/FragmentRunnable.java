package tasks;

import pl.obsalix.omnibus.container.saved.SavedFragment;

/**
 * A tap on the Saved screen's contents (kind 5) folds the content type list away if it is open.
 */
public final class FragmentRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public FragmentRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        SavedFragment fragment = (SavedFragment) target;
        if (fragment.expanded) {
            fragment.binding.motionLayout.transitionToEnd();
        }
    }
}
