package transforms;

import app.model.response.Page;

import io.reactivex.Single;
import io.reactivex.functions.Function;

import java.util.List;

import pl.obsalix.omnibus.model.api.ApiResponse;

/**
 * Stateless functions chosen by kind; 3 turns the filtered items of a page back into a page
 * answer.
 */
public final class PageTransform implements Function {
    public final int kind;

    public PageTransform(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object items) {
        List list = (List) items;
        return Single.just(new ApiResponse<>(ApiResponse.Result.EMPTY, new Page<>(list.size(), list)));
    }
}
