/*
 * Describes the Friend entity to ObjectBox: six properties, a to-one relation to SchoolClass
 * through a schoolClassId column, and the id getter and cursor factory. The static fields are
 * created in a fixed order, because each Property and the relation are built with entityInfo, and
 * Friend's own ToOne field reads schoolClassRelation.
 */
package pl.obsalix.omnibus.model.dao.friend;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClassInfo;
import pl.obsalix.omnibus.model.pojo.User;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.internal.IdGetter;
import io.objectbox.relation.RelationInfo;
import io.objectbox.relation.ToOne;

public final class FriendEntityInfo implements EntityInfo<Friend> {

    public final static FriendIdGetter idGetter=new FriendIdGetter();
    public final static FriendCursor.FriendCursorFactory cursorFactory=new FriendCursor.FriendCursorFactory();
    /**
     * Must come before the property fields, which are built with it during static initialisation.
     */
    public final static FriendEntityInfo entityInfo=new FriendEntityInfo();
    // PROPERTIES
    public final static Property<Friend> idProperty=new Property<>(entityInfo, 0, 2, long.class, "id", true, "id");

    public final static Property<Friend> nameProperty=new Property<>(entityInfo, 1, 3,String.class, "name");

    public final static Property<Friend> lastLearningProperty;

    public final static Property<Friend> typeProperty;

    public final static Property<Friend>[] properties;

    public final static RelationInfo<Friend,SchoolClass> schoolClassRelation;

    static {
        Property<Friend> imageIdProperty=new Property<>(entityInfo, 2, 4,long.class, "imageId");
        lastLearningProperty=new Property<>(entityInfo, 3, 6,long.class, "lastLearningTogetherUnixTime");
        // The column holds an int; User.Type.Converter maps it to and from User.Type.
        typeProperty=new Property<>(entityInfo, 4, 7,int.class, "type", false, "type",User.Type.Converter.class, User.Type.class);
        // No field in Friend holds this value; it is the column behind the schoolClass relation.
        Property<Friend> schoolClassIdProperty=new Property<>(entityInfo, 5, 5,long.class, "schoolClassId",true);
        // Ordinals 0 to 5 match the positions in this array, even though the property ids run 2,
        // 3, 4, 6, 7, 5.
        properties= new Property[] { idProperty,nameProperty,imageIdProperty,lastLearningProperty,typeProperty,schoolClassIdProperty };
        // Links Friend to SchoolClassInfo.INSTANCE through schoolClassIdProperty; the getter hands
        // the store each Friend's ToOne field.
        schoolClassRelation = new RelationInfo<>(entityInfo, SchoolClassInfo.INSTANCE, schoolClassIdProperty,new ToOneGetter<Friend,SchoolClass>(){
            public ToOne<SchoolClass> getToOne(Friend entity) {
                return entity.schoolClass;
            }
        });
    }

    @Override
    public final String getEntityName() {
        return "Friend";
    }

    @Override
    public final int getEntityId() {
        return 15;
    }

    @Override
    public final Property<Friend>[] getAllProperties() {
        return properties;
    }

    @Override
    public final IdGetter<Friend> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<Friend> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final Class<Friend> getEntityClass() {
        return Friend.class;
    }

    public static final class FriendIdGetter implements IdGetter {
        @Override
        public final long getId(Object object) {
            return ((Friend) object).id;
        }
    }

    @Override
    public String getDbName() {
        return "Friend";
    }

    @Override
    public Property<Friend> getIdProperty() {
        return idProperty;
    }
}
