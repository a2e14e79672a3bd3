package ab;

import app.content.SyncTask;

import io.reactivex.functions.Action;

/**
 * Shrinker-made group of the app's completion callbacks; the case number picks the action for the
 * owner it was built with.
 */
public final class t_2 implements Action {
    public final Object owner;
    public final int caseId;

    public t_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3:
                // The installation went through.
                ((SyncTask<?>) owner).onInstallFinished(null);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
