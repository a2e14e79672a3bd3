/*
 * A friend stored as a row: built from a User, it keeps that user's id, name, image id and type,
 * links to a SchoolClass, and carries lastLearningTogetherUnixTime over from an earlier Friend
 * record.
 */
package pl.obsalix.omnibus.model.dao.friend;

import entity.Result;

import io.objectbox.BoxStore;
import io.objectbox.annotation.Entity;
import io.objectbox.relation.ToOne;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.pojo.User;

import app.common.Optional;

@Entity
@NoArgsConstructor
@ToString
public class Friend implements User, Result {

    @ToString.Exclude
    public transient BoxStore __boxStore;

    @Getter
    public long id;

    @Getter
    public String name;

    public ToOne<SchoolClass> schoolClass = new ToOne<>(this, FriendEntityInfo.schoolClassRelation);

    public long imageId;

    public long lastLearningTogetherUnixTime;

    @Getter
    public Type type;

    /**
     * The id is copied from the user rather than left for the store, and schoolClass.value becomes
     * the relation target; a null friend leaves lastLearningTogetherUnixTime at 0.
     */
    public Friend(User user, Optional<SchoolClass> schoolClass, Friend friend) {
        id = user.getId();
        name = user.getName();
        this.schoolClass.setTarget(schoolClass.value);
        imageId = user.getImageId();
        if (friend != null) {
            lastLearningTogetherUnixTime = friend.lastLearningTogetherUnixTime;
        }
        type = user.getType();
    }

    @Override
    public final long getImageId() {
        return imageId;
    }

    @Override
    public final void setId(long id) {
        this.id = id;
    }
}
