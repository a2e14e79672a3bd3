/*
 * Shows the topics of one handbook chapter as a list and opens a content screen when one is
 * tapped. Its arguments are a HandbookChapterTopicListFragmentData holding a chapter name and
 * topic ids, built by createArguments and read back through fragmentData. onCreateView posts the
 * chapter name, builds the adapter and registers on the default EventBus. onBusData then fills the
 * adapter with the repository's topics for those ids, and onDestroyView drops the adapter and
 * unregisters.
 */
package pl.obsalix.omnibus.container.learn.topic;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.AppRepository;

import app.databinding.FriendsListBinding2;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import lombok.Data;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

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

public class HandbookChapterTopicListFragment extends NestedFragment<HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData> {

    @Parcel
    @Data
    public static class HandbookChapterTopicListFragmentData implements FragmentData {
        public String chapterName;
        /**
         * The ids are passed unchanged to schoolTopicDao.getByIds, so their order and content
         * decide which rows the list gets.
         */
        public long[] topicIds;
    }

    public static HandbookChapterTopicListFragmentData createArguments(String chapterName, long[] topicIds) {
        final HandbookChapterTopicListFragmentData data = new HandbookChapterTopicListFragmentData();
        data.setChapterName(chapterName);
        data.setTopicIds(topicIds);
        return data;
    }

    public LearnItemAdapter<SchoolTopic, SchoolTopicPresenter> adapter;

    @Override
    public final void onBusData(AppRepository options) {
        // The adapter exists only between onCreateView and onDestroyView, so this method needs to
        // run inside that window.
        adapter.options = options;
        adapter.setItems(options.schoolTopicDao.getByIds(fragmentData.topicIds));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        // The chapter name is posted before the list view is inflated.
        postMessage(fragmentData.chapterName);

        FriendsListBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.fragment_learn_list_with_diamonds, container, false, null);
        adapter = new LearnItemAdapter<>(SchoolTopicPresenter::new);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());

        // Registering here pairs with the unregister in onDestroyView, so clicks are received only
        // while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }


    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        adapter = null;
        EventBus.getDefault().unregister(this);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ItemClickedEvent openOpraEvent) {
        // The cast assumes every clicked item is a SchoolTopic, and any other item type throws
        // ClassCastException.
        final SchoolTopic topic = (SchoolTopic) openOpraEvent.item;

        // The next screen's arguments combine the current user with the tapped topic.
        LearnContentFragment.LearnContentFragmentFragmentData arguments = LearnContentFragment.createArguments(ClassContext.user(), topic);

        LearnContentFragment fragment = new LearnContentFragment();
        fragment.setFragmentData(arguments);
        showNextFragment(fragment);
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.LEARN;
    }
}
