/*
 * Immutable event carrying one user; Lombok generates constructor and accessors.
 */
package app.ui.event;

import lombok.Data;
import lombok.RequiredArgsConstructor;
import pl.obsalix.omnibus.model.pojo.User;

@RequiredArgsConstructor
@Data
public final class ShowProfileDetailsEvent {
	public final User user;
}
