package app.ui.event;

import android.app.Activity;
import lombok.Data;

@Data
public final class SoftKeyboardVisibilityChangeEvent {
	public final Activity source;
	public final boolean isOpen;

	/**
	 * The argument order (isOpen, source) differs from the field order.
	 */
	public SoftKeyboardVisibilityChangeEvent(boolean isOpen, Activity source) {
		this.source = source;
		this.isOpen = isOpen;
	}
}
