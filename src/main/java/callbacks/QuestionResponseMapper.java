/*
 * Unwraps an API response to its data in the olympiad question flow.
 */
package callbacks;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Kind 2: the olympiad question out of its API response.
 */
public final class QuestionResponseMapper implements io.reactivex.functions.Function {
    public final int kind;

    public QuestionResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object response) {
        // Only kind 2 is handled; any other kind throws IllegalStateException when apply runs, not
        // at construction.
        switch (kind) {
            case 2:
                return ((ApiResponse) response).getData();
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
