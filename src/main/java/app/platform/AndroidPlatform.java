package app.platform;

import ef.b_2;
import ef.c_2;

public class AndroidPlatform extends ze.a_2 {
    @Override
    public final c_2 b() {
        Integer num = SdkVersion.sdkInt;
        // An unknown SDK level (null) picks ff.a_2, the same as level 34 and above; only a known
        // level below 34 picks b_2.
        return (num != null ? num.intValue() >= 34 : true) ? new ff.a_2() : new b_2();
    }

    public static final class SdkVersion {
        public static final Integer sdkInt;

        // Reads Build.VERSION.SDK_INT reflectively; stays null when unavailable or not positive.
        static {
            Integer num;
            Integer num2 = null;
            try {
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
