/*
 * Screen that lists the user's stored notifications. onCreateView builds the list with a
 * swipe-to-delete helper and registers on the EventBus, and onBusData supplies the repository that
 * loading needs. loadNotifications reads the store's count to toggle the group view. It then
 * fetches all notifications ordered by receipt time and passes the list through a Single,
 * delivered on the main thread to a success callback and an error callback. A
 * NotificationsChangedEvent reloads the list, and onDestroyView drops the binding and adapter and
 * unregisters from the bus.
 */
package app.notifications;

import app.analytics.ScreenCode;

import app.callbacks.ActionDispatcher;
import app.callbacks.LoggingRouter;
import app.callbacks.MultiCallback;

import app.content.AppRepository;

import app.databinding.GroupRecyclerBinding;

import app.events.NotificationsChangedEvent;
import app.events.ProfileChangedEvent;

import decoration.ItemSpacingDecoration;

import app.repository.BaseDao;
import app.repository.OrderParams;

import app.swipe.SwipeCallback;

import app.ui.handlers.NestedFragment;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.dao.notification.NotificationEntityInfo;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationsFragment extends NestedFragment {
    public static final int NO_ID = 0;
    public GroupRecyclerBinding binding;
    public NotificationsAdapter adapter;
    public AppRepository profile;

    @Override
    public final void onBusData(AppRepository appRepository) {
        this.profile = appRepository;
        // The adapter needs the same repository to delete swiped notifications, so it is shared
        // before loading.
        this.adapter.profile = appRepository;
        loadNotifications();
        EventBus.getDefault().post(new ProfileChangedEvent());
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        this.binding = (GroupRecyclerBinding) DataBindingUtil.inflate(layoutInflater, R.layout.fragment_notifications, viewGroup, false, null);
        requireContext();
        // Orientation 1 is vertical, and the layout is not reversed.
        this.binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.binding.recyclerView.getContext(), 1, false));
        this.binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());
        NotificationsAdapter notificationsAdapter = new NotificationsAdapter();
        this.adapter = notificationsAdapter;
        this.binding.recyclerView.setAdapter(notificationsAdapter);
        // The adapter is the swipe listener, so a swipe deletes through onItemSwiped; the callback
        // also receives a delete icon and an accent colour drawable.
        new ItemTouchHelper(new SwipeCallback(this.adapter, ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete_swipe), new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorAccentSecondary)))).attachToRecyclerView(this.binding.recyclerView);
        setToolbarTitle(R.string.profile_menu_notifications);
        // Registered last, after the binding and adapter exist, because events call
        // loadNotifications, which uses both.
        EventBus.getDefault().register(this);
        return this.binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
        this.adapter = null;
        EventBus.getDefault().unregister(this);
    }

    public final void loadNotifications() {
        // Does nothing until onBusData has supplied the repository.
        if (this.profile != null) {
            long count = this.profile.userDataSource.count();
            // Visibility 0 is VISIBLE and 4 is INVISIBLE, so the group shows only when the store
            // holds no notifications.
            this.binding.group.setVisibility(count == 0 ? 0 : 4);
            // Also runs when the store is empty but the adapter still shows rows, so an emptied
            // store still yields a fresh empty list for the callbacks. When both are empty,
            // nothing is queried.
            if (count != 0 || this.adapter.getItemCount() != 0) {
                BaseDao dao = this.profile.userDataSource;
                OrderParams orderParams = new OrderParams();
                orderParams.addOrder(NotificationEntityInfo.receiptTimeProperty, 1);
                // The query runs synchronously on the calling thread; only the hand-over below is
                // scheduled.
                List list = dao.findAll(orderParams);
                Observable.fromIterable(list).forEach(new LoggingRouter(5));
                // Delivered on the main thread after the list is handed over on the IO scheduler.
                Single single = Single.just(list).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
                io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(new ActionDispatcher(this, 8), new MultiCallback(this, 9));
                single.subscribe(observer);
                // Kept in the inherited disposables container, so the subscription can be disposed
                // together with the fragment.
                disposables.add(observer);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NotificationsChangedEvent notificationsChangedEvent) {
        loadNotifications();
    }

    /**
     * Fragment data for opening the notification centre: it shows every stored notification, so
     * the id and the display mode need no data and none is passed.
     */
    public static app.ui.handlers.FragmentData newInstance(long notificationId, NotificationsDisplayMode displayMode) {
        return null;
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }
}
