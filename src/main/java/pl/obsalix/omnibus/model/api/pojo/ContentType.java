package pl.obsalix.omnibus.model.api.pojo;

import androidx.annotation.Keep;

import lombok.SneakyThrows;

import pl.obsalix.omnibus.R;

import sb.c_2;

@Keep
public enum ContentType {

    @c_2("note")
    NOTE(R.drawable.ic_notes,1),

    @c_2("quiz")
    QUIZ(R.drawable.ic_test,2),

    @c_2("flashcardSet")
    FLASHCARD_SET(R.drawable.ic_flashcard,3),

    @c_2("elaboration")
    ELABORATION(R.drawable.ic_elaboration,4);

    private final int iconResourceType;

    private final int id;

    /**
     * Takes the icon resource first and the id second. Ids run 1 to 4 in declaration order.
     */
    ContentType(int iconResourceType, int id){
        this.id= id;
        this.iconResourceType = iconResourceType;
    }


    // Reads the serialized name from the annotation on this constant
    @SneakyThrows
    public String getSerializedName(){
        c_2 serializedNameAnnotation = ContentType.class.getField(name()).getAnnotation(c_2.class);
        // A constant without the c_2 annotation gives null, not an exception.
        return serializedNameAnnotation == null ? null : serializedNameAnnotation.value();
    }


    public int getIconResourceType() {
        return iconResourceType;
    }

    public int getId() {
        return id;
    }
}
