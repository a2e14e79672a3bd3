package diamonds;

/**
 * Loads the diamond count of one place in the content; Request says which.
 */
public final class DiamondsLoader {
    private DiamondsLoader() {
    }

    /** Which diamond count: its class (key), its parent (group) and the parent's type (extra). */
    public static final class Request {
        public final long key;
        public final long group;
        public final int extra;

        public Request(long key, long group, int extra) {
            this.key = key;
            this.group = group;
            this.extra = extra;
        }
    }
}
