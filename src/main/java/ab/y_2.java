package ab;

import io.reactivex.functions.Action;

import timber.log.Timber;

/**
 * Shrinker-made group of the app's capture-free actions; the case number picks the action.
 */
public final class y_2 implements Action {
    public final int caseId;

    public y_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 2:
                // The pending items of the installation have run.
                Timber.d("pending items done");
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
