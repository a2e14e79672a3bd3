/*
 * Dialog click listener with two behaviours chosen by the kind fixed at construction, and the
 * untyped target must be of the type that kind expects.
 */
package pl.obsalix.omnibus;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import app.content.RepositoryError;

public final class StoreLinkClickListener implements DialogInterface.OnClickListener
{
	public final int kind;
	public final Object target;

	public StoreLinkClickListener( final Object target, final int kind )
	{
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void onClick( final DialogInterface dialog, final int which )
	{
		switch ( kind )
		{
		// Kind 0 expects a MainActivity as target: it opens the Play Store page for this app's own
		// package name, then dismisses the dialog.
		case 0:
		{
			final Context context = (MainActivity)target;
			final Intent intent = new Intent( Intent.ACTION_VIEW );
			intent.setData( Uri.parse( "https://play.google.com/store/apps/details?id=" + context.getPackageName() ) );
			context.startActivity( intent );
			dialog.dismiss();
			break;
		}
		// Any other kind expects a RepositoryError as target and runs its completion runnable;
		// this branch does not dismiss the dialog.
		default:
		{
			final RepositoryError repositoryError = (RepositoryError)target;
			repositoryError.onCompletion.run();
			break;
		}
		}
	}
}
