/*
 * Base preview holding a content type and id. typeToClass is static shared state that is filled
 * once when the class loads, and DESERIALIZER depends on it to choose the concrete subclass.
 */
package app.model.response;

import app.model.elaboration.ElaborationPreview;

import app.common.CoreUtils;

import java.util.HashMap;
import java.util.Map;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.FlashcardsSetPreview;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.api.pojo.quiz.QuizPreview;

import com.google.gson.Gson;

import com.google.gson.JsonDeserializer;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@Getter
@Setter
@ToString
public class Preview {

    @SerializedName("type")
    public ContentType type;
    @SerializedName("id")
    public long id;

    /**
     * A ContentType needs an entry here for DESERIALIZER to map it to a subclass of Preview.
     */
    public static final Map<ContentType, Class<? extends Preview>> typeToClass = new HashMap<>();

    // Reads the type first, then deserializes into the concrete preview class for that type
    public static final JsonDeserializer<Preview> DESERIALIZER = (json, type, context) -> {
        Gson gson = CoreUtils.gson;

        // This first pass fills only the shared type and id fields; its single purpose is to find
        // out the type.
        Preview preview = gson.fromJson(json, Preview.class);
        // The same JSON is parsed a second time. For example, JSON whose type is QUIZ comes back
        // as a QuizPreview. Only NOTE, QUIZ, FLASHCARD_SET and ELABORATION have an entry.
        return gson.fromJson(json, typeToClass.get(preview.getType()));
    };

    static {
        typeToClass.put(ContentType.NOTE,           NotePreview.class);
        typeToClass.put(ContentType.QUIZ,           QuizPreview.class);
        typeToClass.put(ContentType.FLASHCARD_SET,  FlashcardsSetPreview.class);
        typeToClass.put(ContentType.ELABORATION,    ElaborationPreview.class);
    }
}
