package pl.obsalix.omnibus.model.dao.diamond;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import io.objectbox.EntityInfo;
import io.objectbox.Property;

import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Describes DiamondCount to the store: its name, numeric entity id, six properties, id getter and
 * cursor factory. All of them are built once in the static block. classId, parentId and parentType
 * are also public constants of their own, so code can name those properties directly, for example
 * in queries.
 */
public final class DiamondCountEntityInfo implements EntityInfo<DiamondCount> {
	public static final DiamondCountCursor.DiamondCountCursorFactory CURSOR_FACTORY;

	public static final DiamondCountEntityInfo.DiamondCountIdGetter ID_GETTER;

	public static final DiamondCountEntityInfo INSTANCE;

	public static final Property<DiamondCount> CLASS_ID_PROPERTY;

	public static final Property<DiamondCount> PARENT_ID_PROPERTY;

	public static final Property<DiamondCount> PARENT_TYPE_PROPERTY;

	public static final Property<DiamondCount>[] PROPERTIES;

	@Override
	public final IdGetter<DiamondCount> getIdGetter() {
		return ID_GETTER;
	}

	@Override
	public final Property<DiamondCount>[] getAllProperties() {
		return PROPERTIES;
	}

	@Override
	public final Class<DiamondCount> getEntityClass() {
		return DiamondCount.class;
	}

	@Override
	public final String getEntityName() {
		return "DiamondCount";
	}

	@Override
	public final CursorFactory<DiamondCount> getCursorFactory() {
		return CURSOR_FACTORY;
	}

	@Override
	public final int getEntityId() {
		// Identifies this entity in the store's model, apart from its property ids.
		return 13;
	}

	static {
		CURSOR_FACTORY = new DiamondCountCursor.DiamondCountCursorFactory();
		ID_GETTER = new DiamondCountEntityInfo.DiamondCountIdGetter();
		// INSTANCE must exist before any Property is built, because each Property takes it as its
		// owner.
		INSTANCE = new DiamondCountEntityInfo();
		Property<DiamondCount> idProperty = new Property<>(INSTANCE, 0, 1, long.class, "id", true, "id");
		// Ordinal 1 is this property's position in PROPERTIES, and 8 is the id DiamondCountCursor
		// writes the timestamp under.
		Property<DiamondCount> lastUpdateUnixTimeProperty = new Property<>(INSTANCE, 1, 8, long.class, "lastUpdateUnixTime");
		// Stored as bytes and mapped back to DiamondsProgress through DiamondsStatisticConverter.
		Property<DiamondCount> progressProperty = new Property<>(INSTANCE, 2, 7, byte[].class, "progress", false, "progress", DiamondsProgress.DiamondsStatisticConverter.class, DiamondsProgress.class);
		CLASS_ID_PROPERTY = new Property<>(INSTANCE, 3, 4, long.class, "classId");
		PARENT_ID_PROPERTY = new Property<>(INSTANCE, 4, 5, long.class, "parentId");
		PARENT_TYPE_PROPERTY = new Property<>(INSTANCE, 5, 6, int.class, "parentType");
		// The array order follows the ordinals, so PROPERTIES[n] has ordinal n, from 0 for id to 5
		// for parentType.
		PROPERTIES = new Property[]{idProperty, lastUpdateUnixTimeProperty, progressProperty, CLASS_ID_PROPERTY, PARENT_ID_PROPERTY, PARENT_TYPE_PROPERTY};
	}

	public static final class DiamondCountIdGetter implements IdGetter<DiamondCount> {
		@Override
		public final long getId(DiamondCount entity) {
			return entity.getId();
		}
	}

	@Override
	public String getDbName() {
		return "DiamondCount";
	}

	@Override
	public Property<DiamondCount> getIdProperty() {
		// Index 0 holds idProperty, the only property built with the id flag set.
		return PROPERTIES[0];
	}
}
