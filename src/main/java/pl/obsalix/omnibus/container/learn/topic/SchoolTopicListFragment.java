/*
 * Lists the topics of one school scope and opens a content screen when one is tapped. The scope
 * comes from plain Bundle arguments, "schoolScopeId" and "schoolScopeName". onCreateView stores
 * the id, builds the adapter, posts the name and registers on the default EventBus. onBusData
 * later loads the topics for the stored id into the adapter, and onDestroyView drops the adapter
 * and unregisters.
 */
package pl.obsalix.omnibus.container.learn.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.AppRepository;

import java.util.List;

import app.databinding.FriendsListBinding2;

import app.ui.handlers.NestedFragment;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnItemAdapter;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import decoration.ItemSpacingDecoration;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import events.ItemClickedEvent;

import app.analytics.ScreenCode;

public class SchoolTopicListFragment extends NestedFragment {

    public LearnItemAdapter<SchoolTopic, SchoolTopicPresenter> adapter;
    /**
     * This id is set in onCreateView and read in onBusData, so onBusData must come after view
     * creation to use the real id.
     */
    public long schoolScopeId;

    @Override
    public final void onBusData(AppRepository options) {
        adapter.options = options;
        // The scope id is passed to getSchoolTopics, and the returned list replaces the adapter's
        // items.
        final List<SchoolTopic> opraDaoItems = options.getSchoolTopics(schoolScopeId);
        adapter.setItems(opraDaoItems);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // getArguments must not be null here, and a missing key yields 0 for the id and null for
        // the name, as Bundle defaults.
        schoolScopeId = getArguments().getLong("schoolScopeId");
        String schoolScopeName = getArguments().getString("schoolScopeName");

        final FriendsListBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_list_with_diamonds, container, false, null);
        adapter = new LearnItemAdapter<>(SchoolTopicPresenter::new);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());

        // Unlike the chapter list, this fragment posts the scope name after the RecyclerView is
        // configured.
        postMessage(schoolScopeName);

        EventBus.getDefault().register(this);
        return binding.getRoot();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Clearing the adapter releases the view-bound list, and any onBusData call after this
        // point would fail on the null adapter.
        adapter = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemClickedEvent openOpraEvent) {
        // The cast assumes the clicked item is a SchoolTopic.
        final SchoolTopic opracowaniaDao = (SchoolTopic) openOpraEvent.item;

        LearnContentFragment.LearnContentFragmentFragmentData arguments = LearnContentFragment.createArguments(ClassContext.user(), opracowaniaDao);

        LearnContentFragment fragment = new LearnContentFragment();
        fragment.setFragmentData(arguments);
        showNextFragment(fragment);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.LEARN;
    }
}
