/*
 * Immutable event naming an olympiad announcement by its olympiad id.
 */
package olympiad2;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class OlympiadAnnouncementNotificationEvent {

	public final long olympiadId;
}
