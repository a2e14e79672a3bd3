/*
 * An event value carrying fromUserId; Lombok generates its constructor, getter, equals and
 * hashCode.
 */
package app.invitation;

import lombok.AllArgsConstructor;
import lombok.Data;

@AllArgsConstructor
@Data
public final class RequestToBeAddedToFriendsEvent {
    private final long fromUserId;
}
