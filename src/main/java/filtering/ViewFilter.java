package filtering;

import android.view.View;

import com.facebook.appevents.codeless.internal.SensitiveUserDataUtils;

/** Views whose text must not be read: passwords and other personal data fields. */
public final class ViewFilter {
    private ViewFilter() {
    }

    public static boolean shouldSkip(View view) {
        return SensitiveUserDataUtils.isSensitiveUserData(view);
    }
}
