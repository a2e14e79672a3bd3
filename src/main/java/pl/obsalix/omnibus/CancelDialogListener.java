/*
 * Dialog click listener that cancels its dialog whichever button was pressed.
 */
package pl.obsalix.omnibus;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener
{
	@Override
	public final void onClick( final DialogInterface dialog, final int which )
	{
		dialog.cancel();
	}
}
