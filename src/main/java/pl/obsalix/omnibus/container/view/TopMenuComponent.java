/*
 * Connects a host screen to its top menu through EventBus. The constructor registers for events at
 * once. bindMenu loads the items into the adapter, hooks the menu view and this component to the
 * host lifecycle, and makes an overlay tap post a close toggle. Toggle events show or hide the
 * overlay and the profile menu group in opposite directions, and item clicks run the item's
 * action. Unregistering happens on ON_DESTROY, which reaches this component only after bindMenu
 * has added it as a lifecycle observer.
 */
package pl.obsalix.omnibus.container.view;

import android.view.Menu;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.menu2.TopMenuAdapter;

import app.menu3.OnTopMenuItemClickedEvent;
import app.menu3.OnTopMenuToggleEvent;

import navigation.MenuEvent;

import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;

import errors.ErrorReporter;

import app.ui.widgets.TopMenuHost;

/**
 * Takes care of events related to displaying and using the top menu. Shows and hides the top menu.
 */
public class TopMenuComponent implements LifecycleObserver {
    public final TopMenuHost host;

    public TopMenuComponent(TopMenuHost host) {
        this.host = host;
        EventBus.getDefault().register(this);
    }

    public final void bindMenu(MenuEvent menu) {
        TopMenuAdapter adapter = host.getTopMenuView().adapter;
        // Items are cleared and re-added in place, so the adapter keeps its own list instance; a
        // menu with no items empties the menu.
        List items = Collections.unmodifiableList(menu.items);
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();
        final TopMenuView topMenuView = host.getTopMenuView();
        Lifecycle lifecycle = host.getHostLifecycle();
        lifecycle.addObserver(topMenuView);
        // Tapping the overlay posts a close toggle, which onEvent below handles.
        host.getOverlayView().setOnClickListener(v -> EventBus.getDefault().post(new OnTopMenuToggleEvent(false)));
        host.getHostLifecycle().addObserver(TopMenuComponent.this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnTopMenuToggleEvent toggle) {
        final boolean show = toggle.open;
        final View topMenuView = host.getOverlayView();
        topMenuView.setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        host.setTopMenuVisible(show);
        Menu menuView = host.getMenu();
        // The profile group is hidden while the top menu is open and shown again when it closes.
        menuView.setGroupVisible(R.id.profileMenuGroup, !show);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(OnTopMenuItemClickedEvent click) {
        Runnable action = click.item.onClickAction;
        if (action != null) {
            action.run();
        } else {
            // An item with no action is reported rather than ignored.
            ErrorReporter.report(new Exception("No action attached to UpperMenuItem."));
        }
    }
}
