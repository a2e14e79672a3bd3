/*
 * Wraps the list of chapter ids from the chapterIds JSON key, with Lombok empty and all-field
 * constructors, equals, hashCode and toString.
 */
package app.model.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@NoArgsConstructor

@AllArgsConstructor
@ToString
public final class ChapterIds {
    @SerializedName("chapterIds")
    private List<Long> ids;

}
