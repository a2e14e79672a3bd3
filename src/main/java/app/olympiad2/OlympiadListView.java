/*
 * Concrete OlympiadView for olympiads in progress. It supplies OlympiadCurrentAdapter as the
 * adapter and OlympiadFriendsSource as the data source, and lays them out as a vertical list with
 * item spacing. While attached to a window it is registered on the default EventBus, so each
 * OlympiadRefreshEvent triggers loadData on the main thread.
 */
package app.olympiad2;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.olympiad.OlympiadView;
import app.paging.PagedDataSource;

import org.greenrobot.eventbus.ThreadMode;

import decoration.ItemSpacingDecoration;
import events.OlympiadRefreshEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import androidx.paging.PagedListAdapter;

public final class OlympiadListView extends OlympiadView {

    public OlympiadListView(Context context, AppRepository appRepository) {
        super(context, appRepository);
    }

    @Override
    public final PagedListAdapter createAdapter(Context context, AppRepository aPresenter) {
        return new OlympiadCurrentAdapter(context, aPresenter);
    }

    @Override
    public final PagedDataSource createPresenter(AppRepository appRepository) {
        return new OlympiadFriendsSource(appRepository);
    }

    @Override
    public final void setupRecyclerView(Context context, RecyclerView recyclerView) {
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom
        // order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        recyclerView.addItemDecoration(new ItemSpacingDecoration());
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registration is paired with unregister in onDetachedFromWindow; EventBus throws if the
        // same subscriber is registered twice.
        EventBus.getDefault().register(this);
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OlympiadRefreshEvent event) {
        // Delivered on the main thread because of ThreadMode.MAIN.
        loadData();
    }
}
