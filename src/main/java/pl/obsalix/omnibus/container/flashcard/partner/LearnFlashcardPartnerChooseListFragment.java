/*
 * Lists the user's friends as partners for a flashcard learning session and moves on to room
 * creation once one is picked. onCreateView inflates the layout, shows a shimmer in place of the
 * list and registers for EventBus events; onDestroyView drops the binding and unregisters.
 * onBusData loads the friends, sorted, from the repository off the main thread and passes them to
 * a consumer that fills the adapter. A TimestampHolder event, received on the main thread, copies
 * the session settings from fragmentData, adds the chosen friend's id and opens
 * LWSNewRoomCreateFragment inside LearnContainerFragment.
 */
package pl.obsalix.omnibus.container.flashcard.partner;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ScreenCode;

import app.callbacks.ImpressionRunnable;

import app.common.NavigationUtils;

import app.content.AppRepository;

import app.databinding.ShimmerBinding;

import errorhandling.ErrorAction;
import friend.FriendItem;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import app.flashcard.callbacks.FriendPartnerAdapter;
import app.flashcard.callbacks.PartnerOrQuestionConsumer;
import app.flashcard.callbacks.TimestampHolder;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import lombok.Data;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import io.reactivex.Single;
import io.reactivex.Single;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.dao.friend.FriendEntityInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.Single;

import app.repository.OrderParams;

import io.reactivex.schedulers.Schedulers;

public class LearnFlashcardPartnerChooseListFragment extends NestedFragment<LearnFlashcardPartnerChooseListFragment.LearnFlashcardPartnerChooseListFragmentData>
{
    public static final int INIT_FLAG = 0;

    public static final int DEFAULT_POSITION = 0;

    /**
     * Valid only between onCreateView and onDestroyView, which sets it to null; setLoading and
     * onBusData use it without a null check.
     */
    public ShimmerBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_choose_partner_fragment, container, false, null);
        binding.friendsView.friendsList.setPadding(0, 0, 0, 0);

        // The list starts hidden behind the shimmer and becomes visible only when
        // setLoading(false) is called.
        setLoading(true);
        setToolbarTitle(R.string.flashcard_lws_toolbar_title);

        // Registered here and unregistered in onDestroyView, so onEvent only fires while this
        // fragment has a view.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView()
    {
        super.onDestroyView();
        binding = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(TimestampHolder event)
    {
        // The event's timestamp field is used as the friend id for the new room.
        long friendId = event.timestamp;
        long flashcardSetId = fragmentData.getFlashcardSetId();
        boolean repeatOnlyUnlearned = fragmentData.isRepeatOnlyUnlearned();
        boolean showAnswerSideFirst = fragmentData.isShowAnswerSideFirst();
        List<Flashcard> flashcards = fragmentData.getFlashcards();
        ClassContext classContext = fragmentData.getClassContext();
        // Every setting is copied unchanged from this fragment's data, so the next screen gets the
        // same set id, repeat and side options, flashcard list and class context, plus the friend
        // id.
        LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData data = new LWSNewRoomCreateFragment.LWSNewRoomCreateFragmentData();
        data.setFriendId(friendId);
        data.setFlashcardSetId(flashcardSetId);
        data.setRepeatOnlyUnlearned(repeatOnlyUnlearned);
        data.setShowAnswerSideFirst(showAnswerSideFirst);
        data.setFlashcards(flashcards);
        data.setClassContext(classContext);
        NavigationUtils.navigateNested(
                LWSNewRoomCreateFragment.class,
                LearnContainerFragment.class,
                data
        );
    }

    @Override
    public final void onBusData(AppRepository repository)
    {
        final Context context = requireContext();

        // The adapter starts with an empty list; the consumer below receives this adapter and
        // fills it once the friends arrive.
        final FriendPartnerAdapter adapter = new FriendPartnerAdapter(context, Collections.emptyList());
        binding.friendsView.friendsList.setAdapter(adapter);
        binding.friendsView.friendsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Sort order of the partner list
        OrderParams orderParams = new OrderParams<>();
        orderParams.addOrder(FriendEntityInfo.typeProperty, 1);
        orderParams.addOrder(FriendEntityInfo.lastLearningProperty, 1);
        orderParams.addOrder(FriendEntityInfo.nameProperty, 0);

        // The query runs on the io scheduler and waits 300 ms after it finishes. Results are then
        // delivered on the main thread, so the consumer can touch views.
        Single friends = repository.observeItems(orderParams, true)
                .subscribeOn(Schedulers.io())
                .delay(300L, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
        // The partner list shows one row per friend.
        friends = friends.map(list -> FriendItem.of((List) list));
        // doFinally runs the ImpressionRunnable once, whether the Single succeeds, fails or is
        // disposed.
        Single single = friends.doFinally(new ImpressionRunnable(this, 1));
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new PartnerOrQuestionConsumer(this, adapter, 0), new ErrorAction(0));
        single.subscribe(observer);
        // Adding the observer to disposables ties this subscription to the fragment's disposable
        // set, so it is cleared along with that set.
        disposables.add(observer);
    }

    /**
     * Swaps the list and the shimmer: true hides the list and starts the animation, while false
     * stops and hides the shimmer before showing the list.
     */
    public final void setLoading(boolean loading)
    {
        if(loading)
        {
            binding.friendsView.friendsList.setVisibility(View.GONE);
            binding.shimmer.setVisibility(View.VISIBLE);
            binding.shimmer.startShimmer();
        }
        else
        {
            binding.shimmer.stopShimmer();
            binding.shimmer.setVisibility(View.GONE);
            binding.friendsView.friendsList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final ScreenCode getScreenView()
    {
        return ScreenCode.FLASHCARD;
    }

    @Parcel
    @Data
    public static class LearnFlashcardPartnerChooseListFragmentData implements FragmentData
    {

        /**
         * Flashcard set identifier.
         */
        public long flashcardSetId;

        /**
         * Should only unlearned flashcards should be repeated.
         */
        public boolean repeatOnlyUnlearned;

        /**
         * Should show answer side first.
         */
        public boolean showAnswerSideFirst;

        /**
         * List of flashcards to repeat.
         */
        public List<Flashcard> flashcards;

        /**
         * Class context of learning process.
         */
        public ClassContext classContext;

    }

}
