package messages;

import toast.ToastDuration;

/**
 * One in-app toast: its text and how long it stays (SHORT unless set).
 */
public final class ToastMessage {
    public final String text;
    public ToastDuration duration = ToastDuration.SHORT;

    public ToastMessage(String text) {
        this.text = text;
    }
}
