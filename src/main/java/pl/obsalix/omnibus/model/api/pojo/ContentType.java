/*
 * Lists the kinds of study content, each tied to a drawable icon, a fixed numeric id and a JSON
 * name that Gson reads from the annotation.
 */
package pl.obsalix.omnibus.model.api.pojo;

import androidx.annotation.Keep;

import lombok.SneakyThrows;

import pl.obsalix.omnibus.R;

import com.google.gson.annotations.SerializedName;

@Keep
public enum ContentType {

    @SerializedName("note")
    NOTE(R.drawable.ic_notes,1),

    @SerializedName("quiz")
    QUIZ(R.drawable.ic_test,2),

    @SerializedName("flashcardSet")
    FLASHCARD_SET(R.drawable.ic_flashcard,3),

    @SerializedName("elaboration")
    ELABORATION(R.drawable.ic_elaboration,4);

    private final int iconResourceType;

    private final int id;

    /**
     * ids are given explicitly, 1 to 4 in declaration order, so NOTE is 1 although its ordinal()
     * is 0.
     */
    ContentType(int iconResourceType, int id){
        this.id= id;
        this.iconResourceType = iconResourceType;
    }


    // Reads the serialized name from the annotation on this constant
    @SneakyThrows
    public String getSerializedName(){
        // Finds the public field named after this constant and reads its annotation, e.g.
        // FLASHCARD_SET gives "flashcardSet"; a constant without the annotation gives null, and
        // @SneakyThrows lets NoSuchFieldException pass without a throws clause.
        SerializedName serializedNameAnnotation = ContentType.class.getField(name()).getAnnotation(SerializedName.class);
        return serializedNameAnnotation == null ? null : serializedNameAnnotation.value();
    }


    public int getIconResourceType() {
        return iconResourceType;
    }

    public int getId() {
        return id;
    }
}
