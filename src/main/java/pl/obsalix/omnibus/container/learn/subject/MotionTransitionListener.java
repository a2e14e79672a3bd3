/*
 * Turns MotionLayout transition callbacks into two actions: onMidway runs once the layout's
 * progress lies strictly between 0 and 1, and onCompleted runs on every completed transition. If a
 * transition starts with progress still at exactly 0 or 1, the midway action is held back in
 * startDeferred until the next change callback that reports an interior progress. Trigger
 * callbacks are only logged.
 */
package pl.obsalix.omnibus.container.learn.subject;

import androidx.constraintlayout.motion.widget.MotionLayout;
import timber.log.Timber;

public final class MotionTransitionListener implements MotionLayout.TransitionListener
{
	/**
	 * Set when a transition starts at an end state; cleared once onMidway has run from
	 * onTransitionChange, so the deferred call happens at most once per start.
	 */
	public boolean startDeferred;

	public final Runnable onMidway;
	public final Runnable onCompleted;

	public MotionTransitionListener(
		Runnable onMidway,
		Runnable onCompleted)
	{
		this.onMidway = onMidway;
		this.onCompleted = onCompleted;
	}

	@Override
	public final void onTransitionTrigger(MotionLayout motionLayout, int triggerId, boolean positive, float progress)
	{
		Timber.d("onTransitionTrigger");
	}

	@Override
	public final void onTransitionStarted(MotionLayout motionLayout, int startId, int endId)
	{
		Timber.d("onTransitionStarted: %s", motionLayout.getCurrentState());
		double progress = motionLayout.getProgress();
		if (0 < progress && progress < 1) {
			// progress is far from state end
			onMidway.run();
		} else {
			// progress is 0 or 1 (start or end of transition)
			// defer until the next transition change
			startDeferred = true;
		}
	}

	@Override
	public final void onTransitionChange(MotionLayout motionLayout, int startId, int endId, float changeProgress)
	{
		Timber.d("onTransitionChange");
		float progress = motionLayout.getProgress();
		// Progress 0.0 or 1.0 keeps waiting; a first reading of, say, 0.12 runs onMidway and
		// clears the flag.
		if (startDeferred && (0 < progress && progress < 1)) {
			// progress is far from state end
			onMidway.run();
			startDeferred = false;
		}
	}

	@Override
	public final void onTransitionCompleted(MotionLayout motionLayout, int reachedState)
	{
		Timber.d("onTransitionCompleted");
		onCompleted.run();
	}

	// region enums
	public enum SubjectsAnimationPhase
	{
		INIT,
		STARTED,
		CHANGE,
		COMPLETED,
		TRIGGER;
	}
	// endregion
}
