/*
 * Supplies Kotlin's default Random for this platform, choosing the implementation from the SDK
 * level that SdkVersion reads once when the class is initialised.
 */
package app.platform;

import kotlin.random.FallbackThreadLocalRandom;
import kotlin.random.Random;
import kotlin.internal.PlatformImplementations;
import kotlin.random.jdk8.PlatformThreadLocalRandom;

public class AndroidPlatform extends PlatformImplementations {
    @Override
    public final Random defaultPlatformRandom() {
        Integer num = SdkVersion.sdkInt;
        // A null level, or one of 34 or higher, gives PlatformThreadLocalRandom; level 33, for
        // example, gives FallbackThreadLocalRandom.
        return (num != null ? num.intValue() >= 34 : true) ? new PlatformThreadLocalRandom() : new FallbackThreadLocalRandom();
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer num;
            Integer num2 = null;
            try {
                // Any Throwable from the lookup, such as the class being absent, is caught and
                // leaves the level null.
                Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get((Object) null);
                if (obj instanceof Integer) {
                    num = (Integer) obj;
                } else {
                    num = null;
                }
            } catch (Throwable unused) {
                num = null;
            }
            if (num != null ? num.intValue() > 0 : false) {
                num2 = num;
            }
            sdkInt = num2;
        }
    }
}
