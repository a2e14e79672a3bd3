/*
 * Routes a list-row click to one of three behaviours chosen by an integer kind, so one listener
 * class serves several RecyclerView adapters. Kind 0 opens the learn-content "more" screen for a
 * topic. Kind 1 posts an event to join an in-progress olympiad. Every other kind posts a
 * profile-details event for a search result and hides the soft keyboard. The holder and payload
 * are cast to the types each kind expects, so whoever creates the listener must pair them with the
 * right kind.
 */
package app.learn.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.RecyclerView;

import app.olympiad.model.OlympiadInProgressPreview;

import app.olympiad2.OlympiadCurrentAdapter;

import app.ui.event.ShowProfileDetailsEvent;

import app.learn2.LearnContentMoreFragment;

import omnibus.olympiad.event.OnOlympiadTakePartEvent;

import pl.obsalix.omnibus.container.learn.content.my.LearnContentAdapter;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.profile.friends.search.SearchResultsAdapter;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;

public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 and 1 are specific, and any other value takes the
     * search-result branch.
     */
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public ClickDispatcher(RecyclerView.ViewHolder holder, Object payload, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                LearnContentAdapter.MoreButtonViewHolder viewHolder = (LearnContentAdapter.MoreButtonViewHolder) holder;
                LearnContentAdapter.Item item = (LearnContentAdapter.Item) payload;
                // The fragment is reached through the adapter's listener field, which must hold a
                // LearnContentFragment or the cast fails.
                LearnContentFragment fragment = (LearnContentFragment) ((LearnContentAdapter) viewHolder.getBindingAdapter()).listener;
                fragment.getClass();
                // Only the MORE_BUTTON item type reacts; any other item consumes the click and
                // does nothing.
                if (item.type == LearnContentAdapter.Item.ItemType.MORE_BUTTON) {
                    Traffic.getInstance().sendEvent(Traffic.TrafficEvent.STUDY_MORE_CLICK, fragment.topic.getName());
                    Long classId = fragment.fragmentData.getClassContext().getClassId();
                    Long topicId = fragment.topic.getId();
                    int offset = fragment.remainingFlashcardSets;
                    int size = fragment.remainingQuizzes;
                    LearnContentMoreFragment moreFragment = new LearnContentMoreFragment();
                    Bundle bundle = new Bundle();
                    // putLong takes primitives, so a null class or topic id unboxes to a
                    // NullPointerException here.
                    bundle.putLong("schoolClassId", classId);
                    bundle.putLong("schoolTopicId", topicId);
                    // The remaining flashcard-set and quiz counts are passed under the
                    // totalFlashcards and totalQuizzes keys.
                    bundle.putInt("totalFlashcards", offset);
                    bundle.putInt("totalQuizzes", size);
                    moreFragment.setArguments(bundle);
                    fragment.showNextFragment(moreFragment);
                    return;
                }
                return;
            }
            case 1: {
                OlympiadCurrentAdapter.CurrentViewHolder viewHolder = (OlympiadCurrentAdapter.CurrentViewHolder) holder;
                OlympiadInProgressPreview preview = (OlympiadInProgressPreview) payload;
                int defaultFlag = OlympiadCurrentAdapter.CurrentViewHolder.defaultFlag;
                viewHolder.getClass();
                EventBus.getDefault().post(new OnOlympiadTakePartEvent(preview));
                return;
            }
            default: {
                SearchResultsAdapter.SearchResultViewHolder viewHolder = (SearchResultsAdapter.SearchResultViewHolder) holder;
                AUser payload2 = (AUser) payload;
                int itemType = SearchResultsAdapter.SearchResultViewHolder.ITEM_TYPE;
                viewHolder.getClass();
                // The event is posted before the keyboard is hidden, and the keyboard's window
                // token comes from the bound search input view.
                EventBus.getDefault().post(new ShowProfileDetailsEvent(payload2));
                Context context = viewHolder.binding.searchInput.getContext();
                View searchInput = viewHolder.binding.searchInput;
                InputMethodManager systemService = (InputMethodManager) context.getSystemService("input_method");
                // getSystemService may return null, and in that case the keyboard is left as it
                // is.
                if (systemService != null) {
                    systemService.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
