package mapping;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;

/**
 * Stateless mappers; the kind picks one.
 * 3: an answer summary becomes whether the answer was correct.
 */
public final class MappingFunction implements Function<Object, Object> {
    public final int kind;

    public MappingFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 3:
                return ((AnswerSummary) value).isCorrect();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
