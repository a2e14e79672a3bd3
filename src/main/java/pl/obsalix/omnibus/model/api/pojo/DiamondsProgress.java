/*
 * Combines three Progress counters (elaborations, flashcard sets and quizzes) into one
 * ProgressSlice whose current and max values are their sums. The nested converter stores it in
 * ObjectBox as a byte array. Gson maps the JSON keys shown on each field, and Lombok supplies the
 * accessors the converter calls.
 */
package pl.obsalix.omnibus.model.api.pojo;

import io.objectbox.converter.PropertyConverter;

import java.nio.ByteBuffer;

import lombok.Data;

import progress.ProgressSlice;

import pl.obsalix.omnibus.model.pojo.Progress;

import com.google.gson.annotations.SerializedName;

@Data
public class DiamondsProgress implements ProgressSlice {

    @SerializedName("elaborations")
    private Progress elaborations = new Progress();
    @SerializedName("flashcard-sets")
    private Progress flashcardSets = new Progress();
    @SerializedName("quizzes")
    private Progress quizzes = new Progress();

    /**
     * Sums the three parts, so current values of 2, 3 and 1 give 6.
     */
    @Override
    public final int getCurrent() {
        return elaborations.getCurrent() + flashcardSets.getCurrent() + quizzes.getCurrent();
    }

    @Override
    public final int getMax() {
        return elaborations.getMax() + flashcardSets.getMax() + quizzes.getMax();
    }

    public static class DiamondsStatisticConverter implements PropertyConverter<DiamondsProgress, byte[]> {

        @Override
        public byte[] convertToDatabaseValue(DiamondsProgress x) {
            // Null maps to null in both directions.
            if (x == null)
                return null;
            // room for the three serialized progress entries
            ByteBuffer buffer = ByteBuffer.allocate(24);
            // The parts are written in this order and must be read back in the same order in
            // convertToEntityProperty, since the buffer is consumed sequentially.
            x.getElaborations().writeToBuffer(buffer);
            x.getFlashcardSets().writeToBuffer(buffer);
            x.getQuizzes().writeToBuffer(buffer);
            return buffer.array();
        }

        @Override
        public DiamondsProgress convertToEntityProperty(byte[] databaseValue) {
            if (databaseValue == null)
                return null;
            ByteBuffer buffer = ByteBuffer.wrap(databaseValue);
            DiamondsProgress x = new DiamondsProgress();
            x.setElaborations(Progress.fromBuffer(buffer));
            x.setFlashcardSets(Progress.fromBuffer(buffer));
            x.setQuizzes(Progress.fromBuffer(buffer));
            return x;
        }
    }
}
