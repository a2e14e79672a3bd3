/*
 * Stores, per school class and subject, which handbook the backend marks as active, in an
 * ObjectBox store. fetch asks the API about one class and subject pair and turns the answer into
 * an ActiveHandbook stamped with the current time, buildQuery finds the stored row for the same
 * pair, and sync runs clear() and then fetches every subject of the given class.
 */
package handbook.dao;

import app.callbacks.DispatchFunction;
import app.common.CoreUtils;
import app.model.response.ActiveHandbookResponse;
import app.repository.ObservableRepository;
import app.school.repository.SchoolSubjectRepository;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import java.util.List;

import io.reactivex.Completable;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbookEntityInfo;

import io.reactivex.Observable;

import io.reactivex.Single;
import io.reactivex.Single;
import io.reactivex.Single;

import sync.BadgeSyncable;

import loaders.AccountLoader;

public final class ActiveHandbookDao extends ObservableRepository implements BadgeSyncable, AccountLoader {
    public final SchoolSubjectRepository subjectRepository;
    public final OpracowaniaApi api;

    public ActiveHandbookDao(
            BoxStore boxStore,
            SchoolSubjectRepository subjectRepository,
            OpracowaniaApi opracowaniaApi) {
        super(ActiveHandbook.class, boxStore, false, false);
        this.subjectRepository = subjectRepository;
        api = opracowaniaApi;
    }

    /**
     * @param activeHandbookResponse may be null
     */
    public static Single wrapActiveHandbook(
            long classId, long subjectId, ApiResponse activeHandbookResponse) {
        // A null response keeps the pair and the timestamp in Unix seconds but leaves the handbook
        // id null.
        ActiveHandbook activeHandbook = new ActiveHandbook(
                classId,
                subjectId,
                activeHandbookResponse != null ?
                        Long.valueOf(((ActiveHandbookResponse) activeHandbookResponse.getData()).getHandbookId()) :
                        null,
                CoreUtils.currentTimeSeconds());
        return Single.just(activeHandbook);
    }

    @Override
    public final Completable sync(OpracowaniaApiService apiService,
                                long badgeClassId,
                                long badgeSubjectId) {
        // fromRunnable defers clear() until subscription, and andThen below starts the fetches
        // only after it completes, so the clear never runs after a fetch.
        Completable completable = Completable.fromRunnable(ActiveHandbookDao.this::clear);
        // A class id of 0 skips fetching, so the sync only clears.
        if (badgeClassId != 0) {
            // One fetch Single is built per subject of the class; flatMapSingle then subscribes to
            // all of them, possibly at once, and ignoreElements drops the handbooks, so the caller
            // sees only completion or an error.
            Single<List<Single>> fetches = Observable.fromIterable(subjectRepository.findByClassId(badgeClassId))
                    .map(subject -> fetch(new QueryParams(badgeClassId, subject.getId())))
                    .toList();
            completable = completable.andThen(fetches.flatMapObservable(singles -> Observable.fromIterable(singles).flatMapSingle(single -> single)).ignoreElements());
        }
        return completable;
    }

    @Override
    public final Single fetch(Object o) {
        // Any other argument type fails with ClassCastException.
        QueryParams params = (QueryParams) o;
        Single singleRequest =
                ApiException.toSingle(api.apiService.getSubjectActiveHandbook(params.classId, params.subjectId));
        Single wrappedResponse = singleRequest.flatMap(response -> wrapActiveHandbook(params.classId, params.subjectId, (ApiResponse) response));
        // Errors from the request or the wrapping go to DispatchFunction with this DAO and the
        // params, and its Single replaces the failed one.
        return wrappedResponse.onErrorResumeNext(new DispatchFunction(3, this, params));
    }

    @Override
    public final Query buildQuery(Object o) {
        QueryParams params = (QueryParams) o;
        QueryBuilder<ActiveHandbook> builder = newQuery();
        // Both ids must match, so the query selects the row for exactly one class and subject
        // pair.
        builder.equal(ActiveHandbookEntityInfo.classId, params.classId);
        builder.equal(ActiveHandbookEntityInfo.subjectId, params.subjectId);
        return builder.build();
    }

    /**
     * Immutable key for one class and subject pair, used by fetch and buildQuery; equality and
     * hashing use both ids, so equal pairs collapse in hash-based collections.
     */
    public static final class QueryParams implements AccountLoader.Params {
        public final long classId;
        public final long subjectId;

        public QueryParams(long classId, long subjectId) {
            this.classId = classId;
            this.subjectId = subjectId;
        }

        /**
         * primary and secondary give the class id and the subject id, in that order.
         */
        @Override
        public long primary() {
            return classId;
        }

        @Override
        public long secondary() {
            return subjectId;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof QueryParams)) return false;
            final QueryParams other = (QueryParams) o;
            if (this.classId != other.classId) return false;
            if (this.subjectId != other.subjectId) return false;
            return true;
        }

        public int hashCode() {
            // Each long is folded to an int by XORing its high and low halves, then mixed with 59:
            // classId 1 and subjectId 2 give (1*59+1)*59+2 = 3542.
            final int PRIME = 59;
            int result = 1;
            final long $classId = this.classId;
            result = result * PRIME + (int) ($classId ^ ($classId >>> 32));
            final long $subjectId = this.subjectId;
            result = result * PRIME + (int) ($subjectId ^ ($subjectId >>> 32));
            return result;
        }

        public String toString() {
            return "ActiveHandbookDao.QueryParams(classId=" + this.classId + ", subjectId=" + this.subjectId + ")";
        }
    }
}
