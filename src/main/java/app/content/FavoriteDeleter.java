/*
 * Removes stored favorites once an operation completes. accept ignores its argument and deletes
 * every row in the owner's favorite DAO whose content id and type id both match the values
 * captured at construction.
 */
package app.content;

import io.objectbox.query.QueryBuilder;

import app.repository.BaseDao;

import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.favorite.FavoriteEntityInfo;

public final class FavoriteDeleter implements io.reactivex.functions.Consumer {

    public final AppRepository owner;
    public final long contentId;
    public final ContentType contentType;

    public FavoriteDeleter(AppRepository owner, long contentId, ContentType contentType) {
        this.owner = owner;
        this.contentId = contentId;
        this.contentType = contentType;
    }

    @Override
    public final void accept(Object res) {
        AppRepository install = owner;
        long contentId = this.contentId;
        ContentType type = this.contentType;
        final BaseDao dao = install.favoriteDao;
        QueryBuilder qb = dao.newQuery();
        qb.equal(FavoriteEntityInfo.contentIdProperty, contentId);
        // Both conditions must hold, so a favorite of another type with the same content id is
        // kept.
        qb.equal(FavoriteEntityInfo.typeProperty, type.getId());
        qb.build().remove();
    }
}
