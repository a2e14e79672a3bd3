package lambdas;

import io.reactivex.functions.Function;

import upload.UploadResponse;

/**
 * Stateless functions chosen by kind; 1 gives the id of the uploaded image.
 */
public final class SwitchFunction implements Function {
    public final int kind;

    public SwitchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object result) {
        return ((UploadResponse) result).getResult();
    }
}
