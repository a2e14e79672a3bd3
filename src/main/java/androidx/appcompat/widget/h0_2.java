package androidx.appcompat.widget;

import app.common.CoreUtils;

import pl.obsalix.omnibus.model.dao.badge.progress.BadgeProgress;
import pl.obsalix.omnibus.model.dao.diamond.DiamondCount;
import pl.obsalix.omnibus.model.dao.handbook.ActiveHandbook;
import pl.obsalix.omnibus.model.dao.image.ImageLocation;

/**
 * Shrinker-made holder of the stored entities' freshness checks (times in seconds) and a string join.
 */
public final class h0_2 {
    private h0_2() {
    }

    private static boolean isOutdated(long lastUpdateUnixTime, long periodSeconds) {
        return CoreUtils.currentTimeSeconds() - lastUpdateUnixTime >= periodSeconds;
    }

    /** Valid while its refresh period has not run out. */
    public static boolean a(BadgeProgress progress) {
        return !isOutdated(progress.getLastUpdateUnixTime(), progress.getTypeId());
    }

    /** Valid while its refresh period has not run out. */
    public static boolean a(DiamondCount count) {
        return !isOutdated(count.getLastUpdateUnixTime(), count.getTypeId());
    }

    /** A sync is required once the sync delay has passed. */
    public static boolean a(ActiveHandbook handbook) {
        return isOutdated(handbook.getLastUpdateUnixTime(), handbook.getSyncDelaySeconds());
    }

    /** Expired once its time to live has passed. */
    public static boolean a(ImageLocation location) {
        return isOutdated(location.getLastUpdateUnixTime(), location.getEntityId());
    }

    public static String d(String first, String second, String third) {
        return first + second + third;
    }
}
