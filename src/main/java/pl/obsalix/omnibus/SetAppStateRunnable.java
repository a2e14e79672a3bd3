/*
 * Runnable that, each time it runs, sets the tracker's app-state entry at the position fixed when
 * it was constructed.
 */
package pl.obsalix.omnibus;

import app.tracking.OmnibusTracker;

public final class SetAppStateRunnable implements Runnable
{
	public final int position;

	public SetAppStateRunnable( final int position )
	{
		this.position = position;
	}

	@Override
	public final void run()
	{
		final int position = this.position;
		OmnibusTracker.INSTANCE.appState.set( position );
	}
}
