package app.repository;

import app.callbacks.ResponseCallback;
import app.common.Optional;
import app.fetch.FetchTask;
import app.mapping.ResultFunction;

import ed.y_2;

import pl.obsalix.omnibus.model.api.ApiException;

import sd.r_2;

/**
 * Requests the object remotely when it is not stored locally
 */
public final class GetByIdFunction implements id.n_2 {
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
        // obj must be an Optional; its value field is tested for null, not the Optional itself.
        Optional it = (Optional) obj;
        // A locally stored value is returned as is, so the remote request is built only when the
        // value is null.
        if (it.value != null) {
            return y_2.j(it);
        }

        sd.j_2 response = ApiException.unwrapResponse(eRepository.requestItem(objectId));
        ResponseCallback responseCallback = new ResponseCallback(eRepository, 3);
        sd.j_2 handled = new sd.j_2<>(response, responseCallback);
        // Mode 1 makes ResultMapper wrap the handled list into a ListTask.
        ResultMapper resultMapper = new ResultMapper(eRepository, 1);
        sd.j_2 mapped = new sd.j_2<>(handled, resultMapper);
        FetchTask fetchTask = new FetchTask(eRepository, mapped);
        sd.a_2 a2 = new sd.a_2<>(fetchTask);
        y_2 single = new sd.j_2<>(a2, new ResultFunction(12));
        // With skipFallback set, the chain is returned without FallbackHandler; otherwise
        // FallbackHandler mode 0 wraps it for this objectId.
        return skipFallback ? single : new r_2<>(single, new FallbackHandler(eRepository, objectId, 0));
    }
}
