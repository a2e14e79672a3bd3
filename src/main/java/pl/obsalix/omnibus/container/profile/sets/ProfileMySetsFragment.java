/*
 * Shows a paged, swipe-to-delete list of one user's flashcard sets or quizzes, selected by the
 * type in fragmentData, and opens the start screen of a clicked item. onCreateView inflates the
 * layout, sets the title and registers for SetClickedEvent. onBusData then builds the adapter and
 * the matching data source, and wires the resulting PagedList to the adapter through
 * SetsListChangeCallback. The data source reports back through the LoadCallback methods, which
 * show a shimmer placeholder around the first page and send errors to a full-screen error
 * fragment. binding is null outside the view's lifetime, so late callbacks check it first.
 */
package pl.obsalix.omnibus.container.profile.sets;

import app.analytics.ScreenCode;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.databinding.ActionListBaseBinding;

import decoration.ItemSpacingDecoration;

import app.ui.event.FragmentTransition;
import app.ui.event.SetClickedEvent;

import login.ClickActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import app.paging.LoadCallback;
import app.paging.PagedDataSource;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.error.FullscreenErrorFragment;
import pl.obsalix.omnibus.container.flashcard.LearnFlashcardStartFragment;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;

import app.content.AppRepository;

import app.model.response.ContentPreview;

import app.swipe.SwipeCallback;

import app.common.NavigationUtils;
import app.common.Optional;
import androidx.paging.PagedList;

public class ProfileMySetsFragment
        extends NestedFragment<ProfileMySetsFragment.ProfileMySetsFragmentData>
        implements LoadCallback
{
    /**
     * Null before onCreateView and after onDestroyView.
     */
    public ActionListBaseBinding binding;
    // Keeps the list change callback reachable, because the paged list holds it only weakly.
    private SetsListChangeCallback listChangeCallback;

    @Override
    public final ScreenCode getScreenView()
    {
        return ScreenCode.PROFILE;
    }

    public enum MySetsType
    {
        FLASHCARDS,
        QUIZZES;
    }

    /**
     * Builds the arguments this fragment reads as fragmentData: which user's sets to list, and
     * whether they are flashcards or quizzes.
     */
    public static ProfileMySetsFragmentData createData(long userId, MySetsType type)
    {
        ProfileMySetsFragmentData data = new ProfileMySetsFragmentData();
        data.setUserId(userId);
        data.setType(type);

        return data;
    }

    /**
     * Dereferences binding with no null check, so it must run after onCreateView and before
     * onDestroyView.
     */
    @Override
    public final void onBusData(AppRepository repository)
    {
        Context context = requireContext();
        // The adapter treats 1 as flashcards and any other value as quizzes, both for progress
        // text and for the delete request.
        ProfileSetsAdapter adapter = new ProfileSetsAdapter(
                fragmentData.getType() == MySetsType.FLASHCARDS ? 1 : 2,
                context,
                repository
        );

        PagedDataSource<?> dataSource;
        if (fragmentData.getType() == MySetsType.FLASHCARDS)
        {
            dataSource = new FlashcardSetsDataSource(this, repository);
        }
        else
        {
            dataSource = new QuizSetsDataSource(this, repository);
        }
        // Routes onError, onPageInserted and onPageLoaded from the data source back to this
        // fragment.
        dataSource.callbacks = new Optional<>(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(binding.recyclerView.getContext(), RecyclerView.VERTICAL, false));
        binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());
        binding.recyclerView.setAdapter(adapter);

        Drawable deleteIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_delete);
        ColorDrawable background = new ColorDrawable(ContextCompat.getColor(requireContext(), R.color.colorAccentSecondary));
        // The adapter implements SwipeListener; its onItemSwiped removes the row and sends the
        // delete request for that set.
        SwipeCallback swipeCallback = new SwipeCallback(adapter, deleteIcon, background);
        new ItemTouchHelper(swipeCallback).attachToRecyclerView(binding.recyclerView);

        PagedList list = dataSource.buildPagedList();
        // The adapter calls loadAround on this list while binding rows, which drives loading of
        // further pages.
        adapter.differ = list;
        listChangeCallback = new SetsListChangeCallback(adapter, list);
        list.addWeakCallback(listChangeCallback);
        // build() has already loaded the first page, which no callback reports: its rows go in now.
        ProfileSetsAdapter.replaceItems(adapter, list);

        fragmentData.getType();
        // The action button is hidden for both types of list.
        binding.actionButton.hide();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile_my_sets, container, false, null);
        binding.actionButton.setOnClickListener(new ClickActionListener(1));

        setToolbarTitle(fragmentData.getType() == MySetsType.FLASHCARDS ? R.string.profile_menu_flashcards : R.string.profile_menu_tests);

        // Paired with the unregister in onDestroyView, so a re-created view registers again only
        // after the previous view unregistered.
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

    /**
     * Runs for any SetClickedEvent on the default bus while the view exists. QUIZZES opens the
     * quiz start screen; any other type, including null, opens the flashcard start screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SetClickedEvent event)
    {
        ContentPreview item = event.set;
        MySetsType type = fragmentData.getType();

        if (type == MySetsType.QUIZZES)
        {
            NavigationUtils.navigate(LearnQuizStartFragment.class,
                    LearnContainerFragment.class,
                    LearnQuizStartFragment.createData(item.getId(), ClassContext.unknown()),
                    FragmentTransition.TransitionOption.SAVE_REFERRAL);
        }
        else
        {
            NavigationUtils.navigate(LearnFlashcardStartFragment.class,
                    LearnContainerFragment.class,
                    LearnFlashcardStartFragment.buildData(item.getId(), ClassContext.unknown()),
                    FragmentTransition.TransitionOption.SAVE_REFERRAL);
        }
    }

    @Override
    public final void onError(Exception error)
    {
        showNextFragment(FullscreenErrorFragment.newInstance(error));
    }

    /**
     * Only position 1 ends the loading state and replays the list's layout animation; later
     * insertions leave the visible list as it is.
     */
    @Override
    public final void onPageInserted(int position)
    {
        if (position == 1)
        {
            setLoading(false);
            if (binding != null)
            {
                binding.recyclerView.scheduleLayoutAnimation();
            }
        }
    }

    /**
     * Position 1 switches to the shimmer placeholder until onPageInserted(1) switches back.
     */
    @Override
    public final void onPageLoaded(int position)
    {
        if (position == 1)
        {
            setLoading(true);
        }
    }

    /**
     * Swaps the list and the shimmer so exactly one of them is visible. It does nothing once the
     * view has been destroyed.
     */
    public final void setLoading(boolean loading)
    {
        if (binding != null)
        {
            if (loading)
            {
                binding.recyclerView.setVisibility(View.GONE);
                binding.shimmerLayout.setVisibility(View.VISIBLE);
                binding.shimmerLayout.startShimmer();
            }
            else
            {
                binding.shimmerLayout.setVisibility(View.GONE);
                binding.shimmerLayout.stopShimmer();
                binding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Parceler-serialised arguments; two instances are equal when both userId and type match.
     */
    @Parcel
    public static class ProfileMySetsFragmentData
            implements FragmentData
    {
        public MySetsType type;
        public long userId;

        public boolean canEqual(Object other) {return other instanceof ProfileMySetsFragmentData;}

        @Override
        public boolean equals(Object o)
        {
            if (o == this) return true;
            if (!(o instanceof ProfileMySetsFragmentData)) return false;
            ProfileMySetsFragmentData other = (ProfileMySetsFragmentData) o;
            if (!other.canEqual(this)) return false;
            if (this.getUserId() != other.getUserId()) return false;
            MySetsType this$type = this.getType();
            MySetsType other$type = other.getType();
            if (this$type == null ? other$type != null : !this$type.equals(other$type)) return false;
            return true;
        }

        public MySetsType getType() {return this.type;}

        public long getUserId() {return this.userId;}

        /**
         * Example: userId 5 with a null type gives (1*59 + 5)*59 + 43 = 3819.
         */
        @Override
        public int hashCode()
        {
            final int PRIME = 59;
            int result = 1;
            final long $userId = this.getUserId();
            result = result * PRIME + (int) ($userId >>> 32 ^ $userId);
            MySetsType $type = this.getType();
            result = result * PRIME + ($type == null ? 43 : $type.hashCode());
            return result;
        }

        public void setType(MySetsType type) {this.type = type;}

        public void setUserId(long userId) {this.userId = userId;}

        @Override
        public String toString()
        {
            return "ProfileMySetsFragment.ProfileMySetsFragmentData(userId=" + this.getUserId() + ", type=" + this.getType() + ")";
        }
    }
}
