package views;

import android.view.View;

import pl.obsalix.omnibus.container.saved.SavedFragment;

/**
 * A click on the Saved screen's content type spinner (kind 14) opens the type list, or folds it
 * away when it is open.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public FragmentClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        SavedFragment fragment = (SavedFragment) target;
        if (fragment.expanded) {
            fragment.binding.motionLayout.transitionToEnd();
        } else {
            fragment.binding.motionLayout.transitionToStart();
        }
    }
}
