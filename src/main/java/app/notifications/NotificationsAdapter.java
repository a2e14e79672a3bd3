/*
 * Displays stored notifications in a RecyclerView whose view type is each notification's FCM type,
 * so the inflated layout and the binding step both come from the notification's own kind. Binding
 * is delegated to the FCM notification, which must be a NotificationViewBinder, along with the
 * shared repository. Swiping a row removes it from the in-memory list and deletes the matching
 * record from the repository's notification store, so profile must be set before any swipe. Static
 * helpers style a row's text by its read state.
 */
package app.notifications;

import android.view.ViewGroup;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.inbox.NotificationDao;
import app.notification.NotificationViewBinder;
import app.swipe.SwipeListener;
import views.NotificationView;

import androidx.core.content.res.ResourcesCompat;

import io.objectbox.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

import notification.NotificationHelper;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.notification.Notification;
import pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo;
import androidx.core.content.ContextCompat;

public final class NotificationsAdapter extends RecyclerView.Adapter implements SwipeListener {
    public AppRepository profile;
    /**
     * Indexed by adapter position; callers that replace the list must call refresh so the view
     * reads it again.
     */
    public List<Notification> notifications = new ArrayList<>();

    // Read notifications use the regular font and hint colour, unread ones the semibold font and dark colour.
    public static void applyReadState(TextView primaryView, TextView secondaryView, Notification notification) {
        Context context = secondaryView.getContext();
        Typeface typeface = ResourcesCompat.getFont(context, notification.isRead() ? R.font.open_sans : R.font.open_sans_semibold);
        secondaryView.setTypeface(typeface);
        primaryView.setTypeface(typeface);
        // Only the primary view changes colour; the secondary view takes just the typeface.
        primaryView.setTextColor(ContextCompat.getColor(secondaryView.getContext(), notification.isRead() ? R.color.textHint : R.color.textDark));
    }

    @Override
    public final int getItemViewType(int i) {
        return this.notifications.get(i).getFcmNotification().getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        LayoutInflater from = LayoutInflater.from(recyclerView.getContext());
        // The view type returned by getItemViewType picks the builder whose layout is inflated.
        ViewDataBinding binding = DataBindingUtil.inflate(from, NotificationHelper.bindingBuilders.get(i).layoutId, recyclerView, false, null);
        return new NotificationView(binding);
    }

    @Override
    public final int getItemCount() {
        return this.notifications.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder c0Var, int i) {
        NotificationView notificationView = (NotificationView) c0Var;
        NotificationViewBinder fcmNotification = (NotificationViewBinder) this.notifications.get(i).getFcmNotification();
        Context context = notificationView.binding.getRoot().getContext();
        fcmNotification.bindToView(notificationView, this.notifications.get(i), context, this.profile);
    }

    // Removes the swiped notification from the list and deletes it from the store by id.
    @Override
    public final void onItemSwiped(int i) {
        AppRepository profile = this.profile;
        // Removed from the list first so that the position passed to notifyItemRemoved below
        // matches the list the adapter now reports.
        Notification notification = this.notifications.remove(i);
        NotificationDao dao = profile.userDataSource;
        long id = notification.getId();
        QueryBuilder<Notification> builder = dao.newQuery();
        // The removal of every record with this id is bracketed by beginChange and endChange on
        // the DAO.
        dao.beginChange();
        builder.equal(NotificationEntityInfo.idProperty, id);
        builder.build().remove();
        dao.endChange();
        notifyItemRemoved(i);
    }

    /** Shows the current list again. */
    public final void refresh() {
        notifyDataSetChanged();
    }

    /**
     * Unseen notifications are shown in bold.
     */
    public static void applyNotificationStyle(TextView dateView, TextView contentView, Notification notification) {
        styles.NotificationStyler.applyNotificationStyle(dateView, contentView, notification);
    }
}
