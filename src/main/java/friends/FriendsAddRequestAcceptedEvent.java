package friends;

import lombok.Data;

/**
 * Event wysyłany gdy zaproszenie do znajomych zostanie zaakceptowane.
 */
@Data
public final class FriendsAddRequestAcceptedEvent {

    /**
     * Id użytkownika, od którego pochodzi event.
     */
    public final long fromUserId;
}
