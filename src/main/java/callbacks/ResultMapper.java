package callbacks;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless functions chosen by kind; 4 takes the invitation list out of the server answer.
 */
public final class ResultMapper implements Function {
    public final int kind;

    public ResultMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return ((ApiResponse) response).getData();
    }
}
