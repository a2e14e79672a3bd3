/*
 * Immutable event carrying one owned badge; Lombok generates constructor and accessors.
 */
package app.ui.event;

import badges.OwnedBadge;
import lombok.Data;
import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
@Data
public final class ShowBadgeDetailsEvent {
	public final OwnedBadge badge;
}
