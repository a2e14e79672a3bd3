/*
 * Builds ImageLocation entries whose timestamp is placed relative to now and the cache TTL. It
 * checks isExpired on each side of that limit and again after invalidate.
 */
package pl.obsalix.omnibus.model.dao.image;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.common.CoreUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.obsalix.omnibus.SubjectConstants;

/** Cached image addresses are refreshed once their time to live has passed. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class) // the class alone, without the app's start
public class ImageLocationTest {

    @Test
    public void expiresAfterItsTimeToLiveOrWhenInvalidated() {
        long now = CoreUtils.currentTimeSeconds();
        // At 60 seconds short of the TTL, the entry still counts as fresh.
        ImageLocation fresh = new ImageLocation(7, null, now - SubjectConstants.CACHE_TTL_SECONDS + 60, "u");
        assertFalse(fresh.isExpired());
        // An entry exactly the TTL old is already expired, so the limit is inclusive.
        assertTrue(new ImageLocation(7, null, now - SubjectConstants.CACHE_TTL_SECONDS, "u").isExpired());
        fresh.invalidate();
        assertTrue(fresh.isExpired());
    }
}
