/*
 * Loads friend records for one user through a cached-entity base class. sync wraps a LoadEmitter,
 * built from this DAO and a QueryParams for the user, into a Single and exposes it as a
 * Completable. The overridden hooks all read the same QueryParams value: one builds the local
 * ObjectBox query, one makes the remote request, and one maps each AUser to an entity. QueryParams
 * values compare equal by user id alone.
 */
package friends.dao;

import app.callbacks.ResultMapper2;

import io.reactivex.Completable;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.friend.Friend;
import pl.obsalix.omnibus.model.dao.friend.FriendEntityInfo;

import io.reactivex.Completable;
import io.reactivex.Single;

import app.repository.CachedEntityDao;
import app.repository.LoadEmitter;

import school.classes.SchoolClassRepository;

import io.reactivex.Single;
import io.reactivex.Single;

import app.tags.TagFactory;

public final class FriendDao extends CachedEntityDao {

    /**
     * Static, so every FriendDao instance returns this same monitor from lockObject.
     */
    public static final Object LOCK = new Object();
    public final OpracowaniaApi api;
    public final SchoolClassRepository session;

    public FriendDao(BoxStore store, OpracowaniaApi api, TagFactory tagFactory, SchoolClassRepository session) {
        super(Friend.class, store, tagFactory, TagFactory.forClass(FriendDao.class));
        this.api = api;
        this.session = session;
    }

    @Override
    public final Completable sync(OpracowaniaApiService service, long lastValidUserId, long userId) {
        QueryParams queryParams = new QueryParams(userId);
        LoadEmitter loader = new LoadEmitter(this, false, queryParams, null);
        Single source = Single.create(loader);
        return Completable.fromSingle(source);
    }

    @Override
    public final Query buildQuery(Object queryParam) {
        QueryParams queryParams = (QueryParams) queryParam;
        QueryBuilder<Friend> query = newQuery();
        // The Friend id property is matched against the requested user id, so the query selects at
        // most the entries whose id equals that user id.
        query.equal(FriendEntityInfo.idProperty, queryParams.userId);
        return query.build();
    }

    @Override
    public final Single fetchResponse(Object queryParam) {
        QueryParams queryParams = (QueryParams) queryParam;
        return api.apiService.getFriends(queryParams.userId);
    }

    @Override
    public final Single toEntity(Object aUser) {
        AUser user = (AUser) aUser;
        // Mapping first waits for the cached school class of the user's class id. The flatMap then
        // hands that result to a ResultMapper2 built with 1, this DAO and the user.
        return session.getEntityCached(user.getClassId()).flatMap(new ResultMapper2(1, this, user));
    }

    @Override
    public final long cacheLifetime() {
        return SubjectConstants.CACHE_REFRESH_SECONDS;
    }

    @Override
    public final Object lockObject() {
        return LOCK;
    }

    /**
     * Value key for a request; equals and hashCode depend on userId only, so two params for the
     * same user are interchangeable.
     */
    public static final class QueryParams {
        public final long userId;

        @Override
        public final boolean equals(Object o) {
            if (o == this) return true;
            if (!(o instanceof QueryParams)) return false;
            QueryParams other = (QueryParams) o;
            return userId == other.userId;
        }

        @Override
        public final int hashCode() {
            long temp = userId;
            // Folds the 64-bit id into 32 bits by XOR of its high and low halves, then adds 59;
            // for example, userId 5 gives 5 ^ 0 = 5, then 64.
            return 59 + (int) (temp ^ (temp >>> 32));
        }

        @Override
        public final String toString() {
            return "FriendDao.QueryParams(userId=" + userId + ")";
        }

        public QueryParams(long userId) {
            this.userId = userId;
        }
    }
}
