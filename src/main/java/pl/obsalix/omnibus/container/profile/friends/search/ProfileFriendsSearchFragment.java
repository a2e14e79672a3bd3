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

import ed.y_2;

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
import eventbus.subscription.Subscribe;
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

import sd.l_2;
import sd.o_2;

import brataren.SessionManager;

/**
 * Searches users to invite as friends. The LoadCallback methods switch between the result list and
 * the error view.
 */
public class ProfileFriendsSearchFragment extends NestedFragment<ProfileFriendsSearchFragment.ProfileFriendsSearchFragmentData> implements LoadCallback {
    public static final int MARKER = 0;

    public SearchPanelBinding binding;
    public SearchResultsAdapter adapter;
    public AppRepository repository;
    public ce.a_2<String> queryPublisher;
    public HashSet selectedUsers;

    /**
     * Must run after onCreateView, because binding and queryPublisher are used directly.
     */
    public static void restoreSearchState(ProfileFriendsSearchFragment pfsf, HashSet selectedUsers) {
        pfsf.selectedUsers = selectedUsers;
        pfsf.binding.searchView.requestFocus();
        pfsf.binding.searchView.setOnQueryTextListener(new QueryChangeListener(pfsf));
        // A null or empty stored query is not replayed.
        boolean hasQuery = pfsf.data.getLastSearchQuery() != null && !pfsf.data.getLastSearchQuery().isEmpty();
        if (hasQuery) {
            pfsf.binding.searchView.r(pfsf.data.getLastSearchQuery(), true);
            // The stored query is pushed straight into queryPublisher, bypassing the listener's
            // 2-character check.
            pfsf.queryPublisher.onNext(pfsf.data.getLastSearchQuery());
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

    @Override
    public final void onError(final Exception e) {
        // Load callbacks may arrive after onDestroyView has nulled binding, so they are dropped
        // then.
        if (binding != null) {
            binding.list.setVisibility(View.GONE);
            binding.errorView.setVisibility(View.VISIBLE);
            binding.errorView.showError(e, false, 1f);
        }
    }

    @Override
    public final void onPageInserted(final int page) {
        // This is the mirror of onError: a page arriving shows the list and hides the error view.
        if (binding != null) {
            binding.list.setVisibility(View.VISIBLE);
            binding.errorView.setVisibility(View.GONE);
        }
    }

    /**
     * A new adapter is made each time a repository is delivered.
     */
    @Override
    public final void onBusData(final AppRepository repository) {
        this.repository = repository;
        SearchResultsAdapter searchAdapter = this.adapter = new SearchResultsAdapter(repository);
        this.binding.list.setAdapter(searchAdapter);
        sd.j_2 source = repository.fetchInvitations();
        ApiResultMapper resultMapper = new ApiResultMapper(9);
        o_2 unwrapped = new o_2<>(source, resultMapper);
        ResponseConverter converter = new ResponseConverter(5);
        y_2 items = new l_2<>(unwrapped, converter).filter(new ResultFilter(5)).map(new ItemMapper(3)).toList();
        QuizResponseMapper responseMapper = new QuizResponseMapper(4);
        y_2 result = new o_2<>(items, responseMapper).p(be.a_2.b).k(fd.a_2.a());
        ResultHandler3 onSuccess = new ResultHandler3(this, 9);
        LoggingRouter onFailure = new LoggingRouter(this, 8);
        md.j_2 observer = new md.j_2<>(onSuccess, onFailure);
        // The observer is added to disposables, so this subscription is disposed together with the
        // fragment's others.
        result.c(observer);
        disposables.b(observer);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater,
                                   final ViewGroup container,
                                   final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = (SearchPanelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_profile_friends_search, container, false, null);
        Objects.requireNonNull(getContext());
        binding.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener(this));
        binding.list.setLayoutManager(new LinearLayoutManager(1));
        binding.icon.setOnClickListener(new com.google.android.material.textfield.j_2(this, 10));
        // queryPublisher must exist before restoreSearchState or QueryChangeListener push into it.
        // The 300 ms debounce means quick typing of "anna" reaches SearchHandler once, not four
        // times.
        addDisposable((queryPublisher = new ce.a_2<>()).debounce(300L, TimeUnit.MILLISECONDS)
                .subscribe(new SearchHandler(this, 11)));
        View searchView = binding.searchView;
        TextRules textRules = CoreUtils.TEXT_RULES;
        // Filters the input of the text field inside the SearchView
        TextView searchText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // If the inner text view is not found, no whitespace filter is set and the exception is
        // only logged, never thrown.
        if (searchText != null) {
            searchText.setFilters(new InputFilter[]{new WhitespaceInputFilter()});
        } else {
            Exception e = new Exception("SearchAutoComplete for selected SearchView is null");
            fm.a_2.a.k(e);
        }
        // This is paired with unregister in onDestroyView. greenrobot EventBus throws if the same
        // subscriber registers twice, so it must not be registered elsewhere too.
        EventBus.getDefault().register(this);
        return binding.n;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // These fields are nulled only after super.onDestroyView. Callbacks that may still arrive
        // check binding for null.
        binding = null;
        adapter = null;
        queryPublisher = null;
        selectedUsers = null;
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final ShowProfileDetailsEvent e) {
        // Opens the profile details screen for the user carried by the event. It runs on the main
        // thread.
        final ProfileDetailsFragment fragment = ProfileDetailsFragment.newInstance(e.user.getId(), e.user.getName());
        showNextFragment(fragment);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final InviteFriendEvent e) {
        User user = e.user;
        // The loading dialog is shown before the request. DispatchRunnable task type 0 does
        // nothing but dispose it.
        LoadingDisposable loadingDialog = new LoadingDisposable(requireContext(), R.string.sending_friend_invitation);
        // Reads repository, which is only set in onBusData.
        y_2 request = ApiException.toSingle(repository.api.service.sendFriendInvitation(SessionManager.instance.getMyUserId(), user.getId()));
        TimeUnit unit = TimeUnit.SECONDS;
        ed.x_2 scheduler = be.a_2.b;
        sd.p_2 delayed = request.f(1L, unit, scheduler, true).p(scheduler).k(fd.a_2.a());
        DispatchRunnable onFinally = new DispatchRunnable(loadingDialog, 0);
        y_2 single = new sd.e_2<>(delayed, onFinally);
        TaskCallbackRouter onSuccess = new TaskCallbackRouter(3);
        TrophyCallback onFailure = new TrophyCallback(this, 6);
        md.j_2 observer = new md.j_2<>(onSuccess, onFailure);
        single.c(observer);
        // The invitation observer joins disposables like the one in onBusData.
        disposables.b(observer);
    }

    /**
     * The only saved search state is the last query, stored through the generated Parcelable
     * wrapper.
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
            // canEqual lets a subclass refuse equality, so a.equals(b) stays symmetric.
            if (!other.canEqual((Object) this)) return false;
            final Object this$lastSearchQuery = this.getLastSearchQuery();
            final Object other$lastSearchQuery = other.getLastSearchQuery();
            // Two null queries count as equal.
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
            // A null query hashes to 59 + 43 = 102.
            result = result * PRIME + ($lastSearchQuery == null ? 43 : $lastSearchQuery.hashCode());
            return result;
        }

        public void setLastSearchQuery(final String lastSearchQuery) {
            this.lastSearchQuery = lastSearchQuery;
        }
    }
}
