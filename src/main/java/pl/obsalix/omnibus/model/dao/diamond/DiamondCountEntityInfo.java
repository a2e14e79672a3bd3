package pl.obsalix.omnibus.model.dao.diamond;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

public final class DiamondCountEntityInfo implements c_2<DiamondCount> {
	public static final DiamondCountCursor.DiamondCountCursorFactory CURSOR_FACTORY;

	public static final DiamondCountEntityInfo.DiamondCountIdGetter ID_GETTER;

	public static final DiamondCountEntityInfo INSTANCE;

	public static final f<DiamondCount> CLASS_ID_PROPERTY;

	public static final f<DiamondCount> PARENT_ID_PROPERTY;

	public static final f<DiamondCount> PARENT_TYPE_PROPERTY;

	public static final f<DiamondCount>[] PROPERTIES;

	@Override
	public final b_2<DiamondCount> h() {
		return ID_GETTER;
	}

	@Override
	public final f<DiamondCount>[] i() {
		return PROPERTIES;
	}

	@Override
	public final Class<DiamondCount> j() {
		return DiamondCount.class;
	}

	@Override
	public final String l() {
		return "DiamondCount";
	}

	@Override
	public final a_2<DiamondCount> n() {
		return CURSOR_FACTORY;
	}

	@Override
	public final int o() {
		return 13;
	}

	static {
		CURSOR_FACTORY = new DiamondCountCursor.DiamondCountCursorFactory();
		ID_GETTER = new DiamondCountEntityInfo.DiamondCountIdGetter();
		INSTANCE = new DiamondCountEntityInfo();
		// Each property takes INSTANCE, so INSTANCE must be built first, and the factory and id
		// getter come before it.
		f<DiamondCount> idProperty = new f<>(INSTANCE, 0, 1);
		// Here the position in PROPERTIES (1) and the property id (8) differ, as they do for
		// progress (2 and 7). The cursor's PROPERTY_* constants use the second number.
		f<DiamondCount> lastUpdateUnixTimeProperty = new f<>(INSTANCE, 1, 8, "lastUpdateUnixTime");
		f<DiamondCount> progressProperty = new f<>(INSTANCE, 2, 7, "progress", false, "progress", DiamondsProgress.DiamondsStatisticConverter.class, DiamondsProgress.class);
		CLASS_ID_PROPERTY = new f<>(INSTANCE, 3, 4, "classId");
		PARENT_ID_PROPERTY = new f<>(INSTANCE, 4, 5, "parentId");
		PARENT_TYPE_PROPERTY = new f<>(INSTANCE, 5, 6, "parentType");
		// The array order must stay id, lastUpdateUnixTime, progress, classId, parentId,
		// parentType to match the position given as each property's second argument.
		PROPERTIES = new f[]{idProperty, lastUpdateUnixTimeProperty, progressProperty, CLASS_ID_PROPERTY, PARENT_ID_PROPERTY, PARENT_TYPE_PROPERTY};
	}

	public static final class DiamondCountIdGetter implements b_2<DiamondCount> {
		@Override
		public final long a(DiamondCount entity) {
			return entity.getId();
		}
	}
}
