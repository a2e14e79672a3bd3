/*
 * Lombok value event carrying the SchoolTopic of a notes topic-search click.
 */
package app.notes;

import lombok.Data;

import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

@Data
public final class NoteTopicSearchClickEvent {
    public final SchoolTopic schoolTopic;
}
