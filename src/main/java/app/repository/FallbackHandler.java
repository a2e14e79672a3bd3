/*
 * RxJava function whose behaviour is chosen by mode. Mode 0 handles errors from GetByIdFunction's
 * request chain. It turns an ApiException with http code 3 into an empty Optional and records the
 * id, and it rethrows any other error. Any other mode takes a SchoolSubject and returns the
 * ActiveHandbookDao observable for this objectId and the subject's id, subscribed on the io
 * scheduler with ErrorFallback handling its errors.
 */
package app.repository;

import app.callbacks.ErrorFallback;
import app.common.Optional;

import io.reactivex.Single;

import handbook.dao.ActiveHandbookDao;

import java.util.HashSet;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import timber.log.Timber;

/**
 * Mode 0 returns an empty result when the remote object does not exist,
 * mode 1 observes the handbook for a school subject
 */
public final class FallbackHandler implements io.reactivex.functions.Function {
    /**
     * Cast to EntityRepository in mode 0 and to ActiveHandbookDao otherwise, so the caller must
     * pass the type that matches the mode.
     */
    public final BaseDao repository;
    public final long objectId;
    public final int mode;

    public FallbackHandler(BaseDao repository, long objectId, int mode) {
        this.mode = mode;
        this.repository = repository;
        this.objectId = objectId;
    }

    @Override
    public final Object apply(Object obj) {
        switch (mode) {
            case 0:
                EntityRepository eRepository = (EntityRepository) this.repository;
                long objectId = this.objectId;
                Throwable input = (Throwable) obj;
                if (ApiException.getHttpCode(input) == 3) {
                    HashSet skippedIds = eRepository.skippedIds;
                    // skippedIds is not created by EntityRepository and may be null; in that case
                    // the id is only logged, and later getEntityCached calls request it again.
                    if (skippedIds != null)
                        skippedIds.add(objectId);
                    Object[] args = {objectId, eRepository.daoId};
                    Timber.w("Object id %d for daoId %d not exist", args);
                    return Single.just(Optional.EMPTY);
                } else {
                    return Single.error(input);
                }
            default:
                ActiveHandbookDao eRepository2 = (ActiveHandbookDao) this.repository;
                long objectId2 = this.objectId;
                SchoolSubject subject = (SchoolSubject) obj;
                ActiveHandbookDao.QueryParams params = new ActiveHandbookDao.QueryParams(objectId2, subject.getId());
                return eRepository2.observe(params)
                        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .onErrorResumeNext(new ErrorFallback());
        }
    }
}
