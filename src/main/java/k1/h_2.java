package k1;

import app.dispatch.SwitchRunnable;

/**
 * Shrinker-made group of the app's runnables. Cases 13 (clear every DAO of the repository) and
 * 14 (reset the stored account) are the same actions as SwitchRunnable's cases 13 and 14.
 */
public final class h_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public h_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 13:
            case 14:
                new SwitchRunnable(owner, caseId).run();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
