/*
 * Turns a DiamondCount into one store write. put gathers the id, the progress encoded as bytes,
 * the timestamp, the class and parent ids and the parent type, passes them to the native cursor,
 * then sets the returned id on the entity. The property id constants must match
 * DiamondCountEntityInfo, and the factory supplies cursors to the store.
 */
package pl.obsalix.omnibus.model.dao.diamond;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;
import io.objectbox.internal.CursorFactory;

public final class DiamondCountCursor extends Cursor {

	public static final DiamondCountEntityInfo.DiamondCountIdGetter ID_GETTER;

	public static final int PROPERTY_LAST_UPDATE_UNIX_TIME;

	public static final int PROPERTY_PROGRESS;

	public static final int PROPERTY_CLASS_ID;

	public static final int PROPERTY_PARENT_ID;

	public static final int PROPERTY_PARENT_TYPE;

	public final DiamondsProgress.DiamondsStatisticConverter progressConverter;

	public DiamondCountCursor(Transaction transaction, long cursorHandle, BoxStore store) {
		super(transaction, cursorHandle, DiamondCountEntityInfo.INSTANCE, store);
		// Each cursor gets its own converter, and put uses it to turn DiamondsProgress into bytes.
		this.progressConverter = new DiamondsProgress.DiamondsStatisticConverter();
	}

	@Override
	public final long getId(Object object) {
		DiamondCount entity = (DiamondCount) object;
		return entity.getId();
	}

	// Writes all properties in a single native call and stores the resulting id on the entity
	@Override
	public final long put(Object object) {
		DiamondCount entity = (DiamondCount) object;
		DiamondsProgress diamondsProgress = entity.getProgress();
		// Property id 0 leaves the byte-array slot unused, so a null progress is skipped rather
		// than passed to the converter.
		int progressId;
		if (diamondsProgress != null) {
			progressId = PROPERTY_PROGRESS;
		} else {
			progressId = 0;
		}

		// The timestamp, classId and parentId fill the three long slots, and parentType takes the
		// first int slot. The two remaining int slots, the float slot, the double slot and all
		// three string slots have id 0.
		long id = Cursor.collect313311(cursor, entity.getId(), 3, 0, null, 0, null, 0, null, progressId,
				progressId != 0 ? this.progressConverter.convertToDatabaseValue(diamondsProgress) : null,
				PROPERTY_LAST_UPDATE_UNIX_TIME, entity.getLastUpdateUnixTime(), PROPERTY_CLASS_ID, entity.getClassId(),
				PROPERTY_PARENT_ID, entity.getParentId(), PROPERTY_PARENT_TYPE, entity.getParentType(), 0, 0, 0, 0, 0,
				0.0F, 0, 0.0);
		entity.setId(id);

		return id;
	}

	static {
		ID_GETTER = DiamondCountEntityInfo.ID_GETTER;
		// Property ids as declared in DiamondCountEntityInfo
		PROPERTY_LAST_UPDATE_UNIX_TIME = 8;
		PROPERTY_PROGRESS = 7;
		PROPERTY_CLASS_ID = 4;
		PROPERTY_PARENT_ID = 5;
		PROPERTY_PARENT_TYPE = 6;
	}

	public static final class DiamondCountCursorFactory implements CursorFactory<DiamondCount> {
		@Override
		public final Cursor<DiamondCount> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
			return new DiamondCountCursor(transaction, cursorHandle, store);
		}
	}

}
