package pl.obsalix.omnibus.model.dao.favorite;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

public final class FavoriteEntityInfo implements c_2<Favorite> {

    public final static FavoriteIdGetter idGetter=new FavoriteIdGetter();
    public final static FavoriteCursor.FavoriteCursorFactory cursorFactory=new FavoriteCursor.FavoriteCursorFactory();
    /**
     * This must be declared before the properties below, since each of them takes entityInfo. If
     * it came after them, they would receive null during static initialization.
     */
    public final static FavoriteEntityInfo entityInfo=new FavoriteEntityInfo();
    // PROPERTIES
    public final static f<Favorite> idProperty=new f<>(entityInfo,0,1);

    /**
     * The third argument is the property id and must match the offset in FavoriteCursor. The
     * second is the position in properties.
     */
    public final static f<Favorite> contentIdProperty=new f<>(entityInfo,1,3,"contentId");

    public final static f<Favorite> typeProperty=new f<>(entityInfo,2,5,"type");

@SuppressWarnings("unchecked")
public final static f<Favorite>[] properties= new f[] { idProperty,contentIdProperty,typeProperty,new f<>(entityInfo,3,4,"contentBody") };

    @Override
    public final String l() {
        return "Favorite";
    }

    @Override
    public final int o() {
        return 16;
    }

    @Override
    public final f<Favorite>[] i() {
        return properties;
    }

    @Override
    public final b_2<Favorite> h() {
        return idGetter;
    }

    @Override
    public final a_2<Favorite> n() {
        return cursorFactory;
    }

    @Override
    public final Class<Favorite> j() {
        return Favorite.class;
    }

    public static final class FavoriteIdGetter implements b_2 {
        @Override
        public final long a(Object object) {
            return ((Favorite) object).getId();
        }
    }
}
