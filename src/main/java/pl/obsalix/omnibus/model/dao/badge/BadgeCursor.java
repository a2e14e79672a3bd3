/*
 * Writes Badge entities into the store. put first saves any linked subject, topic or class that
 * still needs storing, so that their ids are known. It then sends the badge's strings, image ids,
 * type, hash and the three relation ids in two collect calls, copies the returned id into the
 * entity and attaches the store. The property id constants must equal those declared in
 * BadgeEntityInfo.
 */
package pl.obsalix.omnibus.model.dao.badge;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.relation.ToOne;

import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.subject.SchoolSubject;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import io.objectbox.internal.CursorFactory;

public final class BadgeCursor extends Cursor {
    public final static  BadgeEntityInfo.BadgeIdGetter idGetter;
    /**
     * Turns the BadgeType into its numeric id for the type column.
     */
    public final Badge.TypeConverter typeConverter = new Badge.TypeConverter();
    public final static int hashPropertyId = 1;
    public final static int namePropertyId = 3;
    public final static int descriptionPropertyId = 4;
    public final static int inactiveDescriptionPropertyId = 11;
    public final static int imageIdPropertyId = 5;
    public final static int inactiveImageIdPropertyId = 9;
    public final static int typePropertyId = 10;
    public final static int schoolSubjectIdPropertyId = 6;
    public final static int schoolTopicIdPropertyId = 7;
    public final static int schoolClassIdPropertyId = 8;
 
    @Override
    public final long getId(Object obj) {
	Badge entity = (Badge)obj;
	idGetter.getClass();
	return entity.getId();
    }
 
    @Override
    public final long put(Object obj) {
	Badge ent = (Badge)obj;
	ToOne schoolSubject = ent.getSchoolSubject();
	// A target that has been set but not yet stored is put through a cursor for its own entity
	// type. That cursor is closed in the finally block even when the put throws. Afterwards,
	// getTargetId below reads the target's id.
	if (schoolSubject != null && schoolSubject.internalRequiresPutTarget()) {
	    Cursor relationEntityCursor = getRelationTargetCursor(SchoolSubject.class);
	    
	    try {
		schoolSubject.internalPutTarget(relationEntityCursor);
	    } finally {
		relationEntityCursor.close();
	    }
	}
 
	ToOne schoolTopic = ent.getSchoolTopic();
	if (schoolTopic != null && schoolTopic.internalRequiresPutTarget()) {
	    Cursor relationEntityCursor = getRelationTargetCursor(SchoolTopic.class);
	    
	    try {
		schoolTopic.internalPutTarget(relationEntityCursor);
	    } finally {
		relationEntityCursor.close();
	    }
	}
 
	ToOne schoolClass = ent.getSchoolClass();
	if (schoolClass != null && schoolClass.internalRequiresPutTarget()) {
	    Cursor relationEntityCursor = getRelationTargetCursor(SchoolClass.class);
	    
	    try {
		schoolClass.internalPutTarget(relationEntityCursor);
	    } finally {
		relationEntityCursor.close();
	    }
	}
 

	long schoolSubjectId = schoolSubject.getTargetId();
	long schoolTopicId = schoolTopic.getTargetId();
	long schoolClassId = schoolClass.getTargetId();
	String name = ent.getName();
	int namePropId;
	// As elsewhere, property id 0 marks an unused slot, so null strings and a null type are
	// skipped rather than written.
	if (name != null) {
		namePropId = namePropertyId;
	} else {
		namePropId = 0;
	}

	String description = ent.getDescription();
	int descriptionPropId;
	if (description != null) {
		descriptionPropId = descriptionPropertyId;
	} else {
		descriptionPropId = 0;
	}

	String inactiveDescription = ent.getInactiveDescription();
	int inactiveDescriptionPropId;
	if (inactiveDescription != null) {
		inactiveDescriptionPropId = inactiveDescriptionPropertyId;
	} else {
		inactiveDescriptionPropId = 0;
	}

	Badge.BadgeType type = ent.getType();
	int typePropId;
	if (type != null) {
		typePropId = typePropertyId;
	} else {
		typePropId = 0;
	}
	// One call has only three long slots and three int slots, so the record is split across two
	// calls. This first call uses flag 1 and id 0, and carries the strings, both image ids, the
	// subject id, the hash and the type id.
	Cursor.collect313311(this.cursor, 0L, 1, namePropId, name, descriptionPropId, description, inactiveDescriptionPropId, inactiveDescription, 0, (byte[]) null, imageIdPropertyId, ent.getImageId(), inactiveImageIdPropertyId, ent.getInactiveImageId(), schoolSubjectIdPropertyId, schoolSubjectId, hashPropertyId, ent.getHash(), typePropId, (type != null ? typeConverter.convertToDatabaseValue(type) : 0), 0, 0, 0, 0.0F, 0, 0.0D);
	// The second call uses flag 2 with the entity's own id. It adds the topic and class ids and
	// returns the id the record is stored under.
	long collIdOffset = Cursor.collect313311(this.cursor, ent.getId(), 2, 0, (String)null, 0, (String)null, 0, (String)null, 0, (byte[])null, schoolTopicIdPropertyId, schoolTopicId, schoolClassIdPropertyId, schoolClassId, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0D);
	ent.setId(collIdOffset);
	// Giving the entity the store lets its ToOne fields load their targets after the write.
	ent.__boxStore = this.boxStoreForEntities;
	return collIdOffset;
    }
 
    public BadgeCursor(Transaction transaction, long cursor, BoxStore boxStore) {
	super(transaction, cursor, BadgeEntityInfo.instance, boxStore);
    }
 
    static {
	idGetter = BadgeEntityInfo.idGetter;
    }
 
    public static final class BadgeCursorFactory implements CursorFactory<Badge> {

	@Override
	public final Cursor<Badge> createCursor(Transaction transaction, long cursor, BoxStore boxStore) {
	    return (Cursor)(new BadgeCursor(transaction, cursor, boxStore));
	}
    }
}
