/*
 * Describes the HandbookSection entity to ObjectBox with eight properties and two to-one
 * relations. topicIds is stored as a String and converted to and from long[]. One relation points
 * back at HandbookSection for the parent and the other points at Handbook. HandbookSectionCursor
 * writes with the same model property ids, so the ids here and the constants there must agree.
 */
package pl.obsalix.omnibus.model.dao.handbook;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;
import io.objectbox.internal.ToOneGetter;
import io.objectbox.relation.RelationInfo;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;
import io.objectbox.relation.ToOne;

public final class HandbookSectionEntityInfo implements EntityInfo<HandbookSection> {

    public static final HandbookSectionCursor.HandbookSectionCursorFactory cursorFactory =
            new HandbookSectionCursor.HandbookSectionCursorFactory();
    public static final HandbookSectionEntityInfo.HandbookSectionIdGetter idGetter =
            new HandbookSectionEntityInfo.HandbookSectionIdGetter();
    /**
     * Initialised ahead of the static block because the properties and relations built there need
     * a non-null instance, and static fields run in textual order.
     */
    public static final HandbookSectionEntityInfo entityInfo = new HandbookSectionEntityInfo();

    public static final Property<HandbookSection> id;
    public static final Property<HandbookSection> handbookId;
    public static final Property<HandbookSection>[] properties;
    public static final RelationInfo<HandbookSection, HandbookSection> parentSection;
    public static final RelationInfo<HandbookSection, Handbook> handbook;

    static {
        // Positions 0 to 7 follow array order while model ids do not, e.g. topicIds is position 4
        // with id 8 and order is position 5 with id 9; the cursor writes by model id.
        Property<HandbookSection> hash = new Property<>(entityInfo, 0, 1, int.class, "hash");
        id = new Property<>(entityInfo, 1, 2, long.class, "id", true, "id");
        Property<HandbookSection> title = new Property<>(entityInfo, 2, 3, String.class, "title");
        Property<HandbookSection> page = new Property<>(entityInfo, 3, 4, int.class, "page");
        // The converter class and custom type make ObjectBox store the long[] through
        // LongArrayConverter as a String, matching what HandbookSectionCursor writes.
        Property<HandbookSection> topicIds =
                new Property<>(entityInfo, 4, 8, String.class, "topicIds", false, "topicIds",
                        OpracowaniaEntity.LongArrayConverter.class, long[].class);
        Property<HandbookSection> order = new Property<>(entityInfo, 5, 9, int.class, "order");
        // Holds the target id of the parentSection relation below; handbookId does the same for
        // handbook.
        Property<HandbookSection> parentSectionId =
                new Property<>(entityInfo, 6, 6, long.class, "parentSectionId", true);
        handbookId = new Property<>(entityInfo, 7, 7, long.class, "handbookId", true);

        properties = new Property[] {
                hash,
                id,
                title,
                page,
                topicIds,
                order,
                parentSectionId,
                handbookId
        };

        // Self relation: source and target are both this entityInfo, so one section names another
        // section as its parent.
        parentSection = new RelationInfo<>(entityInfo, entityInfo,
                parentSectionId,
                new ToOneGetter<HandbookSection, HandbookSection>() {
                    public ToOne<HandbookSection> getToOne(HandbookSection entity) {
                        return entity.getParentSection();
                    }
                });

        // Reading HandbookEntityInfo.entityInfo here triggers that class's static setup the first
        // time this block runs.
        handbook = new RelationInfo<>(entityInfo, HandbookEntityInfo.entityInfo,
                handbookId,
                new ToOneGetter<HandbookSection, Handbook>() {
                    public ToOne<Handbook> getToOne(HandbookSection entity) {
                        return entity.getHandbook();
                    }
                });
    }

    @Override
    public final Property<HandbookSection>[] getAllProperties() {
        return properties;
    }

    public static final class HandbookSectionIdGetter implements IdGetter<HandbookSection> {

        @Override
        public final long getId(HandbookSection entity) {
            return entity.getId();
        }
    }

    @Override
    public final IdGetter<HandbookSection> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<HandbookSection> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final String getEntityName() {
        return "HandbookSection";
    }

    @Override
    public final Class<HandbookSection> getEntityClass() {
        return HandbookSection.class;
    }

    @Override
    public final int getEntityId() {
        return 3;
    }

    @Override
    public String getDbName() {
        return "HandbookSection";
    }

    @Override
    public Property<HandbookSection> getIdProperty() {
        // id sits at position 1, after hash, so the field is returned rather than an array entry.
        return id;
    }
}
