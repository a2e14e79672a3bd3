/*
 * Describes BadgeProgress to the store: its name, numeric entity id, four properties, how to read
 * an object's id, and which factory builds its cursor. Everything is created once in the static
 * block and shared through public constants, which BadgeProgressCursor reads in turn.
 */
package pl.obsalix.omnibus.model.dao.badge.progress;

import pl.obsalix.omnibus.model.pojo.Progress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class BadgeProgressEntityInfo implements EntityInfo<BadgeProgress> {
	public static final Property<BadgeProgress> ID_PROPERTY;
	public static final Property<BadgeProgress>[] PROPERTIES;
	public static final BadgeProgressCursor.BadgeProgressCursorFactory CURSOR_FACTORY;
	public static final BadgeProgressEntityInfo.BadgeProgressIdGetter ID_GETTER;
	public static final BadgeProgressEntityInfo INSTANCE;

	@Override
	public final IdGetter<BadgeProgress> getIdGetter() {
		return ID_GETTER;
	}

	@Override
	public final Property<BadgeProgress>[] getAllProperties() {
		return PROPERTIES;
	}

	@Override
	public final Class<BadgeProgress> getEntityClass() {
		return BadgeProgress.class;
	}

	@Override
	public final String getEntityName() {
		return "BadgeProgress";
	}

	@Override
	public final CursorFactory<BadgeProgress> getCursorFactory() {
		return CURSOR_FACTORY;
	}

	@Override
	public final int getEntityId() {
		// Identifies this entity in the store's model. It is separate from the ordinals and
		// property ids declared below.
		return 31;
	}

	static {
		CURSOR_FACTORY = new BadgeProgressCursor.BadgeProgressCursorFactory();
		ID_GETTER = new BadgeProgressEntityInfo.BadgeProgressIdGetter();
		// INSTANCE must be assigned before the Property objects are built, because each one takes
		// it as its owning entity and would otherwise receive null.
		INSTANCE = new BadgeProgressEntityInfo();
		// The true flag marks this as the id property.
		ID_PROPERTY = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
		// Each Property takes its ordinal, then its property id. Here the two differ by one:
		// isOwned is ordinal 2 and id 3, and 3 is the id BadgeProgressCursor writes under.
		// progress is stored as bytes and mapped back to Progress through ProgressConverter.
		PROPERTIES = new Property[]{ID_PROPERTY, new Property<>(INSTANCE, 1, 2, long.class, "lastUpdateUnixTime"), new Property<>(INSTANCE, 2, 3, boolean.class, "isOwned"), new Property<>(INSTANCE, 3, 4, byte[].class, "progress", false, "progress", Progress.ProgressConverter.class, Progress.class)};
	}

	public static final class BadgeProgressIdGetter implements IdGetter<BadgeProgress> {
		@Override
		public final long getId(BadgeProgress entity) {
			return entity.getId();
		}
	}

	@Override
	public String getDbName() {
		return "BadgeProgress";
	}

	@Override
	public Property<BadgeProgress> getIdProperty() {
		return ID_PROPERTY;
	}
}
