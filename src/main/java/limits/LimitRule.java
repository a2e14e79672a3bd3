package limits;

/**
 * A rate limit as the limit callbacks see it: the key its counter is stored under and how long a
 * counter stays open. The in-app messaging RateLimit is one.
 */
public interface LimitRule {
    String getKey();

    long timeToLiveMillis();
}
