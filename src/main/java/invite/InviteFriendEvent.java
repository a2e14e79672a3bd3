/*
 * Immutable event carrying the user of a friend invitation, with value equality.
 */
package invite;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import pl.obsalix.omnibus.model.api.pojo.AUser;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class InviteFriendEvent {

	public final AUser user;
}
