/*
 * Holds a flashcard learning session as exchanged through Gson field names and Parceler parcels: a
 * shuffled list of answers, one per flashcard, plus the current question id, a position counter,
 * an int state and a duration. A session is built from flashcards, moveToFirstQuestion starts it,
 * moveNext records each answer and advances, and moveToLastQuestion records the last answer and
 * completes it. The move methods scan the answers in list order, so the order fixed at
 * construction decides the question sequence.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.RequiredArgsConstructor;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;

import com.google.gson.annotations.SerializedName;

@Data
@Parcel
@NoArgsConstructor
public class LWSProgress {

    /**
     * Int codes matching the serialized names of State's READY, STARTED and COMPLETED; the state
     * field stores these ints rather than the enum.
     */
    public static final int READY = 3;
    public static final int STARTED = 4;
    public static final int COMPLETED = 5;
    @Keep
    public enum State {
        @SerializedName("0")
        INIT,
        @SerializedName("1")
        INITIATED,
        @SerializedName("2")
        INVITATION,
        @SerializedName("3") // waiting to start
        READY,
        @SerializedName("4")
        STARTED,
        @SerializedName("5") // completed, no more questions
        COMPLETED,
        @SerializedName("99")
        ABORTED;
    }

    @SerializedName("total")
    public int total;
    @SerializedName("used")
    public int used;
    @SerializedName("question")
    public Long question;
    @SerializedName("duration")
    public long duration;
    @SerializedName("state")
    public int state;
    @SerializedName("answers")
    public List<Answer> answers;

    /**
     * The list is copied before shuffling, so the caller's list keeps its order, and order numbers
     * run from 1 in shuffled order. With skipCompleted true a learned flashcard gets enabled
     * false, myAnswer true and correct true, so it is never asked; otherwise each answer starts
     * enabled with myAnswer null.
     */
    public LWSProgress(List<Flashcard> flashcards, boolean skipCompleted) {
        List<Flashcard> shuffledFlashcards = new ArrayList<>(flashcards);
        Collections.shuffle(shuffledFlashcards);
        this.total = shuffledFlashcards.size();
        this.used = 0;
        this.question = null;
        this.duration = 0;
        this.state = READY;
        this.answers = new ArrayList<>(shuffledFlashcards.size());
        int i = 1;
        for (Flashcard flashcard : shuffledFlashcards) {
            Answer answer = new Answer();
            answer.setId(flashcard.getId());
            answer.setEnabled(!(skipCompleted && flashcard.isLearned));
            answer.setMyAnswer(answer.isEnabled() ? null : flashcard.isLearned);
            answer.setCorrect(flashcard.isLearned);
            answer.setOrder(i++);
            answers.add(answer);
        }

    }

    /**
     * Only the map's values are used; the list constructor shuffles them.
     */
    public LWSProgress(Map<Long, Flashcard> flashcards, boolean skipCompleted) {
        this(new ArrayList<>(flashcards.values()), skipCompleted);
    }

    public void initialize(List<Flashcard> flashcards) {
        Map<Long, Flashcard> flahcardsMap = com.google.android.play.core.appupdate.c_2.V(flashcards);
        // Each answer's flashcard is looked up by the answer's id, and its learned flag is set
        // from the answer's correct flag.
        for (Answer answer : answers) {
            Flashcard flashcard = flahcardsMap.get(answer.getId());
            flashcard.setLearned(answer.isCorrect());
        }
    }

    public boolean isLearned(long flashcardId) {
        for (Answer answer : answers) {
            if (answer.getId() == flashcardId) {
                return answer.isCorrect();
            }
        }
        // An id with no matching answer reports false.
        return false;
    }

    /**
     * Move to the first enabled question
     */
    public void moveToFirstQuestion() {
        // used ends as the count of answers scanned up to and including the first enabled one:
        // with enabled flags false, false, true it becomes 3 and question takes the third id. If
        // none is enabled, used equals the list size and question keeps its old value.
        this.state = STARTED;
        this.used = 0;
        for (Answer answer : answers) {
            used++;
            if (answer.isEnabled()) {
                // first enabled answer becomes the current question
                question = answer.getId();
                break;
            }
        }
    }

    /**
     * Records the answer to the current question and moves to the next one
     *
     * @param nextFlashcard next question to ask
     */
    public void moveNext(Flashcard currentFlashcard, Flashcard nextFlashcard) {
        // used counts answers up to and including the next flashcard's entry; the current answer
        // is only recorded if it sits at or before that entry, since the loop stops there.
        question = nextFlashcard.getId();
        used = 0;
        for (Answer answer : answers) {
            used++;
            if (answer.getId() == currentFlashcard.getId()) {
                // mark completed
                answer.setMyAnswer(currentFlashcard.isLearned);
                answer.setCorrect(currentFlashcard.isLearned);
                answer.setEnabled(false);
            }
            if (answer.getId() == nextFlashcard.getId()) {
                // stop at the next question
                break;
            }
        }
    }

    /**
     * Records the answer to the last question and marks the progress completed
     *
     * @param currentFlashcard last answered flashcard
     * @param duration         total duration
     */
    public void moveToLastQuestion(Flashcard currentFlashcard, long duration) {
        // Here used is reset to 0 and question cleared; only the first answer matching the current
        // flashcard is updated.
        this.state = COMPLETED;
        this.question = null;
        this.duration = duration;
        this.used = 0;
        for (Answer answer : answers) {
            if (answer.getId() == currentFlashcard.getId()) {
                // mark completed
                answer.setMyAnswer(currentFlashcard.isLearned);
                answer.setCorrect(currentFlashcard.isLearned);
                answer.setEnabled(false);
                break;
            }
        }
    }

    public List<Flashcard> getFlashcardsToSolve(Map<Long, Flashcard> byId) {
        List<Flashcard> toSolve = new ArrayList<>();
        for (Answer answer : answers) {
            // Disabled answers are skipped; an enabled id missing from byId adds null, as Map.get
            // returns null.
            if (answer.isEnabled()) {
                toSolve.add(byId.get(answer.getId()));
            }
        }
        return toSolve;
    }

    /**
     * With no final fields, Lombok's RequiredArgsConstructor yields the no-arg constructor that
     * the parcel reader and the progress constructor call.
     */
    @RequiredArgsConstructor
    @ToString
    @Data
    @Parcel
    public static class Answer {

        @SerializedName("id")
        public long id;
        /**
         * Starts true; none of LWSProgress's own methods change it, only the parcel reader sets
         * it.
         */
        @SerializedName("correctAnswer")
        public boolean correctAnswer = true;
        @SerializedName("answer")
        public Boolean myAnswer;
        @SerializedName("correct")
        public boolean correct;
        @SerializedName("enabled")
        public boolean enabled;
        @SerializedName("order")
        public int order;

    }
}
