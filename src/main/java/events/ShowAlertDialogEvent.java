package events;

import androidx.appcompat.app.AlertDialog;

/**
 * Asks MainActivity to build and show the dialog.
 */
public final class ShowAlertDialogEvent {
	public final AlertDialog.Builder dialogBuilder;

	public ShowAlertDialogEvent(AlertDialog.Builder dialogBuilder) {
		this.dialogBuilder = dialogBuilder;
	}
}
