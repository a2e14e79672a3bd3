/*
 * Keeps the user's favorites locally, rebuilt from the server's full list. buildQuery finds one
 * favorite by content id and type, or all favorites for a null key. fetchResponse loads the list,
 * and toEntity turns each preview into a Favorite. sync runs a LoadEmitter over this dao, and the
 * class-wide lock is handed to the base class for loading.
 */
package app.favorites;

import app.model.response.Preview;
import app.repository.CachedEntityDao;
import app.tags.TagFactory;

import io.objectbox.BoxStore;
import io.objectbox.query.Query;
import io.objectbox.query.QueryBuilder;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;
import java.util.Objects;

import app.repository.LoadEmitter;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.api.OpracowaniaApiService;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;
import pl.obsalix.omnibus.model.dao.favorite.FavoriteEntityInfo;

import retrofit2.Response;

/**
 * The user's favorites (saved content) kept locally and refreshed from the server's list.
 */
public final class FavoriteDao extends CachedEntityDao<Favorite, Preview, Object> {
    /**
     * A single lock shared by every FavoriteDao instance, returned by lockObject.
     */
    public static final Object LOCK = new Object();
    public final OpracowaniaApi api;

    public FavoriteDao(BoxStore store, TagFactory tagFactory, OpracowaniaApi api) {
        // The tag made from this class sets the dao apart from other cached daos built with the
        // same factory.
        super(Favorite.class, store, tagFactory, TagFactory.forClass(FavoriteDao.class));
        this.api = api;
    }

    @Override
    public Completable sync(OpracowaniaApiService service, long classId, long userId) {
        // Completable.fromSingle drops the loaded value and completes when the load succeeds, or
        // fails with its error.
        return Completable.fromSingle(Single.create(new LoadEmitter(this, true, null, null)));
    }

    /**
     * The favorite of one content (id and type); null gives all favorites.
     */
    @Override
    public Query<Favorite> buildQuery(Object key) {
        QueryBuilder<Favorite> builder = newQuery();
        // A null key adds no conditions, so the query matches every stored favorite.
        if (key != null) {
            QueryData data = (QueryData) key;
            builder.equal(FavoriteEntityInfo.contentIdProperty, data.contentId);
            // The type is matched by its id, so the same content id under two types gives separate
            // favorites.
            builder.equal(FavoriteEntityInfo.typeProperty, data.type.getId());
        }
        return builder.build();
    }

    @Override
    public Single<Response<ApiResponse<List<Preview>>>> fetchResponse(Object key) {
        // The key is ignored: the server always returns the whole favorites list.
        return api.apiService.getFavorites();
    }

    @Override
    public Single<Favorite> toEntity(Preview preview) {
        // Each preview becomes one new Favorite, synchronously.
        return Single.just(new Favorite(preview));
    }

    @Override
    public long cacheLifetime() {
        // How long a cached list counts as fresh before it is fetched again.
        return SubjectConstants.CACHE_REFRESH_SECONDS;
    }

    @Override
    public Object lockObject() {
        return LOCK;
    }

    /**
     * One content: its id and type.
     */
    public static final class QueryData {
        public final long contentId;
        public final ContentType type;

        public QueryData(long contentId, ContentType type) {
            this.contentId = contentId;
            this.type = type;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof QueryData)) {
                return false;
            }
            QueryData other = (QueryData) o;
            // Equal exactly when content id and type both match, the same fields the query filters
            // on.
            return contentId == other.contentId && type == other.type;
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields as equals, so equal keys hash alike.
            return Objects.hash(contentId, type);
        }
    }
}
