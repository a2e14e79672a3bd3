/*
 * One click listener class serves rows of three different lists, with kind choosing the branch.
 * Kind 0 posts OnOlympiadContinueEvent for an olympiad row. Kind 1 records a traffic event and
 * posts InviteFriendEvent for a user row. Any other kind handles a school search result: it
 * records the click, replaces the matching stored suggestion through SchoolTopicSuggestDao, and
 * posts a ClassTopicPair. The holder and item given to the constructor must match the types cast
 * in the chosen branch, or onClick throws ClassCastException.
 */
package app.olympiad2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;
import app.db.search.SchoolTopicSuggestDao;
import app.olympiad.model.OlympiadInProgressPreview;

import com.facebook.login.w_2;

import invite.InviteFriendEvent;

import omnibus.olympiad.event.OnOlympiadContinueEvent;

import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.profile.friends.search.SearchResultsAdapter;
import pl.obsalix.omnibus.model.api.pojo.AUser;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.pojo.search.SchoolSearchResult;
import pl.obsalix.omnibus.search.ClassTopicPair;
import pl.obsalix.omnibus.search.SearchItemAdapter;
import pl.obsalix.omnibus.traffic.Traffic;
import org.greenrobot.eventbus.EventBus;

public final class ItemClickListener implements View.OnClickListener {
    public final Object item;
    public final RecyclerView.ViewHolder holder;
    /**
     * 0 expects an OlympiadCurrentAdapter.CurrentViewHolder with an OlympiadInProgressPreview, 1
     * expects a SearchResultViewHolder with an AUser, and every other value expects a
     * SearchItemAdapter.ItemViewHolder with a SchoolSearchResult.
     */
    public final int kind;

    public ItemClickListener(RecyclerView.ViewHolder viewHolder, Object item, int kind) {
        this.kind = kind;
        this.holder = viewHolder;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                OlympiadCurrentAdapter.CurrentViewHolder currentViewHolder = (OlympiadCurrentAdapter.CurrentViewHolder) this.holder;
                OlympiadInProgressPreview olympiadInProgressPreview = (OlympiadInProgressPreview) this.item;
                currentViewHolder.getClass();
                EventBus.getDefault().post(new OnOlympiadContinueEvent(olympiadInProgressPreview));
                return;

            case 1:
                SearchResultsAdapter.SearchResultViewHolder searchResultViewHolder = (SearchResultsAdapter.SearchResultViewHolder) this.holder;
                AUser user = (AUser) this.item;
                int itemType = SearchResultsAdapter.SearchResultViewHolder.MARKER;
                searchResultViewHolder.getClass();
                // The traffic event is sent before the invite event is posted.
                Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FRIENDS_ADD_FRIEND_LIST);
                EventBus.getDefault().post(new InviteFriendEvent(user));
                return;
            default:
                SearchItemAdapter.ItemViewHolder itemViewHolder = (SearchItemAdapter.ItemViewHolder) this.holder;
                SchoolSearchResult item1 = (SchoolSearchResult) this.item;
                // Without a service on the adapter the click does nothing.
                if (itemViewHolder.getAdapter().service != null) {
                    SchoolTopic topic = item1.getSchoolTopicRelation().getTarget();
                    // The second tracking parameter depends only on the adapter's showClassInfo
                    // flag, not on the clicked item.
                    String it = itemViewHolder.getAdapter().showClassInfo ? "twoja_klasa" : "pozostale";
                    Traffic traffic = Traffic.getInstance();
                    String[] params = {topic.getName(), it};
                    traffic.sendEvent(Traffic.TrafficEvent.CLICK_ON_SEARCHED_ITEM, params);
                    SearchItemAdapter adapter = itemViewHolder.getAdapter();
                    AppRepository service = adapter.service;
                    // The saved result is read from the adapter at the holder's current position,
                    // or taken from item when the holder has no position.
                    int position = itemViewHolder.getAdapterPosition();
                    SchoolSearchResult result = position == RecyclerView.NO_POSITION ? item1 : (SchoolSearchResult) adapter.items.get(position);
                    SchoolTopicSuggestDao schoolTopicSuggestDao = service.schoolTopicSuggestDao;
                    SchoolTopicSuggestDao.QueryParams key = new SchoolTopicSuggestDao.QueryParams(result.getSchoolClassRelation().getTargetId(),
                            result.getSchoolTopicRelation().getTargetId());
                    // The lookup key is the pair of class id and topic id taken from the result.
                    SchoolSearchResult existing = (SchoolSearchResult) schoolTopicSuggestDao.findOne(key);
                    // A stored entry equal to the result is removed first, so the save below does
                    // not leave a duplicate.
                    if (existing != null && existing.equals(result)) {
                        schoolTopicSuggestDao.remove(existing);
                    }
                    // The task is built from the dao, the key and the result, and is handed to
                    // AppExecutors.submitList.
                    w_2 saveTask = new w_2(2, schoolTopicSuggestDao, key, result);
                    app.repository.AppExecutors.submitList(saveTask);
                    // The pair is built from item1's class id and topic, even when result was read
                    // from the adapter at the holder's position.
                    EventBus.getDefault().post(new ClassTopicPair(new ClassContext(item1.getSchoolClassRelation().getTarget().getId()), topic));
                    return;
                }
                return;
        }
    }
}
