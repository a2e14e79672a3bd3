/*
 * Immutable event that pairs a source of system title and content text with the dialog fragment
 * that shows it.
 */
package app.notification;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import ui.dialog.BaseDialogFragment;

@EqualsAndHashCode
@ToString
@AllArgsConstructor
public final class ShowInAppNotificationEvent {
    public final SystemTextProvider notification;
    public final BaseDialogFragment dialogFragment;
}
