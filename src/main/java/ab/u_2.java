package ab;

import app.content.SyncTask;

import io.reactivex.functions.Consumer;

/**
 * Shrinker-made group of the app's error callbacks; the case number picks the action for the
 * owner it was built with.
 */
public final class u_2 implements Consumer<Throwable> {
    public final Object owner;
    public final int caseId;

    public u_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void accept(Throwable error) {
        switch (caseId) {
            case 11:
                // The installation failed with this error.
                ((SyncTask<?>) owner).onInstallFinished(error);
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
