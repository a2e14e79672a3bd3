/*
 * Lists the three olympiad periods, each with its page name stored in trafficPageName; lookup
 * caches values() once.
 */
package app.olympiad;

public enum OlympiadPeriod {

    CURRENT("trwajace"),
    PAST("zakonczone"),
    PLANNED("planowane");

    public static final OlympiadPeriod[] lookup = values();

    public String trafficPageName;

    OlympiadPeriod(String trafficPageName) {
        this.trafficPageName = trafficPageName;
    }
}
