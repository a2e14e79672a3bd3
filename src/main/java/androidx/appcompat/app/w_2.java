/*
 * Runs one of two actions picked by the case number given at construction, casting owner and data
 * to the types that case expects. Case 4 passes a value to a callback, and case 5 opens the
 * progress details screen from a learning progress screen, using data as its arguments.
 */
package androidx.appcompat.app;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import pl.obsalix.omnibus.container.learn.progress.details.LearnSubjectProgressDetailsFragment;
import pl.obsalix.omnibus.container.learn.progress.LearnSubjectProgressFragment;

/**
 * Shrinker-made group of the app's runnables (case number, owner, data).
 */
public final class w_2 implements Runnable {
    public final int caseId;
    public final Object owner;
    public final Object data;

    public w_2(int caseId, Object owner, Object data) {
        this.caseId = caseId;
        this.owner = owner;
        this.data = data;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 4:
                // The push token arrived: onSuccess gets it.
                ((Function1) owner).invoke(((Ref.ObjectRef) data).element);
                break;
            case 5: {
                // A progress row opens its details.
                LearnSubjectProgressFragment fragment = (LearnSubjectProgressFragment) owner;
                LearnSubjectProgressDetailsFragment details = new LearnSubjectProgressDetailsFragment();
                details.setFragmentData((LearnSubjectProgressDetailsFragment.LearnSubjectProgressDetailsFragmentData) data);
                fragment.showNextFragment(details);
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
