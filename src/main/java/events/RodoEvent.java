package events;

/**
 * A step of the consent (RODO) flow; code 2: the consent screen was opened.
 */
public final class RodoEvent {
    public final int code;

    public RodoEvent(int code) {
        this.code = code;
    }
}
