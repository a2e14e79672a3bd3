package g4;

import timber.log.Timber;

/**
 * Shrinker-made group of the app's capture-free runnables; the case number picks the action.
 */
public final class a_2 implements Runnable {
    public final int caseId;

    public a_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                // Step of SessionManager.syncUserData after the stored account is reset.
                Timber.d("account preferences reset");
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
