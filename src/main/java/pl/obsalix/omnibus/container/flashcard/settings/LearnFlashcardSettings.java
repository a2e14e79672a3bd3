/*
 * Holds the settings of one flashcard learning session: the set id, its flashcards keyed by Long,
 * display flags, the session Mode, a partner, a class context, a room-ownership flag and progress.
 * Each static build method passes a fixed Mode to the Lombok all-args constructor, plus fixed
 * values for the fields its mode does not take. @Parcel lets the generated wrapper read and write
 * the public fields directly. The mode checks let callers branch on the session type.
 */
package pl.obsalix.omnibus.container.flashcard.settings;

import com.google.android.play.core.appupdate.c_2;

import java.util.LinkedHashMap;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.parceler.Parcel;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser;

@Getter
@Parcel
@NoArgsConstructor
@AllArgsConstructor
public class LearnFlashcardSettings {

    /**
     * Single play or one of the two roles in a shared game. isLWSGame groups STUDENT and TEACHER
     * together.
     */
    public enum Mode {
        SINGLE_PLAYER,
        STUDENT,
        TEACHER
    }

    public long flashcardSetId;
    public LinkedHashMap<Long, Flashcard> flashcardsAll;
    public boolean isShowBackOfFlashcard;
    public boolean isSpeakerMode;
    public Mode mode;
    public LWSUser partner;
    public ClassContext classContext;
    public boolean amIOwnerLWSRoom;
    /**
     * progress is the only field with a setter, so only it can be replaced through an accessor
     * after construction. The other fields are set by the constructor or directly as public
     * fields.
     */
    @Setter
    public LWSProgress progress;

    public static LearnFlashcardSettings buildForSinglePlayer(
            long flashcardSetId,
            List<Flashcard> flashcardsCurrentMode,
            boolean isShowBackOfFlashcard,
            ClassContext classContext,
            LWSProgress progress
    ) {
        // Arguments follow field declaration order, as Lombok's all-args constructor requires.
        // Here speaker mode is off, there is no partner and amIOwnerLWSRoom is true.
        return new LearnFlashcardSettings(
                flashcardSetId,
                c_2.V(flashcardsCurrentMode),
                isShowBackOfFlashcard,
                false,
                Mode.SINGLE_PLAYER,
                null,
                classContext,
                true,
                progress
        );
    }

    public static LearnFlashcardSettings buildForStudent(
            long flashcardSetId,
            List<Flashcard> flashcardsCurrentMode,
            boolean isShowBackOfFlashcard,
            boolean isSpeakerMode,
            LWSUser partner,
            ClassContext classContext,
            LWSProgress progress
    ) {
        // A student with a partner owns the room and keeps the given progress.
        return new LearnFlashcardSettings(
                flashcardSetId,
                c_2.V(flashcardsCurrentMode),
                isShowBackOfFlashcard,
                isSpeakerMode,
                Mode.STUDENT,
                partner,
                classContext,
                true,
                progress
        );
    }

    public static LearnFlashcardSettings buildForStudentWithAttendant(
            long flashcardSetId,
            List<Flashcard> flashcardsCurrentMode,
            boolean isShowBackOfFlashcard,
            boolean isSpeakerMode,
            LWSUser partner,
            ClassContext classContext
    ) {
        // Same as buildForStudent, except the student does not own the room and progress starts as
        // null.
        return new LearnFlashcardSettings(
                flashcardSetId,
                c_2.V(flashcardsCurrentMode),
                isShowBackOfFlashcard,
                isSpeakerMode,
                Mode.STUDENT,
                partner,
                classContext,
                false,
                null
        );
    }

    public static LearnFlashcardSettings buildForTeacher(
            long flashcardSetId,
            List<Flashcard> flashcardsCurrentMode,
            boolean isSpeakerMode,
            LWSUser partner,
            ClassContext classContext
    ) {
        // For a teacher, the back of a card is never shown, the teacher is not the room owner and
        // progress is null.
        return new LearnFlashcardSettings(
                flashcardSetId,
                c_2.V(flashcardsCurrentMode),
                false,
                isSpeakerMode,
                Mode.TEACHER,
                partner,
                classContext,
                false,
                null
        );
    }

    /**
     * True for TEACHER or STUDENT. False for SINGLE_PLAYER and for a null mode, as on an object
     * from the no-args constructor before mode is set.
     */
    public boolean isLWSGame() {
        return isModeTeacher() || isModeStudent();
    }

    public boolean isModeSinglePlayer() {
        return mode == Mode.SINGLE_PLAYER;
    }

    public boolean isModeStudent() {
        return mode == Mode.STUDENT;
    }

    public boolean isModeTeacher() {
        return mode == Mode.TEACHER;
    }
}
