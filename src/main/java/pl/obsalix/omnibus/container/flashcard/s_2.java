package pl.obsalix.omnibus.container.flashcard;

/**
 * Shrinker-made group of the app's capture-free functions; the case number picks the function.
 */
public final class s_2 implements io.reactivex.functions.Function<Object, Iterable<Object>> {
    public final int caseId;

    public s_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Iterable<Object> apply(Object value) {
        switch (caseId) {
            case 6:
                // A loaded list is emitted item by item.
                return (Iterable<Object>) value;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
