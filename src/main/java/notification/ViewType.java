/*
 * Two view kinds, each carrying its fixed number: 0 for REGULAR and 1 for NOTIFICATIONS.
 */
package notification;

public enum ViewType {
    REGULAR(0),
    NOTIFICATIONS(1);

    public int viewTypeNumber;

    ViewType(int viewTypeNumber) {
        this.viewTypeNumber = viewTypeNumber;
    }
}
