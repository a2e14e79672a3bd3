package mapping;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Kind 2: the result of an olympiad answer out of its API response.
 */
public final class AnswerResponseMapper implements io.reactivex.functions.Function {
    public final int kind;

    public AnswerResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        switch (kind) {
            case 2:
                return ((ApiResponse) response).getData();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
