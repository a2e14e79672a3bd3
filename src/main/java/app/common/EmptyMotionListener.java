/*
 * Implements every MotionLayout transition callback as a no-op, so a subclass can override only
 * the callbacks it needs without writing empty bodies for the rest.
 */
package app.common;

import androidx.constraintlayout.motion.widget.MotionLayout;

public class EmptyMotionListener implements MotionLayout.TransitionListener {
    @Override
    public void onTransitionTrigger(MotionLayout layout, int triggerId, boolean positive, float progress) {}

    @Override
    public void onTransitionChange(MotionLayout layout, int startId, int endId, float progress) {}

    @Override
    public void onTransitionStarted(MotionLayout layout, int startId, int endId) {}

    @Override
    public void onTransitionCompleted(MotionLayout layout, int currentId) {}
}
