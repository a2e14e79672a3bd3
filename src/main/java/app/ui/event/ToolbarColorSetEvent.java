/*
 * Immutable event carrying a toolbar style; Lombok generates constructor and accessors.
 */
package app.ui.event;

import app.ui.handlers.ToolbarStyle;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Data
public final class ToolbarColorSetEvent {
	public final ToolbarStyle colorSet;
}
