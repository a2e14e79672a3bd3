/*
 * Immutable event reporting how many notes were deleted, with Lombok equality and toString.
 */
package app.notes2;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class OnNotesDeletedEvent {
    public final int deletedNotesCount;
}
