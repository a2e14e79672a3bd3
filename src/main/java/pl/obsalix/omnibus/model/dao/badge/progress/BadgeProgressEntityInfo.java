package pl.obsalix.omnibus.model.dao.badge.progress;

import pl.obsalix.omnibus.model.pojo.Progress;

import wc.c_2;
import wc.f;

import yc.a_2;
import yc.b_2;

public final class BadgeProgressEntityInfo implements c_2<BadgeProgress> {
	public static final f<BadgeProgress> ID_PROPERTY;
	public static final f<BadgeProgress>[] PROPERTIES;
	public static final BadgeProgressCursor.BadgeProgressCursorFactory CURSOR_FACTORY;
	public static final BadgeProgressEntityInfo.BadgeProgressIdGetter ID_GETTER;
	public static final BadgeProgressEntityInfo INSTANCE;

	@Override
	public final b_2<BadgeProgress> h() {
		return ID_GETTER;
	}

	@Override
	public final f<BadgeProgress>[] i() {
		return PROPERTIES;
	}

	@Override
	public final Class<BadgeProgress> j() {
		return BadgeProgress.class;
	}

	@Override
	public final String l() {
		return "BadgeProgress";
	}

	@Override
	public final a_2<BadgeProgress> n() {
		return CURSOR_FACTORY;
	}

	@Override
	public final int o() {
		return 31;
	}

	static {
		// The factory and id getter are created before INSTANCE, and INSTANCE before the
		// properties, because each property takes INSTANCE.
		CURSOR_FACTORY = new BadgeProgressCursor.BadgeProgressCursorFactory();
		ID_GETTER = new BadgeProgressEntityInfo.BadgeProgressIdGetter();
		INSTANCE = new BadgeProgressEntityInfo();
		ID_PROPERTY = new f<>(INSTANCE, 0, 1);
		// The third argument of each property (1, 2, 3, 4) is the id the cursor writes. Change it
		// together with the PROPERTY_* constants in BadgeProgressCursor.
		PROPERTIES = new f[]{ID_PROPERTY, new f<>(INSTANCE, 1, 2, "lastUpdateUnixTime"), new f<>(INSTANCE, 2, 3, "isOwned"), new f<>(INSTANCE, 3, 4, "progress", false, "progress", Progress.ProgressConverter.class, Progress.class)};
	}

	public static final class BadgeProgressIdGetter implements b_2<BadgeProgress> {
		@Override
		public final long a(BadgeProgress entity) {
			return entity.getId();
		}
	}
}
