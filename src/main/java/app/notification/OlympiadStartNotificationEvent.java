/*
 * Immutable event carrying an in-progress olympiad preview, with Lombok value equality, a string
 * form and an all-fields constructor.
 */
package app.notification;

import app.olympiad.model.OlympiadInProgressPreview;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class OlympiadStartNotificationEvent {
    public final OlympiadInProgressPreview olympiad;
}
