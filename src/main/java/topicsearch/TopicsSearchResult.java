package topicsearch;

import java.util.ArrayList;

import lombok.Data;

@Data
public final class TopicsSearchResult {
    /**
     * Both lists are final and start empty; callers add to them in place.
     */
    public final ArrayList myClassItems = new ArrayList();
    public final ArrayList otherItems = new ArrayList();

    /** The topics of the user's class first, then those of other classes. */
    public static java.util.List allItems(TopicsSearchResult result) {
        ArrayList all = new ArrayList(result.myClassItems);
        all.addAll(result.otherItems);
        return all;
    }
}

