package scanning;

import android.view.View;

import com.facebook.appevents.suggestedevents.SuggestedEventViewHierarchy;

import java.util.List;

/** The clickable views under a root view and the text each one shows. */
public final class ViewTree {
    private ViewTree() {
    }

    public static List<View> collectViews(View root) {
        return SuggestedEventViewHierarchy.getAllClickableViews(root);
    }

    public static String getText(View view) {
        return SuggestedEventViewHierarchy.getTextOfViewRecursively(view);
    }
}
