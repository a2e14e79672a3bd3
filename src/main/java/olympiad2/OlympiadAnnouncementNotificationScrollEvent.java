/*
 * Immutable event carrying the olympiad id for an announcement scroll, with value equality.
 */
package olympiad2;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class OlympiadAnnouncementNotificationScrollEvent {

	public final long olympiadId;
}
