/*
 * Second step of EntityRepository.fetchEntity: a stored Optional with a value is returned
 * unchanged, and otherwise the remote request chain is built. requestItem's response passes
 * through ApiException.toSingle, DispatchCallback kind 3 and ResultMapper mode 1. It then runs
 * inside a FetchTask via Single.create and is mapped by ResponseMapper. Unless skipFallback is
 * set, errors are handed to FallbackHandler mode 0.
 */
package app.repository;

import app.callbacks.DispatchCallback;
import app.common.Optional;
import app.fetch.FetchTask;
import app.avatar.ResponseMapper;

import io.reactivex.Single;

import pl.obsalix.omnibus.model.api.ApiException;

import io.reactivex.Single;

/**
 * Requests the object remotely when it is not stored locally
 */
public final class GetByIdFunction implements io.reactivex.functions.Function {
    public final EntityRepository repository;
    public final long objectId;
    public final boolean skipFallback;

    public GetByIdFunction(EntityRepository repository, long objectId,
                    boolean skipFallback) {
        this.repository = repository;
        this.objectId = objectId;
        this.skipFallback = skipFallback;
    }

    @Override
    public final Object apply(Object obj) {
        EntityRepository eRepository = this.repository;
        long objectId = this.objectId;
        boolean skipFallback = this.skipFallback;
        Optional it = (Optional) obj;
        // A non-null value means the store already had the object, so no network request is made.
        if (it.value != null) {
            return Single.just(it);
        }

        Single response = ApiException.toSingle(eRepository.requestItem(objectId));
        DispatchCallback responseCallback = new DispatchCallback(eRepository, 3);
        Single handled = response.flatMap(responseCallback);
        ResultMapper resultMapper = new ResultMapper(eRepository, 1);
        Single mapped = handled.flatMap(resultMapper);
        FetchTask fetchTask = new FetchTask(eRepository, mapped);
        Single a2 = Single.create(fetchTask);
        Single single = a2.flatMap(new ResponseMapper(12));
        return skipFallback ? single : single.onErrorResumeNext(new FallbackHandler(eRepository, objectId, 0));
    }
}
