package app.ui.event;

/**
 * Mutable holder, so the action bar reference can be replaced later.
 */
public final class ActionBarHolder {
	public androidx.appcompat.app.h_2.a_2 actionBar;

	public ActionBarHolder(androidx.appcompat.app.h_2.a_2 actionBar) {
		this.actionBar = actionBar;
	}
}
