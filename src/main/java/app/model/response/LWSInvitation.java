/*
 * Holds a flashcard set id, a room id and an audio flag, serialized under the JSON keys shown. It
 * has no getters, and its string form is labelled ALWSInvitation.
 */
package app.model.response;

import lombok.EqualsAndHashCode;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
public final class LWSInvitation {
    @SerializedName("flashcardSetsId")
    private long flashcardSetsId;
    @SerializedName("roomId")
    private String roomId;
    @SerializedName("isAudioEnabled")
    private boolean isAudioEnabled;

    /**
     * The parameters put the audio flag before the room id, which is not the field order, so
     * callers must pass the arguments in this order.
     */
    public LWSInvitation(long flashcardSetsId, boolean isAudioEnabled, String roomId) {
        this.flashcardSetsId = flashcardSetsId;
        this.roomId = roomId;
        this.isAudioEnabled = isAudioEnabled;
    }

    @Override
    public String toString() {
        return "ALWSInvitation(flashcardSetsId=" + flashcardSetsId + ", roomId=" + roomId + ", isAudioEnabled="
                + isAudioEnabled + ")";
    }
}
