package pl.obsalix.omnibus.container.flashcard;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless mappers of flashcard answers from the server; the kind picks one.
 * 2: the answer to a sent solution becomes the solution summary it carries.
 */
public final class ResponseMapper implements Function<Object, Object> {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object value) {
        switch (kind) {
            case 2:
                return ((ApiResponse) value).getData();
            default:
                throw new IllegalStateException("Unknown case " + kind);
        }
    }
}
