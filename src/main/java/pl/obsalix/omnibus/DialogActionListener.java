/*
 * Dialog click listener whose action is picked by the kind fixed at construction; the button that
 * was pressed is ignored.
 */
package pl.obsalix.omnibus;

import android.content.DialogInterface;

import events.BackPressedEvent;
import org.greenrobot.eventbus.EventBus;

public final class DialogActionListener implements DialogInterface.OnClickListener
{
	public final int kind;

	public DialogActionListener( final int kind )
	{
		this.kind = kind;
	}

	@Override
	public final void onClick( final DialogInterface dialog, final int which )
	{
		switch ( kind )
		{
		// Kind 0 only closes the dialog.
		case 0:
		{
			dialog.dismiss();
			break;
		}
		// Any other kind leaves the dialog open and posts a back-pressed event to the default
		// EventBus for its subscribers.
		default:
		{
			EventBus.getDefault().post( new BackPressedEvent() );
			break;
		}
		}
	}
}
