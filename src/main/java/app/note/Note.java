/*
 * Gson-mapped note with a title, a lead, a topic id and an array of Embed content blocks; Lombok
 * @Data generates its accessors, equals, hashCode and toString.
 */
package app.note;

import lombok.Data;

import pl.obsalix.omnibus.model.api.pojo.note.embed.Embed;

import com.google.gson.annotations.SerializedName;

@Data
public final class Note {

    @SerializedName("title")
    private String title;

    @SerializedName("lead")
    private String lead;

    @SerializedName("topicId")
    private long topicId;

    @SerializedName("content")
    private Embed[] content;
}
