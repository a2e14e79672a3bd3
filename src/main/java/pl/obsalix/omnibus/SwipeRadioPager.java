/*
 * Links two radio buttons so that a horizontal swipe on one clicks the other. The constructor
 * gives each button its own touch listener: a swipe right on the first button clicks the second,
 * and a swipe left on the second clicks the first. Each listener measures every move against the
 * point where the finger went down.
 */
package pl.obsalix.omnibus;

import android.view.MotionEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

public abstract class SwipeRadioPager<T extends FragmentPagerAdapter>
{
	public ViewPager viewPager;
	public RadioGroup radioGroup;
	public RadioButton firstButton;
	public RadioButton secondButton;

	public final class SwipeTouchListener implements View.OnTouchListener
	{
		public RadioButton previousButton;
		public RadioButton nextButton;
		public float downX;
		public float lastX;

		public SwipeTouchListener( final AppCompatRadioButton previousButton, final AppCompatRadioButton nextButton )
		{
			this.previousButton = previousButton;
			this.nextButton = nextButton;
		}

		@Override
		public final boolean onTouch( final View view, final MotionEvent event )
		{
			switch ( event.getAction() )
			{
			case MotionEvent.ACTION_DOWN:
			{
				downX = event.getX();
				break;
			}
			case MotionEvent.ACTION_MOVE:
			{
				lastX = event.getX();
				// Distance in pixels, as reported by MotionEvent.getX, that the finger must travel
				// from its down point; for example, down at 100 and moved to 450 is 350, which is
				// enough to click the next button.
				final int swipeThreshold = 300;
				if ( previousButton != null && downX - lastX > swipeThreshold )
				{
					previousButton.performClick();
				}
				if ( nextButton != null && lastX - downX > swipeThreshold )
				{
					nextButton.performClick();
				}
				break;
			}
			}
			// Returning false leaves the event unconsumed, so the button's own touch handling
			// still runs.
			return false;
		}
	}

	public SwipeRadioPager( final ViewPager viewPager, final RadioGroup radioGroup, final AppCompatRadioButton firstButton, final AppCompatRadioButton secondButton )
	{
		this.viewPager = viewPager;
		this.radioGroup = radioGroup;
		this.firstButton = firstButton;
		this.secondButton = secondButton;

		firstButton.setOnTouchListener( new SwipeTouchListener( null, secondButton ) );
		secondButton.setOnTouchListener( new SwipeTouchListener( firstButton, null ) );
	}
}
