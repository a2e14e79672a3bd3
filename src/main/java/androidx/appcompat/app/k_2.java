package androidx.appcompat.app;

import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class k_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public k_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 6:
                // The menu was closed from its overlay: the view leaves its shown state too.
                ((TopMenuView) owner).hide();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
