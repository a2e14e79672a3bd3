package app.note;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.note.embed.Embed;

import sb.c_2;

@Data
public final class Note {

    @c_2("title")
    private String title;

    @c_2("lead")
    private String lead;

    /**
     * A primitive long, so it holds 0 when never set.
     */
    @c_2("topicId")
    private long topicId;

    @c_2("content")
    private Embed[] content;
}
