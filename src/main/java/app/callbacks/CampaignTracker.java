package app.callbacks;

/**
 * Experiment bookkeeping of in-app message campaigns (A/B testing). Experiments are a remote
 * service that this build does not use; the tracker holds nothing.
 */
public final class CampaignTracker {
}
