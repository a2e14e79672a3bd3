/*
 * Describes the Favorite entity to ObjectBox: its name and entity id, its four properties with
 * ordinals and property ids, and the id getter and cursor factory the store uses to read ids and
 * write rows.
 */
package pl.obsalix.omnibus.model.dao.favorite;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class FavoriteEntityInfo implements EntityInfo<Favorite> {

    public final static FavoriteIdGetter idGetter=new FavoriteIdGetter();
    public final static FavoriteCursor.FavoriteCursorFactory cursorFactory=new FavoriteCursor.FavoriteCursorFactory();
    /**
     * entityInfo must be created before the Property fields below, because each of them is built
     * with it during static initialisation; declared lower, they would receive null.
     */
    public final static FavoriteEntityInfo entityInfo=new FavoriteEntityInfo();
    // PROPERTIES
    public final static Property<Favorite> idProperty=new Property<>(entityInfo, 0, 1, long.class, "id", true, "id");

    public final static Property<Favorite> contentIdProperty=new Property<>(entityInfo, 1, 3,long.class, "contentId");

    public final static Property<Favorite> typeProperty=new Property<>(entityInfo, 2, 5,int.class, "type");

@SuppressWarnings("unchecked")
public final static Property<Favorite>[] properties= new Property[] { idProperty,contentIdProperty,typeProperty,new Property<>(entityInfo, 3, 4,String.class, "contentBody") };

    @Override
    public final String getEntityName() {
        return "Favorite";
    }

    @Override
    public final int getEntityId() {
        return 16;
    }

    @Override
    public final Property<Favorite>[] getAllProperties() {
        return properties;
    }

    @Override
    public final IdGetter<Favorite> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<Favorite> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final Class<Favorite> getEntityClass() {
        return Favorite.class;
    }

    public static final class FavoriteIdGetter implements IdGetter {
        @Override
        public final long getId(Object object) {
            return ((Favorite) object).getId();
        }
    }

    @Override
    public String getDbName() {
        return "Favorite";
    }

    @Override
    public Property<Favorite> getIdProperty() {
        return idProperty;
    }
}
