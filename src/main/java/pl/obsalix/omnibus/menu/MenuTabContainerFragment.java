/*
 * Shows a horizontal row of equal-width tabs and slides the whole view down out of sight or back
 * into place when bottom-navigation visibility events arrive on the default EventBus. onCreateView
 * inflates the layout, reads the bottom navigation height, sizes the tabs and registers for
 * events; onDestroyView clears the binding and unregisters. Mode 2 means shown and mode 3 means
 * hidden. While an animation is running, incoming events only record the requested mode, and
 * lastMode holds the target of the most recent animation.
 */
package pl.obsalix.omnibus.menu;

import app.menu.AnimationEndListener;
import app.menu.TabAdapter;

import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecyclerBaseBinding;

import app.ui.handlers.BottomNavigationVisibilityEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.ContainerConfig;
import pl.obsalix.omnibus.R;

public class MenuTabContainerFragment extends BaseFragment {

    public RecyclerBaseBinding binding;

    /**
     * Set to true when an animation starts. While it is true, onEvent stores the requested mode
     * instead of starting another animation.
     */
    public boolean animated;
    /**
     * The most recently requested mode, 2 for shown and 3 for hidden. Its starting value of 1
     * matches neither.
     */
    public int mode = 1;
    /**
     * The target of the last animation. It starts at 3, so a first "hidden" event does not
     * animate.
     */
    public int lastMode = 3;
    public int bottomNavHeight;
    public int itemWidth;

    /**
     * Stores the target in both mode fields, then moves the root over 200 ms. Target 2 gives
     * translation 0, and any other value, such as 3, shifts the view down by bottomNavHeight
     * pixels. The listener is given this fragment.
     */
    public final void animateTo(int i) {
        mode = i;
        lastMode = i;
        animated = true;
        binding.getRoot().animate()
                .setDuration(200)
                .translationY(i == 2 ? 0 : bottomNavHeight)
                .setListener(new AnimationEndListener(this))
                .start();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tab_container, container, false, null);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false);
        // getDimension returns pixels as a float, and the cast truncates it.
        bottomNavHeight = (int) context.getResources().getDimension(R.dimen.bottom_navigation_height);
        TabAdapter adapter = new TabAdapter(context);
        // Each tab takes an equal share of the screen width.
        itemWidth = (context.getResources().getDisplayMetrics().widthPixels - 0)
                / ContainerConfig.getNavigationItemsNumber();
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Sets each child's layout width to itemWidth whenever offsets are computed, while leaving
        // the offsets as the superclass sets them. For example, a 1080 px screen with 4 navigation
        // items gives 270 px per tab.
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                layoutParams.width = itemWidth;
            }
        });
        // Pairs with the unregister call in onDestroyView, so events reach this fragment only
        // while its view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BottomNavigationVisibilityEvent event) {
        // A visible event maps to mode 2 and a hidden event to mode 3.
        int m = event.visible ? 2 : 3;
        if (animated) {
            mode = m;
            return;
        }
        // Skips an event that repeats the last animated target, so a run of identical visibility
        // events does not restart the animation.
        if (m != lastMode) {
            animateTo(m);
        }
    }
}
