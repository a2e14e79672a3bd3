package com.google.firebase.crashlytics.internal.common;

import java.util.Comparator;

import pl.obsalix.omnibus.model.api.pojo.Invitation;

/**
 * Shrinker-made group of the app's comparators; the case number picks the order.
 */
public final class d_2 implements Comparator<Object> {
    public final int caseId;

    public d_2(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (caseId) {
            case 1: {
                // Friend invitations: incoming ones first, each group by user name.
                Invitation a = (Invitation) first;
                Invitation b = (Invitation) second;
                if (a.isIncoming != b.isIncoming) {
                    return a.isIncoming ? -1 : 1;
                }
                String nameA = a.user == null || a.user.name == null ? "" : a.user.name;
                String nameB = b.user == null || b.user.name == null ? "" : b.user.name;
                return nameA.compareToIgnoreCase(nameB);
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
