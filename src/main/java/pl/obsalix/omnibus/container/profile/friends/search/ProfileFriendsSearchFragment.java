/*
 * Friend search screen. QueryChangeListener keeps any query of at least two characters in
 * fragmentData and pushes it into queryPublisher. After 300 ms with no new input, the debounced
 * value reaches a SearchHandler. Results are shown by a SearchResultsAdapter that is created once
 * the AppRepository arrives in onBusData, and the LoadCallback methods switch between the list and
 * the error view. Between onCreateView and onDestroyView the fragment listens on the default
 * EventBus for requests to open a profile or send a friend invitation.
 */
package pl.obsalix.omnibus.container.profile.friends.search;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ScreenCode;

import callbacks.ItemMapper;
import app.callbacks.LoggingRouter;
import callbacks.ResultFilter;
import app.callbacks.ResultHandler3;
import app.callbacks.TaskCallbackRouter;

import app.common.CoreUtils;
import app.common.LoadingDisposable;
import app.common.WhitespaceInputFilter;

import converters.ResponseConverter;

import app.content.AppRepository;

import app.databinding.SearchPanelBinding;

import io.reactivex.Single;

import app.ui.event.ShowProfileDetailsEvent;

import filters.TextRules;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import handlers.SearchHandler;

import invite.InviteFriendEvent;

import java.util.HashSet;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import app.paging.LoadCallback;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.fcm.trophy.TrophyCallback;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.pojo.User;

import app.profile.ProfileDetailsFragment;

import io.reactivex.Observable;
import io.reactivex.Single;

import brataren.SessionManager;
import timber.log.Timber;

public class ProfileFriendsSearchFragment extends NestedFragment<ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData> implements LoadCallback {
    public static final int MARKER = 0;

    public SearchPanelBinding binding;
    public SearchResultsAdapter adapter;
    public AppRepository repository;
    /**
     * Receives each query long enough to search, and onCreateView debounces it before the handler
     * sees it. It is null after onDestroyView.
     */
    public io.reactivex.subjects.BehaviorSubject<String> queryPublisher;
    public HashSet selectedUsers;

    /**
     * Needs onCreateView to have run first, because it uses binding and queryPublisher. The
     * listener is installed before the saved query is put back. Pushing the query into
     * queryPublisher as well starts a search even if no text change fires, and the 300 ms debounce
     * collapses values that arrive close together into the last one. A null or empty saved query
     * restores nothing.
     */
    public static void restoreSearchState(ProfileFriendsSearchFragment pfsf, HashSet selectedUsers) {
        pfsf.selectedUsers = selectedUsers;
        pfsf.binding.searchView.requestFocus();
        pfsf.binding.searchView.setOnQueryTextListener(new QueryChangeListener(pfsf));
        boolean hasQuery = pfsf.fragmentData.getLastSearchQuery() != null && !pfsf.fragmentData.getLastSearchQuery().isEmpty();
        if (hasQuery) {
            pfsf.binding.searchView.setQuery(pfsf.fragmentData.getLastSearchQuery(), true);
            pfsf.queryPublisher.onNext(pfsf.fragmentData.getLastSearchQuery());
        }
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.SEARCH;
    }

    public static ProfileFriendsSearchFragmentData createData() {
        return new ProfileFriendsSearchFragmentData();
    }

    @Override
    public final void onPageLoaded(final int page) {
    }

    /**
     * Swaps the list for the error view when a load fails; onPageInserted swaps them back once a
     * page arrives. Both check binding because it is null after onDestroyView.
     */
    @Override
    public final void onError(final Exception e) {
        if (binding != null) {
            binding.list.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
            binding.errorView.showError(e, false, 1f);
        }
    }

    @Override
    public final void onPageInserted(final int page) {
        if (binding != null) {
            binding.list.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs when the AppRepository becomes available. The search adapter, UserSearchPagingSource
     * and the invitation handler all read the repository field that is set here.
     */
    @Override
    public final void onBusData(final AppRepository repository) {
        this.repository = repository;
        SearchResultsAdapter searchAdapter = this.adapter = new SearchResultsAdapter(repository);
        this.binding.list.setAdapter(searchAdapter);
        // Loads invitations, unwraps the response and flattens it into a stream of items. Each
        // item is filtered and mapped, then the items are collected into a list that gets a final
        // mapping.
        Single source = repository.fetchInvitations();
        ApiResultMapper resultMapper = new ApiResultMapper(9);
        Single unwrapped = source.map(resultMapper);
        ResponseConverter converter = new ResponseConverter(5);
        Single items = unwrapped.flattenAsObservable(converter).filter(new ResultFilter(5)).map(new ItemMapper(3)).toList();
        QuizResponseMapper responseMapper = new QuizResponseMapper(4);
        // The request runs on the io scheduler and the result arrives on the main thread. On
        // success TaskCallbackRouter receives it together with this fragment, and failures go to
        // LoggingRouter.
        Single result = items.map(responseMapper).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        TaskCallbackRouter onSuccess = new TaskCallbackRouter(this, 9);
        LoggingRouter onFailure = new LoggingRouter(8);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onFailure);
        result.subscribe(observer);
        // Adding the observer to disposables lets the pending request be cancelled together with
        // the fragment's other subscriptions.
        disposables.add(observer);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (SearchPanelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_friends_search, container, false, null);
        Objects.requireNonNull(getContext());
        binding.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        // Orientation 1 is RecyclerView's vertical layout, not reversed.
        binding.list.setLayoutManager(new LinearLayoutManager(binding.list.getContext(), 1, false));
        binding.icon.setOnClickListener(new com.google.android.material.textfield.j_2(this, 10));
        // A BehaviorSubject also hands its latest query to later subscribers. debounce waits until
        // 300 ms pass with no new query, so typing "ca", "cat" and "cats" quickly gives a single
        // search for "cats".
        addDisposable((queryPublisher = io.reactivex.subjects.BehaviorSubject.create()).debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(new SearchHandler(this, 11)));
        View searchView = binding.searchView;
        TextRules textRules = CoreUtils.TEXT_RULES;
        // Filters the input of the text field inside the SearchView
        TextView searchText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The inner text field is looked up by its AppCompat id. If it is missing, a warning is
        // logged and the screen keeps working without the whitespace filter.
        if (searchText != null) {
            searchText.setFilters(new InputFilter[]{new WhitespaceInputFilter()});
        } else {
            Exception e = new Exception("SearchAutoComplete for selected SearchView is null");
            Timber.w(e);
        }
        // This registration is matched by the unregister in onDestroyView, so both @Subscribe
        // methods run only while the view exists.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // After this point binding, adapter and queryPublisher are null.
        binding = null;
        adapter = null;
        queryPublisher = null;
        selectedUsers = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShowProfileDetailsEvent e) {
        final ProfileDetailsFragment fragment = ProfileDetailsFragment.newInstance(e.user.getId(), e.user.getName());
        showNextFragment(fragment);
    }

    /**
     * Shows a loading dialog and asks the API to send an invitation from the signed-in user to
     * e.user. doFinally closes the dialog on success, on error and on disposal alike.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final InviteFriendEvent e) {
        User user = e.user;
        LoadingDisposable loadingDialog = new LoadingDisposable(requireContext(), R.string.sending_friend_invitation);
        Single request = ApiException.toSingle(repository.api.apiService.sendFriendInvitation(SessionManager.instance.getMyUserId(), user.getId()));
        TimeUnit unit = TimeUnit.SECONDS;
        io.reactivex.Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
        // The one-second delay uses delayError true, so failures are held back too and the dialog
        // stays up for about a second in every case. Results come back on the main thread.
        Single delayed = request.delay(1L, unit, scheduler, true).subscribeOn(scheduler).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
        DispatchRunnable onFinally = new DispatchRunnable(loadingDialog, 0);
        Single single = delayed.doFinally(onFinally);
        LoggingRouter onSuccess = new LoggingRouter(3);
        // Success is only logged, while TrophyCallback receives any error together with this
        // fragment.
        TrophyCallback onFailure = new TrophyCallback(this, 6);
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onFailure);
        single.subscribe(observer);
        disposables.add(observer);
    }

    /**
     * State that can be parcelled and holds the last query. QueryChangeListener sets it, to null
     * for text under two characters, and restoreSearchState replays it.
     */
    @Parcel
    public static class ProfileFriendsSearchFragmentData implements FragmentData {
        public String lastSearchQuery;

        @Override
        public String toString() {
            return "ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData(lastSearchQuery=" + this.getLastSearchQuery() + ")";
        }

        public boolean canEqual(final Object other) {
            return other instanceof ProfileFriendsSearchFragmentData;
        }

        @Override
        public boolean equals(final Object o) {
            if (o == this) return true;
            if (!(o instanceof ProfileFriendsSearchFragmentData)) return false;
            final ProfileFriendsSearchFragmentData other = (ProfileFriendsSearchFragmentData) o;
            // Each object must accept the other through canEqual, so a subclass that overrides
            // canEqual never equals a plain instance.
            if (!other.canEqual((Object) this)) return false;
            final Object this$lastSearchQuery = this.getLastSearchQuery();
            final Object other$lastSearchQuery = other.getLastSearchQuery();
            if (this$lastSearchQuery == null ? other$lastSearchQuery != null : !this$lastSearchQuery.equals(other$lastSearchQuery))
                return false;
            return true;
        }

        public String getLastSearchQuery() {
            return this.lastSearchQuery;
        }

        @Override
        public int hashCode() {
            final int PRIME = 59;
            int result = 1;
            final Object $lastSearchQuery = this.getLastSearchQuery();
            // A null query hashes to 59+43 = 102; any other query hashes to 59 plus the string's
            // hash.
            result = result * PRIME + ($lastSearchQuery == null ? 43 : $lastSearchQuery.hashCode());
            return result;
        }

        public void setLastSearchQuery(final String lastSearchQuery) {
            this.lastSearchQuery = lastSearchQuery;
        }
    }
}
