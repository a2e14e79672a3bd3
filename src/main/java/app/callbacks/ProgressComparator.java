/*
 * Sorts content entries so that test campaigns come before non-test ones and otherwise by
 * ascending priority value; for example, priorities 1 and 5 put the 1 first, and two test
 * campaigns are also ordered by priority.
 */
package app.callbacks;

import java.util.Comparator;

import com.google.internal.firebase.inappmessaging.v1.CampaignProto.ThickContent;

/**
 * Orders pinned entries first, then by ascending priority.
 */
public final class ProgressComparator implements Comparator {
    @Override
    public final int compare(Object o1, Object o2) {
        ThickContent p1 = (ThickContent) o1;
        ThickContent p2 = (ThickContent) o2;

        if (p1.getIsTestCampaign() && !p2.getIsTestCampaign()) {
            return -1;
        }

        if (p2.getIsTestCampaign() && !p1.getIsTestCampaign()) {
            return 1;
        }

        return Integer.compare(
                p1.getPriority().getValue(),
                p2.getPriority().getValue()
        );
    }
}
