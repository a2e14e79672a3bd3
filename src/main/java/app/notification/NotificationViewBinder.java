/*
 * Contract for filling a NotificationView from a stored Notification, given a context and
 * repository, and for supplying the NotificationBinding for the same binding type B.
 */
package app.notification;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import app.content.AppRepository;

import notification.NotificationBinding;

import pl.obsalix.omnibus.model.dao.notification.Notification;

import views.NotificationView;

public interface NotificationViewBinder<B extends ViewDataBinding> {
    void bindToView(final NotificationView<B> view, final Notification source, final Context context,
                    final AppRepository repo);

    NotificationBinding<B> getBindingBuilder();
}
