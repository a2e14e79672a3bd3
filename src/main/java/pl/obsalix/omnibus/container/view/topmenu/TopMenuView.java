/*
 * Shows a top menu as a vertical list in a recycler panel and opens or closes it through a
 * controller built over the inflated layout. Opening registers this view on the default EventBus.
 * A clicked menu item then arrives as an event on the main thread and hides the menu. Hiding
 * closes the controller and unregisters from the bus. dispose also runs on a lifecycle ON_DESTROY
 * when the view is added as an observer.
 */
package pl.obsalix.omnibus.container.view.topmenu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerPanelBinding2;
import ui.decor.DividerDecoration;
import app.menu2.TopMenuAdapter;
import app.menu3.OnTopMenuItemClickedEvent;
import app.menu3.OnTopMenuToggleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;

import app.diff.TopMenuController;

/**
 * View responsible for displaying top menu.
 */
public class TopMenuView extends FrameLayout implements LifecycleObserver {

    public RecyclerPanelBinding2 binding;
    /**
     * Created with the view and attached to the recycler in setupAdapter, so one adapter instance
     * serves the view for as long as it exists.
     */
    public final TopMenuAdapter adapter = new TopMenuAdapter();

    public TopMenuController controller;

    public boolean shown;

    public TopMenuView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        final View root;
        binding = (RecyclerPanelBinding2) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_top_menu, this, true, null);

        root = binding.getRoot();
        // The layout root is cast to ConstraintLayout for the controller, so view_top_menu must
        // have a ConstraintLayout at its root or construction fails with a ClassCastException.
        controller = new TopMenuController((ConstraintLayout) root, null, new androidx.appcompat.app.k_2(this, 6));

        controller.mode = 2;
        setupAdapter(root.getContext());
        binding.getRoot().setVisibility(View.INVISIBLE);
    }

    private void setupAdapter(final Context context) {
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new DividerDecoration(context));
    }

    /**
     * Hide menu and set inactive.
     */
    public final void hide() {
        setShown(false);
        shown = false;
        // Unregistering here means item clicks stop reaching this view until it is shown again.
        dispose();
    }

    /**
     * Show or hide menu.
     * When shown, registers on the event bus and posts a toggle event.
     *
     * @param shown true if should be shown
     */
    public final void setShown(final boolean shown) {
        this.shown = shown;
        if (shown) {
            // EventBus throws if a subscriber is registered twice, so showing an already shown
            // menu must skip registration.
            if (!EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().register(this);
            }
            controller.setOpen(true);
            EventBus.getDefault().post(new OnTopMenuToggleEvent(true));
        }
        else {
            controller.setOpen(false);
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void dispose() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final OnTopMenuItemClickedEvent event) {
        this.hide();
    }
}
