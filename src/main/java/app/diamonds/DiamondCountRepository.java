/*
 * Stores DiamondCount records locally and refreshes them from the API, choosing the network source
 * by parent type. Queries and fetches both take a QueryParams. buildQuery matches stored rows on
 * class, parent id and parent type. fetch looks up that parent type's source in diamondSources,
 * wraps the response with ApiException.toSingle and maps it with DiamondCountMapper. sync clears
 * the store first; for a non-zero class it then passes the class's subjects to
 * SubjectScopeDiamondsMapper, which observes each subject and scope through this repository.
 */
package app.diamonds;

import android.util.SparseArray;

import app.callbacks.ResultHandler;

import app.repository.ObservableRepository;

import app.school.SchoolScopeRepository;

import app.school.repository.SchoolSubjectRepository;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import lombok.EqualsAndHashCode;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCountEntityInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import retrofit2.Response;

import sync.BadgeSyncable;

public final class DiamondCountRepository extends ObservableRepository<DiamondCount, Object> implements BadgeSyncable {

    /**
     * Filled in the constructor for parent types 1, 2 and 3 only. fetch calls get with the params'
     * parent type, so any other type finds no source.
     */
    public final SparseArray<DiamondsStatisticSource> diamondSources;
    public final SchoolSubjectRepository subjectDao;
    public final SchoolScopeRepository scopeDao;

    public DiamondCountRepository(final BoxStore boxStore, final SchoolSubjectRepository subjectDao,
                                  final SchoolScopeRepository scopeDao, final OpracowaniaApi api) {
        super(DiamondCount.class, boxStore, true, false);
        this.subjectDao = subjectDao;
        this.scopeDao = scopeDao;
        final SparseArray<DiamondsStatisticSource> diamondSources = new SparseArray<>();
        // keyed by parent type: 1 subject, 2 scope, 3 topic
        diamondSources.put(1, new SubjectDiamondsSource(api));
        diamondSources.put(2, new ScopeDiamondsSource(api));
        diamondSources.put(3, new TopicDiamondsSource(api));
        this.diamondSources = diamondSources;
    }

    @Override
    public Completable sync(final OpracowaniaApiService service, final long classId, final long userId) {
        // Clearing comes first, so stored counts are removed even when classId is 0 and nothing is
        // observed again.
        Completable result = Completable.fromAction(this::clear);
        // With a classId of 0 the returned Completable only clears.
        if (classId != 0L) {
            // findByClassId runs when sync is called, not on subscription, because Single.just
            // takes an already computed list. ignoreElements drops the emitted counts, so only
            // completion or an error reaches the caller.
            final Completable syncSubjectDiamonds = Single.just(subjectDao.findByClassId(classId))
                                                          .flatMapPublisher(new SubjectScopeDiamondsMapper(this, classId))
                                                          .ignoreElements();
            result = result.andThen(syncSubjectDiamonds);
        }
        return result;
    }

    @Override
    public Query<DiamondCount> buildQuery(final Object o) {
        // Callers must pass a QueryParams; any other object makes this cast throw
        // ClassCastException.
        final QueryParams params = (QueryParams) o;
        final QueryBuilder<DiamondCount> builder = newQuery();
        // All three conditions must hold. QueryParams(2, 10, 5) matches only rows with class 10,
        // parent 5 and type 2, so a subject count with id 5 is not returned.
        builder.equal(DiamondCountEntityInfo.CLASS_ID_PROPERTY, params.schoolClassId);
        builder.equal(DiamondCountEntityInfo.PARENT_ID_PROPERTY, params.parentId);
        builder.equal(DiamondCountEntityInfo.PARENT_TYPE_PROPERTY, params.parentType);
        return builder.build();
    }

    @Override
    public Single<DiamondCount> fetch(final Object o) {
        final QueryParams params = (QueryParams) o;
        // QueryParams(2, 10, 7) selects ScopeDiamondsSource, which requests scope 7 of class 10.
        // The mapper then builds the DiamondCount from the same params and the response.
        return ApiException.toSingle(diamondSources.get(params.parentType).fetchDiamondsStatistic(params.schoolClassId, params.parentId))
                       .map(new DiamondCountMapper(params));
    }

    /**
     * One network source per parent type: given a class id and the parent's id, it returns the raw
     * Retrofit response holding the diamonds progress.
     */
    public interface DiamondsStatisticSource {
        Single<Response<ApiResponse<DiamondsProgress>>> fetchDiamondsStatistic(final long classId, final long parentId);
    }

    /**
     * Lombok derives equals and hashCode from all three fields, so instances with equal values
     * compare equal.
     */
    @EqualsAndHashCode
    public static final class QueryParams {
        public final long schoolClassId;
        public final long parentId;
        public final int parentType;

        /**
         * The arguments come in the order parent type, class id, parent id, which differs from the
         * field order.
         */
        public QueryParams(final int parentType, final long schoolClassId, final long parentId) {
            this.schoolClassId = schoolClassId;
            this.parentId = parentId;
            this.parentType = parentType;
        }

        @Override
        public String toString() {
            return "DiamondCountDao.QueryParams(schoolClassId=" + schoolClassId +
                           ", parentId=" + parentId +
                           ", parentType=" + parentType +
                           ")";
        }
    }
}
