/*
 * Immutable message text paired with an int icon value; Lombok generates its equality, hashing,
 * toString and constructor.
 */
package notification;

@lombok.EqualsAndHashCode
@lombok.ToString
@lombok.AllArgsConstructor
public final class TopNotification {
    public final String message;
    public final int icon;
}
