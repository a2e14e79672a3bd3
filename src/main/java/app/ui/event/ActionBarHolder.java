/*
 * Holds a mutable AlertDialog builder reference as a single passable object.
 */
package app.ui.event;

import androidx.appcompat.app.AlertDialog;

public final class ActionBarHolder {
	public AlertDialog.Builder actionBar;

	public ActionBarHolder(AlertDialog.Builder actionBar) {
		this.actionBar = actionBar;
	}
}
