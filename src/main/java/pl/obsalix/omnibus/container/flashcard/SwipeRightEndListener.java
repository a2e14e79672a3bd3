/*
 * Runs when the fly-off animation of a card swiped to the right ends. It reports the swipe as true
 * to the stack's listener, which must be a LearnFlashcardFragment, and then removes the top card.
 * The card is removed even when no listener is set.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.animation.Animator;

import app.common.AnimationEndListener;

public final class SwipeRightEndListener extends AnimationEndListener {

    public final SwipeTouchListener touchListener;

    public SwipeRightEndListener(SwipeTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        OmnibusSwipeStack swipeStack = touchListener.swipeStack;
        OmnibusSwipeStack.SwipeListener swipeListener = swipeStack.listener;
        if (swipeListener != null) {
            swipeStack.getCurrentPosition();
            ((LearnFlashcardFragment) swipeListener).onCardSwiped(true);
        }
        swipeStack.removeTopView();
    }
}
