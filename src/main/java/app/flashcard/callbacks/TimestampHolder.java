/*
 * Holds one mutable long timestamp, set at construction and reassignable afterwards.
 */
package app.flashcard.callbacks;

public final class TimestampHolder {

    public long timestamp;

    public TimestampHolder(long initialTimestamp) {
        this.timestamp = initialTimestamp;
    }
}
