/*
 * Runnable that, each time it runs, clears the tracker's app-state entry at the position fixed
 * when it was constructed.
 */
package pl.obsalix.omnibus;

import app.tracking.OmnibusTracker;

public final class ClearAppStateRunnable implements Runnable
{
	public final int position;

	public ClearAppStateRunnable( final int position )
	{
		this.position = position;
	}

	@Override
	public final void run()
	{
		final int position = this.position;
		OmnibusTracker.INSTANCE.appState.clear( position );
	}
}
