/*
 * Maps a value in an Rx chain to what the next stage needs, with kind choosing the mapping. The
 * choices are a fixed completion, the data or result of an API or upload response, a page's items,
 * or a handbook id wrapped in an Optional inside an Observable. They also include a checked
 * Retrofit response and all items of a topic search result. Kinds 6 and 9 pass their argument
 * through unchanged.
 */
package app.callbacks;

import app.common.Optional;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;
import app.model.response.Page;
import topicsearch.TopicsSearchResult;
import upload.UploadResponse;

import retrofit2.Response;

@SuppressWarnings("all")
public final class ResponseUnwrapper implements io.reactivex.functions.Function {
    public final int kind;

    public ResponseUnwrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object arg) {
        switch (kind) {
            case 0: {
                // Kind 0 ignores its argument entirely.
                return io.reactivex.Completable.complete();
            }
            case 1: {
                return ((UploadResponse) arg).getResult();
            }
            case 2: {
                return ((ApiResponse) arg).getData();
            }
            case 3: {
                return ((ApiResponse) arg).getData();
            }
            case 4: {
                return ((ApiResponse) arg).getData();
            }
            case 5: {
                return ((ApiResponse) arg).getData();
            }
            case 6: {
                return arg;
            }
            case 7: {
                return ((Page) arg).getItems();
            }
            case 8: {
                ActiveHandbook handbook = (ActiveHandbook) arg;
                return io.reactivex.Observable.just(new Optional(handbook.getHandbookId()));
            }
            case 9: {
                return arg;
            }
            case 10: {
                Response response = (Response) arg;
                ApiResponse body = (ApiResponse) response.body();
                // A missing body or missing result counts as failure. Example: result code 0 emits
                // the body; code 3 or a null body emits an ApiException built from the raw
                // response and the body, which may be null.
                ApiResponse.Result status;
                if (body != null) {
                    status = body.getResult();
                } else {
                    status = null;
                }
                // Only a body with status code 0 counts as success.
                return body != null && status != null && status.code == 0 ? io.reactivex.Single.just(body)
                        : io.reactivex.Single.error(new ApiException(response, body));
            }
            default: {
                return TopicsSearchResult.allItems((TopicsSearchResult) arg);
            }
        }
    }
}
