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
}
