/*
 * Scroller that runs scrolls three times slower than requested, using the interpolator given at
 * construction.
 */
package pl.obsalix.omnibus;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public final class SlowScroller extends Scroller
{
	public SlowScroller( final Context context, final Interpolator interpolator )
	{
		super( context, interpolator );
	}

	@Override
	public final void startScroll( final int startX, final int startY, final int dx, final int dy, final int duration )
	{
		// The requested duration is tripled before it reaches the base class, so a scroll asked to
		// take 250 ms lasts 750 ms.
		super.startScroll( startX, startY, dx, dy, duration * 3 );
	}
}
