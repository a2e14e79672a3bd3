package app.callbacks;

import io.reactivex.functions.Predicate;

/**
 * Predicate group. Kind 0: campaigns are shown for a trigger only while the manager's data
 * collection is enabled and the trigger is named.
 */
public final class TriggerFilters implements Predicate {
    public final int kind;
    public final Object owner;
    public final Object trigger;

    public TriggerFilters(int kind, Object owner, Object trigger) {
        this.kind = kind;
        this.owner = owner;
        this.trigger = trigger;
    }

    @Override
    public boolean test(Object value) {
        switch (kind) {
            case 0:
                return ((CampaignStreamManager) owner).collectionSettings.isEnabled() && trigger != null;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
