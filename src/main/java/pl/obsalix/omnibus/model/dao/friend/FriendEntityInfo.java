package pl.obsalix.omnibus.model.dao.friend;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.pojo.User;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.g_2;

public final class FriendEntityInfo implements c_2<Friend> {

    public final static FriendIdGetter idGetter=new FriendIdGetter();
    public final static FriendCursor.FriendCursorFactory cursorFactory=new FriendCursor.FriendCursorFactory();
    /**
     * This must come before every property below, because each one takes entityInfo. If it were
     * declared later, it would still be null when they are built.
     */
    public final static FriendEntityInfo entityInfo=new FriendEntityInfo();
    // PROPERTIES
    public final static f<Friend> idProperty=new f<>(entityInfo,0,2);

    public final static f<Friend> nameProperty=new f<>(entityInfo,1,3,"name");

    public final static f<Friend> lastLearningProperty;

    public final static f<Friend> typeProperty;

    public final static f<Friend>[] properties;

    public final static bd.b_2<Friend,SchoolClass> schoolClassRelation;

    static {
        f<Friend> imageIdProperty=new f<>(entityInfo,2,4,"imageId");
        lastLearningProperty=new f<>(entityInfo,3,6,"lastLearningTogetherUnixTime");
        // Type is stored through User.Type.Converter, so FriendCursor writes the converted int
        // rather than the enum.
        typeProperty=new f<>(entityInfo,4,7,"type", false, "type",User.Type.Converter.class, User.Type.class);
        // Property id 5 must match schoolClassIdOffset in FriendCursor. The second argument, also
        // 5, is its slot in properties.
        f<Friend> schoolClassIdProperty=new f<>(entityInfo,5,5,"schoolClassId",0);
        properties= new f[] { idProperty,nameProperty,imageIdProperty,lastLearningProperty,typeProperty,schoolClassIdProperty };
        schoolClassRelation = new bd.b_2<>(entityInfo, SchoolClassInfo.INSTANCE, schoolClassIdProperty,new g_2<Friend,SchoolClass>(){});
    }

    @Override
    public final String l() {
        return "Friend";
    }

    @Override
    public final int o() {
        return 15;
    }

    @Override
    public final f<Friend>[] i() {
        return properties;
    }

    @Override
    public final yc.b_2<Friend> h() {
        return idGetter;
    }

    @Override
    public final a_2<Friend> n() {
        return cursorFactory;
    }

    @Override
    public final Class<Friend> j() {
        return Friend.class;
    }

    public static final class FriendIdGetter implements yc.b_2 {
        @Override
        public final long a(Object object) {
            return ((Friend) object).id;
        }
    }
}
