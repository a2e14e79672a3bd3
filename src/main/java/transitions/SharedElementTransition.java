/*
 * Combines three framework changes, run at once, so a shared view's bounds, scale and rotation,
 * and image matrix animate as one transition between fragments.
 */
package transitions;

import android.transition.ChangeBounds;
import android.transition.ChangeImageTransform;
import android.transition.ChangeTransform;
import android.transition.TransitionSet;

/**
 * Moves and resizes the shared views between two nested fragments.
 */
public final class SharedElementTransition extends TransitionSet {

    public SharedElementTransition() {
        setOrdering(ORDERING_TOGETHER);
        addTransition(new ChangeBounds());
        addTransition(new ChangeTransform());
        addTransition(new ChangeImageTransform());
    }
}
