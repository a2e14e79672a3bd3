/*
 * Event reporting whether the soft keyboard is open in an activity; note that the constructor
 * takes the flag before the activity.
 */
package app.ui.event;

import android.app.Activity;
import lombok.Data;

@Data
public final class SoftKeyboardVisibilityChangeEvent {
	public final Activity activity;
	public final boolean open;

	public SoftKeyboardVisibilityChangeEvent(boolean isOpen, Activity source) {
		this.activity = source;
		this.open = isOpen;
	}
}
