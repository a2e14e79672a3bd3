/*
 * Turns a BadgeProgress into one store write. put gathers the id, the progress encoded as bytes,
 * the timestamp and the ownership flag, hands them to the native cursor, then copies the returned
 * id back onto the object. The property id constants must match those in BadgeProgressEntityInfo.
 * The factory is how the store obtains a cursor for this entity.
 */
package pl.obsalix.omnibus.model.dao.badge.progress;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;

import pl.obsalix.omnibus.model.pojo.Progress;
import io.objectbox.internal.CursorFactory;

public final class BadgeProgressCursor extends Cursor {
	public static final BadgeProgressEntityInfo.BadgeProgressIdGetter ID_GETTER;

	public static final int PROPERTY_LAST_UPDATE_UNIX_TIME;

	public static final int PROPERTY_IS_OWNED;

	public static final int PROPERTY_PROGRESS;

	public final Progress.ProgressConverter progressConverter;

	public BadgeProgressCursor(Transaction transaction, long cursorHandle, BoxStore store) {
		super(transaction, cursorHandle, BadgeProgressEntityInfo.INSTANCE, store);
		// Each cursor gets its own converter, and put uses it to turn Progress into bytes.
		this.progressConverter = new Progress.ProgressConverter();
	}

	@Override
	public final long getId(Object object) {
		BadgeProgress entity = (BadgeProgress) object;
		return entity.getId();
	}

	// Writes all properties in a single native call and stores the resulting id on the entity
	@Override
	public final long put(Object object) {
		BadgeProgress entity = (BadgeProgress) object;
		Progress progress = entity.getProgress();
		// A property id of 0 leaves the byte-array slot unused, so a null progress writes nothing
		// for that property and the converter is never called with null.
		int progressId;
		if (progress != null) {
			progressId = PROPERTY_PROGRESS;
		} else {
			progressId = 0;
		}

		// Flags 3 mark this as both the first and the last collect call for the object. The
		// boolean travels in a long slot as 1 or 0. The third long slot and every string, int,
		// float and double slot carry id 0 and stay unused.
		long id = Cursor.collect313311(cursor, entity.getId(), 3, 0, null, 0, null, 0, null, progressId,
				progressId != 0 ? this.progressConverter.convertToDatabaseValue(progress) : null,
				PROPERTY_LAST_UPDATE_UNIX_TIME, entity.getLastUpdateUnixTime(), PROPERTY_IS_OWNED,
				entity.isOwned() ? 1L : 0L, 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0F, 0, 0.0);
		entity.setId(id);

		return id;
	}

	static {
		ID_GETTER = BadgeProgressEntityInfo.ID_GETTER;
		// Property ids as declared in BadgeProgressEntityInfo
		PROPERTY_LAST_UPDATE_UNIX_TIME = 2;
		PROPERTY_IS_OWNED = 3;
		PROPERTY_PROGRESS = 4;
	}

	public static final class BadgeProgressCursorFactory implements CursorFactory<BadgeProgress> {
		@Override
		public final Cursor<BadgeProgress> createCursor(Transaction transaction, long cursorHandle, BoxStore store) {
			return new BadgeProgressCursor(transaction, cursorHandle, store);
		}
	}
}
