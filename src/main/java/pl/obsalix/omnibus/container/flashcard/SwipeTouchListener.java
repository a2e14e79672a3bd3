/*
 * Moves the stack's top card with the finger, and on release makes it fly off to the left or right
 * or spring back. On a move, the card sits at its origin plus the finger's travel and tilts in
 * proportion to its horizontal offset, and the LearnFlashcardFragment shows a left, right or
 * neutral overlay. On release, the card's centre measured against the two thresholds picks the
 * outcome. A fly-off hands over to SwipeLeftEndListener or SwipeRightEndListener. The card,
 * origin, down point, thresholds and dragging flag are set from outside; this class only clears
 * dragging.
 */
package pl.obsalix.omnibus.container.flashcard;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.OvershootInterpolator;

public final class SwipeTouchListener implements View.OnTouchListener {

    public final OmnibusSwipeStack swipeStack;
    /**
     * The tilt in degrees at a full stack width of travel, and the end angle of a fly-off. A value
     * of 0 turns tilting off during drags.
     */
    public float maxRotation = 30.0f;
    /**
     * Fading during a drag happens only when this is below 1.0, so with this default the card
     * stays opaque.
     */
    public float minAlpha = 1.0f;
    /**
     * Milliseconds for the spring-back. A fly-off takes half of this, 200 ms by default.
     */
    public int animDuration = 400;
    /**
     * X positions in the stack that the card's horizontal centre must pass to count as a left or a
     * right swipe.
     */
    public float leftThreshold;
    public float rightThreshold;
    /**
     * The pointer position at the start of a drag; each move is measured from it.
     */
    public float downX;
    public float downY;
    /**
     * The card's position before the drag, where resetCard brings it back.
     */
    public float originX;
    public float originY;
    public boolean dragging;
    public View card;
    /** Whether the stack's top card takes touches; OmnibusSwipeStack sets it with card. */
    public boolean touchEnabled;

    public SwipeTouchListener(OmnibusSwipeStack swipeStack) {
        this.swipeStack = swipeStack;
    }

    /**
     * Returns 1 for left, 3 for right and 2 for between, based on the card's centre. Example: x
     * 100, width 300 and leftThreshold 300 give a centre of 250, so the result is 1. A centre
     * exactly on a threshold counts as between.
     */
    public final int getSwipeDirection() {
        float middleX = card.getX() + card.getWidth() / 2.0f;
        if (middleX < this.leftThreshold) {
            return 1;
        }
        if (middleX > this.rightThreshold) {
            return 3;
        }
        return 2;
    }

    /**
     * Animates the card back to its origin, upright and opaque, with a slight overshoot. Clearing
     * the listener stops an end listener left over from an earlier fly-off from firing after this
     * animation and removing the card.
     */
    public final void resetCard() {
        this.card.animate()
                .x(this.originX)
                .y(this.originY)
                .rotation(0.0F)
                .alpha(1.0F)
                .setDuration(this.animDuration)
                .setInterpolator(new OvershootInterpolator(1.4F))
                .setListener(null);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_UP:
                // Lets the parent views intercept touches again once the finger is lifted.
                view.getParent().requestDisallowInterceptTouchEvent(false);
                float f4;
                swipeStack.resetFeedback();
                // While the stack is disabled, the card always springs back, wherever it was
                // dropped.
                if (!swipeStack.isEnabled()) {
                    this.resetCard();
                    break;

                } else if (this.getSwipeDirection() == 1 && this.swipeStack.getAllowedSwipeDirections() != 2) {
                    f4 = (float) this.animDuration / 2;
                    if (this.dragging) {
                        this.dragging = false;
                        this.card.animate().cancel();

                        // The card moves one stack width further left from where it is, turns to
                        // -maxRotation and fades out over half of animDuration. The cancel first
                        // stops any running animation so this one replaces it.
                        this.card.animate().x(this.card.getX() + -this.swipeStack.getWidth()).rotation(-this.maxRotation).alpha(0.0F).setDuration((long) f4).setListener(new SwipeLeftEndListener(this));
                        break;
                    }

                } else if (this.getSwipeDirection() == 3 && this.swipeStack.getAllowedSwipeDirections() != 1) {
                    f4 = (float) this.animDuration / 2;
                    if (this.dragging) {
                        this.dragging = false;
                        this.card.animate().cancel();

                        this.card.animate().x(this.card.getX() + this.swipeStack.getWidth()).rotation(this.maxRotation).alpha(0.0F).setDuration((long) f4).setListener(new SwipeRightEndListener(this));

                    }

                } else {
                    this.resetCard();
                    break;

                }

                // The release is consumed on every path, either here or through a break to the
                // final return.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Only a drag that the stack took (it sets dragging) moves the card; a move the
                // stack refused reaches the card's own listener and leaves the card where it is.
                if (!this.dragging) {
                    // Returning false leaves the move unconsumed for other handlers.
                    return false;
                }
                float f = motionEvent.getX() - this.downX;
                float f2 = motionEvent.getY() - this.downY;
                // f and f2 are the travel since the down point in the stack's coordinates, so the
                // card sits at its origin plus that travel.
                this.card.setX(this.originX + f);
                this.card.setY(this.originY + f2);
                // The card's distance from originX over the stack width, clamped to [-1, 1]. A
                // width of 1000 and a 500 px drag give 0.5.
                float f3 = Math.min(Math.max((this.card.getX() - this.originX) / (float) this.swipeStack.getWidth(), -1.0F), 1.0F);

                // Overlay feedback runs only while a progress listener is set, and that listener
                // must be a LearnFlashcardFragment.
                OmnibusSwipeStack.SwipeProgressListener progressListener = swipeStack.swipeProgressListener;
                if (progressListener != null) {
                    swipeStack.getCurrentPosition();
                    LearnFlashcardFragment container = (LearnFlashcardFragment) progressListener;
                    FlashcardAdapter adapter = container.adapter;
                    // The direction is read through the fragment's binding from the stack's
                    // touchHandler, after the card has just been moved.
                    int direction = container.binding.swipeStack.touchHandler.getSwipeDirection();

                    switch (direction) {
                        case 1: // dragged to the left
                            adapter.feedbackHolder.overlayCard.setVisibility(View.VISIBLE);
                            adapter.feedbackHolder.overlayCard.setCardBackgroundColor(adapter.leftOverlayColor);
                            adapter.feedbackHolder.overlayText.setText(adapter.leftOverlayText);
                            adapter.feedbackHolder.overlayIcon.setImageDrawable(adapter.leftOverlayIcon);
                            break;
                        case 3: // dragged to the right
                            adapter.feedbackHolder.overlayCard.setVisibility(View.VISIBLE);
                            adapter.feedbackHolder.overlayCard.setCardBackgroundColor(adapter.rightOverlayColor);
                            adapter.feedbackHolder.overlayText.setText(adapter.rightOverlayText);
                            adapter.feedbackHolder.overlayIcon.setImageDrawable(adapter.rightOverlayIcon);
                            break;
                        case 2: // between the thresholds
                            adapter.feedbackHolder.overlayCard.setVisibility(View.INVISIBLE);
                            break;
                        default:
                            throw new IllegalArgumentException();
                    }
                }

                // With maxRotation 30 and f3 at 0.5, the card tilts 15 degrees; drags to the left
                // give negative angles.
                if (this.maxRotation > 0.0f) {
                    this.card.setRotation(this.maxRotation * f3);
                }
                if (this.minAlpha < 1.0f) {
                    // Alpha reaches 0 at half a stack width: f3 of 0.25 gives 0.5, and f3 of 0.5
                    // or more gives 0.
                    this.card.setAlpha(1.0f - Math.min(Math.abs(f3 * 2.0F), 1.0f));
                }
                return true;
            default:
                // Down events and all other actions are left unconsumed.
                return false;
        }
        return true;
    }
}
