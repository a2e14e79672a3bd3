/*
 * Exposes a notification channel's string id and its name as an int.
 */
package app.notification;

public interface ChannelInfo {
    String getChannelId();
    int getChannelName();
}
