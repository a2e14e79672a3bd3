package pl.obsalix.omnibus.container.learn;

import app.ui.handlers.NestedFragment;

/**
 * A learn screen that shows how many diamonds the user has collected in what it lists.
 */
public abstract class DiamondsAwareFragment extends NestedFragment {
    public abstract void showDiamonds(int count);
}
