package callbacks;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;

/**
 * Stateless mappers of summaries; the kind picks one.
 * 4: the answer summaries of a sent quiz, as a list of their own.
 */
public final class SummaryMapper implements Function<Object, Object> {
    public final int kind;

    public SummaryMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 4:
                return value == null ? new ArrayList<>() : new ArrayList<>((List<?>) value);
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
