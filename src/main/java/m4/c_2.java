package m4;

/**
 * Shrinker-made group of the app's capture-free runnables; the case number picks the action.
 */
public final class c_2 implements Runnable {
    public final int caseId;

    public c_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 1:
                // The toolbar without a navigation icon: a click on the hidden icon does nothing.
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
