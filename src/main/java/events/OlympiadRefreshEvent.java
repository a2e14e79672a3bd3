package events;

/**
 * Posted every minute while the olympiad screen is shown: the olympiad lists reload.
 */
public final class OlympiadRefreshEvent {
}
