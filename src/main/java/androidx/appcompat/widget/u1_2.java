package androidx.appcompat.widget;

import pl.obsalix.omnibus.model.preference.OfflinePreferences;

/**
 * Shrinker-made group of the app's runnables; the case number picks the action for the owner it
 * was built with.
 */
public final class u1_2 implements Runnable {
    public final Object owner;
    public final int caseId;

    public u1_2(Object owner, int caseId) {
        this.owner = owner;
        this.caseId = caseId;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 6:
                // Part of the local reset: the stored user topic goes with the account.
                OfflinePreferences prefs = (OfflinePreferences) owner;
                prefs.preferences.prefs.edit().remove("fcm_user_topic").apply();
                break;
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
