/*
 * Event carrying the ids of the notes whose deletion is to be committed.
 */
package app.notes2;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

@AllArgsConstructor
@EqualsAndHashCode
@ToString
public final class CommitNotesDeletionEvent {
    public final List<Long> ids;
}
