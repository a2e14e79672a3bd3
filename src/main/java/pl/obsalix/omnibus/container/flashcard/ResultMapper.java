package pl.obsalix.omnibus.container.flashcard;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless mappers of server answers; the kind picks one.
 * 5: an answer becomes the data it carries (the account of a registration).
 */
public final class ResultMapper implements Function<Object, Object> {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 5:
                return ((ApiResponse) value).getData();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
