package upload;

import io.reactivex.functions.Function;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless functions chosen by kind; 0 takes the upload result out of the server answer.
 */
public final class UploadResponseMapper implements Function {
    public final int kind;

    public UploadResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object response) {
        return (UploadResponse) ((ApiResponse) response).getData();
    }
}
