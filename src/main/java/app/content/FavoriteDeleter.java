package app.content;

import io.objectbox.query.QueryBuilder;

import persistence.BoxDao;

import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.favorite.Favorite_;

public final class FavoriteDeleter implements io.reactivex.functions.Consumer {

    public final DataRepository owner;
    public final long contentId;
    public final ContentType contentType;

    public FavoriteDeleter(DataRepository owner, long contentId, ContentType contentType) {
        this.owner = owner;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    /**
     * Matches favorites on both content id and type id, so the same id under another type stays.
     * The argument is unused.
     */
    @Override
    public final void accept(Object res) {
        DataRepository install = owner;
        long contentId = this.contentId;
        ContentType type = this.contentType;
        final BoxDao dao = install.favoriteDao;
        QueryBuilder qb = dao.query();
        qb.equal(Favorite_.contentId, contentId);
        qb.equal(Favorite_.contentType, type.getId());
        qb.build().remove();
    }
}
