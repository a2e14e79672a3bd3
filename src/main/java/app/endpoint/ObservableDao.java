package app.endpoint;

import app.school.repository.SchoolSubjectRepository;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import io.reactivex.Completable;

import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.dao.http.EndpointResponse;
import pl.obsalix.omnibus.model.dao.http.EndpointResponseEntityInfo;

import app.repository.QueryDao;

import app.content.ActionConsumer;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;

import sync.BadgeSyncable;

/**
 * Stored server answers, one per request (kind and parameters). A sync drops them all, since
 * they belong to the previous user or class.
 */
public final class ObservableDao extends QueryDao<EndpointResponse, Request> implements BadgeSyncable {
    public final SchoolSubjectRepository subjectDao;

    public ObservableDao(BoxStore store, SchoolSubjectRepository subjectDao) {
        super(store, EndpointResponse.class);
        this.subjectDao = subjectDao;
    }

    @Override
    public Query<EndpointResponse> buildQuery(Request request) {
        QueryBuilder<EndpointResponse> builder = newQuery();
        builder.equal(EndpointResponseEntityInfo.requestTypeId, request.getTypeId());
        builder.equal(EndpointResponseEntityInfo.requestParams, request.getParams(), QueryBuilder.StringOrder.CASE_SENSITIVE);
        return builder.build();
    }

    @Override
    public Completable sync(OpracowaniaApiService service, long classId, long userId) {
        return Completable.fromRunnable(this::clear);
    }

    /**
     * The answer of the call, kept under the request when it succeeds; when the call fails, the
     * answer kept from an earlier call, if any (else the error).
     */
    public final Single cache(Single response, requests.Request request) {
        return ApiException.toSingle(response)
                .doOnSuccess(new ActionConsumer(2, this, request))
                .onErrorResumeNext(error -> {
                    EndpointResponse stored = findOne(request);
                    if (stored == null) {
                        return Single.error((Throwable) error);
                    }
                    Object data = OpracowaniaApi.gson.fromJson(stored.getJsonResponse(), request.dataType);
                    return Single.just(new ApiResponse<>(ApiResponse.Result.EMPTY, data));
                });
    }
}
