/*
 * Immutable event carrying a clicked content preview; Lombok generates constructor and accessors.
 */
package app.ui.event;

import app.model.response.ContentPreview;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Data
public final class SetClickedEvent {
	public final ContentPreview set;
}
