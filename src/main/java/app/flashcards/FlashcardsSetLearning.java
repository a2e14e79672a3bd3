/*
 * Gson-mapped learning-session data: invited id, room id and teacher type, the last read from the
 * JSON key teacher. Lombok supplies both empty and all-fields constructors.
 */
package app.flashcards;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.LWSTeacherType;

import com.google.gson.annotations.SerializedName;

@Data
@AllArgsConstructor
@NoArgsConstructor
public final class FlashcardsSetLearning {

    @SerializedName("invitedId")
    private long        invitedId;
    @SerializedName("roomId")
    private String      roomId;
    @SerializedName("teacher")
    private LWSTeacherType teacherType;

}
