/*
 * Toolbar for the welcome flow that reacts to which nested screen is active and to toolbar
 * requests, showing either a plain title or a SelectedLearnLevelLayout built from the request's
 * config. onCreateView inflates the frame, hands its toolbar to setToolbar and registers with the
 * default EventBus; onDestroyView clears the binding and unregisters. getActiveViewClass ties it
 * to WelcomeContainerFragment.
 */
package pl.obsalix.omnibus.container.welcome.toolbar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import app.databinding.ToolbarFrameBinding;

import app.ui.event.NavigationRequest;
import app.ui.event.NestedFragmentClasses;

import org.greenrobot.eventbus.EventBus;

import app.ui.handlers.NestedHostFragment;
import app.ui.handlers.ToolbarFragment2;
import app.ui.handlers.ToolbarStyle;

import app.ui.toolbar.ToolbarConfig;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.SelectedLearnLevelLayout;
import pl.obsalix.omnibus.container.flashcard.ActionClickListener;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeFragment;

public class WelcomeToolbarFragment extends ToolbarFragment2 {

    public ToolbarFrameBinding binding;

    public static final int DEFAULT_INDEX = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_toolbar, container, false, null);
        setToolbar(binding.toolbar);
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onActiveViewEvent(NestedFragmentClasses classes) {
        super.onActiveViewEvent(classes);
        // The toolbar is re-added and restyled on every active-view change, before the navigation
        // icon is chosen.
        addToolbar();
        applyStyle(ToolbarStyle.TRANSPARENT_ON_WHITE);
        // When WelcomeFragment is nested, the navigation icon is set to -1; every other nested
        // screen gets a back arrow.
        if (classes.nestedClass == WelcomeFragment.class) {
            setNavigationIcon(-1);
        } else  {
            showBackArrow();
        }
    }

    @Override
    public void onToolbarNameChangeEvent(NavigationRequest request) {
        super.onToolbarNameChangeEvent(request);
        ToolbarConfig config = request.config;
        // A request with no config means a text title: custom content is hidden and cleared, and
        // request.tag is shown instead.
        if (config == null) {
            binding.contentContainer.setVisibility(View.INVISIBLE);
            binding.contentContainer.removeAllViews();
            binding.titleText.setText(request.tag);
            binding.titleText.setVisibility(View.VISIBLE);
        } else {
            binding.titleText.setVisibility(View.INVISIBLE);
            // Old content is removed for any config, but only a SelectedLearnLevelLayout view
            // class is rendered; for any other class the container stays empty and keeps its
            // previous visibility.
            binding.contentContainer.removeAllViews();
            if (config.viewClass.equals(SelectedLearnLevelLayout.class)) {
                SelectedLearnLevelLayout layout = new SelectedLearnLevelLayout(getContext());
                layout.setViewData(((SelectedLearnLevelLayout.SelectedLearnLevelLayoutData) config.viewData));
                binding.contentContainer.addView(layout);
                binding.contentContainer.setVisibility(View.VISIBLE);
                // Tapping the content area hands the whole config, including its TransitionParams,
                // and the value 11 to ActionClickListener.
                binding.contentContainer.setOnClickListener(new ActionClickListener(config, 11));
            }
        }
    }

    @Override
    public Class<? extends NestedHostFragment> getActiveViewClass() {
        return WelcomeContainerFragment.class;
    }
}
