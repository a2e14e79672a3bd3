package app.ranking;

/**
 * Posted when the user picks an answer of the shown quiz question; the question screen then lets
 * the user go on.
 */
public final class RankingEvent {
    public final long answerId;

    public RankingEvent(long answerId) {
        this.answerId = answerId;
    }
}
