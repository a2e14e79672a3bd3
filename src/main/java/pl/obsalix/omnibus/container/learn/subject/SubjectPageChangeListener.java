/*
 * Turns ViewPager scroll callbacks into a drag-phase signal and a one-shot swipe direction. The
 * first dragging state arms directionPending and reports true to phaseConsumer. The next
 * onPageScrolled then reports LEFT or RIGHT from the page offset and clears the flag. Settling
 * also reports true, and idle reports false and re-arms the dragging check for the next gesture.
 */
package pl.obsalix.omnibus.container.learn.subject;

import androidx.viewpager.widget.ViewPager;
import timber.log.Timber;

public final class SubjectPageChangeListener implements ViewPager.OnPageChangeListener
{
	public boolean directionPending;
	public boolean dragging;

	public final java.util.function.Consumer<SwipeDirection> directionConsumer;
	public final java.util.function.Consumer<Boolean> phaseConsumer;

	public SubjectPageChangeListener(
		final java.util.function.Consumer<SwipeDirection> directionConsumer,
		final java.util.function.Consumer<Boolean> phaseConsumer)
	{
		this.directionConsumer = directionConsumer;
		this.phaseConsumer = phaseConsumer;
	}

	@Override
	public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
	{
		// An offset below one half counts as left: 0.3 gives LEFT, while 0.5 or 0.7 gives RIGHT.
		final boolean left = 0.50f > positionOffset;
		if (directionPending) {
			if (left) {
				Timber.i("going left");
				directionConsumer.accept(SwipeDirection.LEFT);
			} else {
				Timber.i("going right");
				directionConsumer.accept(SwipeDirection.RIGHT);
			}
			directionPending = false;
		}
	}

	@Override
	public final void onPageSelected(int position)
	{
	}

	@Override
	public final void onPageScrollStateChanged(int state)
	{
		switch (state) {
			case 0:  // idle
				dragging = false;
				phaseConsumer.accept(Boolean.FALSE);
				break;
			case 1:  // dragging
				// Only the first dragging state after idle or settling arms a new direction, so
				// repeated dragging states within one gesture send nothing.
				if (!dragging && 1 == state) {
					dragging = true;
					directionPending = true;
					phaseConsumer.accept(Boolean.TRUE);
				}
				break;
			case 2:  // settling
				dragging = false;
				phaseConsumer.accept(Boolean.TRUE);
				break;
			default:
				// Any state other than idle (0), dragging (1) or settling (2) throws.
				throw new IllegalStateException("Unexpected value: " + state);
		}
	}

	// region enums
	public enum SwipeDirection
	{
		INIT,
		LEFT,
		RIGHT;
	}
	// endregion
}
