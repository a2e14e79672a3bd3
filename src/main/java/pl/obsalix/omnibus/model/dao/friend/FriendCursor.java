/*
 * Writes Friend rows: put first stores the SchoolClass target when the relation needs that, then
 * writes every column in one collect call, keeps the returned id in the friend and attaches the
 * store to it.
 */
package pl.obsalix.omnibus.model.dao.friend;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;

import io.objectbox.internal.CursorFactory;

public final class FriendCursor extends Cursor {
    public static final FriendEntityInfo.FriendIdGetter idGetter = FriendEntityInfo.idGetter;
    /**
     * Each offset is a property id from FriendEntityInfo; schoolClassIdOffset is the id of the
     * column behind the schoolClass relation.
     */
    public static final int nameOffset = 3, imageIdOffset = 4, lastLearningOffset = 6, typeOffset = 7, schoolClassIdOffset = 5;

    /**
     * Turns a User.Type into the int that the type column holds.
     */
    public final User.Type.Converter typeConverter = new User.Type.Converter();

    public FriendCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, FriendEntityInfo.entityInfo, boxStore);
    }

    @Override
    public final long getId(Object data) {
        return idGetter.getId((Friend) data);
    }

    @Override
    public final long put(Object entity) {
        final Friend friend = (Friend) entity;
        {
            ToOne<SchoolClass> relationInfo = friend.schoolClass;
            // A target that must still be put has no usable id yet; putting it first through the
            // SchoolClass cursor lets getTargetId below write a real link, and finally closes that
            // cursor even if the put throws.
            if (relationInfo != null && relationInfo.internalRequiresPutTarget()) {
                final Cursor targetCursor = getRelationTargetCursor(SchoolClass.class);
                try {
                    relationInfo.internalPutTarget(targetCursor);
                } finally {
                    targetCursor.close();
                }
            }
        }
        final String name = friend.getName();
        final int nameOffsetOrZero = name != null ? nameOffset : 0;
        final User.Type type = friend.getType();
        // A null type gets offset 0 and value 0, so the converter is never called with null.
        final int typeOffsetOrZero = type != null ? typeOffset : 0;
        // The returned id goes straight into the id field, not through setId.
        long id = friend.id = collect313311(cursor, friend.getId(), 3, nameOffsetOrZero, name, 0, null, 0, null, 0, null, imageIdOffset, friend.getImageId(), lastLearningOffset, friend.lastLearningTogetherUnixTime, schoolClassIdOffset, friend.schoolClass.getTargetId(), typeOffsetOrZero, typeOffsetOrZero != 0 ? typeConverter.convertToDatabaseValue(type).intValue() : 0, 0, 0, 0, 0, 0, (float) 0, 0, 0);
        // Gives the friend's relation the store it was written to.
        friend.__boxStore = boxStoreForEntities;
        return id;

    }


    public static final class FriendCursorFactory implements CursorFactory<Friend>
    {
        @Override
        public final Cursor<Friend> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new FriendCursor(tx, cursor, boxStore);
        }
    }
}
