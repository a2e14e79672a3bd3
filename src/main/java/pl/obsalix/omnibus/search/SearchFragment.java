/*
 * Fragment that searches school topics by query and shows the matches in a list, with a two-tab
 * pager for class-specific and other results. When the AppRepository arrives through onBusData,
 * the SearchView is wired to SearchQueryListener. That listener stores the query in fragmentData
 * and calls loadResults. Each call disposes the previous request, runs searchTopics on the io
 * scheduler, delays delivery on the main thread, and reports to SearchSuccessCallback or
 * DispatchCallback. The fragment is registered with the default EventBus from onCreateView to
 * onDestroyView, so it can open LearnContentFragment for a ClassTopicPair and track soft keyboard
 * visibility.
 */
package pl.obsalix.omnibus.search;

import app.avatar.UiActionRunnable;
import app.analytics.ScreenCode;
import io.reactivex.schedulers.Schedulers;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import app.content.AppRepository;
import app.databinding.SearchPagerBinding;
import app.callbacks.DispatchCallback;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.ui.event.SoftKeyboardVisibilityChangeEvent;
import app.common.CoreUtils;
import utils.KeyboardUtils;
import app.common.RadioGroupPageListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.o0_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import events.EventBusPoster;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.concurrent.TimeUnit;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.SwipeRadioPager;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.profile.friends.RadioCheckedListener;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;

import results.SearchSuccessCallback;

import io.reactivex.Single;
import io.reactivex.Single;

public class SearchFragment extends NestedFragment<SearchFragment.SearchFragmentData> {

    public static final int focusRequestCode = 0;

    public SearchPagerBinding binding;
    public SearchTabsHeader tabsHeader;
    public SearchItemAdapter itemAdapter;
    public AppRepository service;
    public ImageView closeButton;

    /**
     * Holds the current search subscription. loadResults disposes it before starting the next
     * search, so only the latest query can deliver results, and onDestroyView disposes it as well.
     */
    public ConsumerSingleObserver searchRequest;

    /**
     * Latest keyboard state from SoftKeyboardVisibilityChangeEvent, true while the keyboard is
     * open.
     */
    public boolean stickyFlag;
    /**
     * When set, the next keyboard-closed event posts through EventBusPoster and clears this flag.
     * onDestroyView also resets it.
     */
    public boolean pendingStickyRemoval = false;

    /**
     * On a fresh start, onCreate replaces the null query with "". That way onCreateView and
     * SearchQueryListener receive a non-null string from getQuery().
     */
    public static SearchFragment newInstance() {
        SearchFragment result = new SearchFragment();
        result.setFragmentData(new SearchFragmentData());
        return result;
    }

    /**
     * Uses binding, so it needs onCreateView to have run. The listeners are attached only here, so
     * text changes are not handled until the repository is delivered.
     */
    @Override
    public final void onBusData(AppRepository service) {
        this.service = service;

        binding.searchView.setOnQueryTextFocusChangeListener(new SearchFocusListener());
        binding.searchView.setOnQueryTextListener(new SearchQueryListener(this));

        itemAdapter = new SearchItemAdapter(new o0_2(7), this.service, false);
        binding.recycler.setAdapter(itemAdapter);

        RecyclerView resultsList = binding.recycler;
        getParentFragment().getContext();
        resultsList.setLayoutManager(new LinearLayoutManager(resultsList.getContext(), LinearLayoutManager.VERTICAL, false));
        // Runs an immediate search with the stored query, so a query kept in fragmentData shows
        // its results again without retyping.
        loadResults(0, fragmentData.getQuery());
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a fresh start sets the query. When savedInstanceState exists, the current value is
        // left as it is.
        if (savedInstanceState == null) {
            fragmentData.setQuery("");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToParent is false because the fragment returns the root and the container attaches
        // it.
        binding = (SearchPagerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false, null);
        tabsHeader = new SearchTabsHeader(binding.pager);
        binding.image.setOnClickListener(new com.google.android.material.textfield.c_2(this, 13));
        closeButton = (ImageView) binding.searchView.findViewById(R.id.search_close_btn);
        String query = fragmentData.getQuery();
        // Makes the close button match the stored query before any typing happens.
        closeButton.setVisibility(query.isEmpty() ? View.GONE : View.VISIBLE);
        // Pairs with the unregister call in onDestroyView, since EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The view and the helpers bound to it are dropped here, so nothing keeps the destroyed
        // hierarchy reachable.
        binding = null;
        tabsHeader = null;
        itemAdapter = null;
        closeButton = null;
        pendingStickyRemoval = false;
        // Disposing the pending search stops its result or error from being delivered after
        // binding has become null.
        CoreUtils.disposeQuietly(searchRequest);
        searchRequest = null;
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs in EventBus's default posting mode on the posting thread. It hides the keyboard and
     * shows a LearnContentFragment built from the pair's class context and topic.
     */
    @Subscribe
    public void onEvent(ClassTopicPair classTopicPair) {
        KeyboardUtils.hideKeyboard(getActivity());
        SchoolTopic topic = classTopicPair.topic;

        LearnContentFragment.LearnContentFragmentFragmentData args =
                LearnContentFragment.createArguments(classTopicPair.classContext, topic);
        LearnContentFragment fragment = new LearnContentFragment();
        fragment.setFragmentData(args);
        showNextFragment(fragment);
    }

    /**
     * Sticky, so registering immediately delivers the last posted keyboard state, always on the
     * main thread.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SoftKeyboardVisibilityChangeEvent event) {
        stickyFlag = event.open;
        // Posts only on a closed-keyboard event while a removal is pending. For example,
        // pendingStickyRemoval true with event.open false posts once and clears the flag, while
        // event.open true just records the state.
        if (pendingStickyRemoval && !stickyFlag) {
            EventBusPoster.post(EventBus.getDefault());
            pendingStickyRemoval = false;
        }
    }

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.SEARCH;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // binding is null before onCreateView and after onDestroyView, so this check avoids
        // touching a missing view.
        if (binding != null) {
            binding.searchView.clearFocus();
        }
    }

    public final void loadResults(long delay, String query) {
        // Disposing first cancels a slower earlier search, so an out-of-order reply cannot
        // overwrite results for a newer query.
        CoreUtils.disposeQuietly(searchRequest);
        // The delay applies to a successful result on the main thread, and the false flag delivers
        // errors without it. SearchQueryListener passes 500 ms for a changed query and 0 for an
        // unchanged one.
        Single actualRequest =
                service.searchTopics(query)
                        .subscribeOn(Schedulers.io())
                        .delay(delay, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread(), false);
        // doFinally runs the UiActionRunnable after success, after error, or on disposal.
        Single search = actualRequest.doFinally(new UiActionRunnable(this, 3));
        // A success goes to SearchSuccessCallback together with the query that produced it, and an
        // error goes to DispatchCallback.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>
                (new SearchSuccessCallback(2, this, query),
                        new DispatchCallback(this, 13));
        search.subscribe(observer);
        // Stored after subscribing so that the next loadResults or onDestroyView can dispose it.
        searchRequest = observer;
    }

    /**
     * With hide true, the title is cleared and hidden and the tabs are shown. With hide false, the
     * message is shown and the tabs are hidden. The flat result list is hidden in both cases.
     */
    public final void showMessage(String msg, boolean hide) {
        binding.layout.setVisibility(View.VISIBLE);
        binding.title.setVisibility(hide ? View.GONE : View.VISIBLE);
        binding.title.setText(hide ? "" : msg);
        if (hide) {
            tabsHeader.radioGroup.setVisibility(View.VISIBLE);
            tabsHeader.viewPager.setVisibility(View.VISIBLE);
        } else {
            tabsHeader.radioGroup.setVisibility(View.GONE);
            tabsHeader.viewPager.setVisibility(View.GONE);
        }
        binding.recycler.setVisibility(View.GONE);
    }

    /**
     * Pager header whose two radio buttons label the tabs with counts. A RadioCheckedListener and
     * a RadioGroupPageListener keep the checked button and the current page in step.
     */
    public final class SearchTabsHeader extends SwipeRadioPager<SearchPagerAdapter> {

        /**
         * Counts shown in the tab labels. After changing them, call updateCounts to refresh the
         * text.
         */
        public int clazzCount;
        public int othersCount;

        public SearchTabsHeader(ViewPager pager) {
            super(pager, SearchFragment.this.binding.toolbarInclude.lapGroup,
                    SearchFragment.this.binding.toolbarInclude.lap1Button,
                    SearchFragment.this.binding.toolbarInclude.lap2Button);
            // Built on the child fragment manager, so the tab pages are owned by this fragment.
            SearchPagerAdapter adapter = new SearchPagerAdapter(getChildFragmentManager());
            viewPager.setAdapter(adapter);
            radioGroup.setOnCheckedChangeListener(new RadioCheckedListener(this, 1));
            viewPager.addOnPageChangeListener(new RadioGroupPageListener(radioGroup));
            // The first labels show zero counts because both int fields still hold their default
            // value.
            updateCounts();
        }

        public final void updateCounts() {
            firstButton.setText(getResources().getString(R.string.search_your_clazz, clazzCount));
            secondButton.setText(getResources().getString(R.string.search_others, othersCount));
        }
    }

    @Parcel
    public static class SearchFragmentData implements FragmentData {
        public String query;

        @Override
        public String toString() {
            return "SearchFragment.SearchFragmentData(query=" + getQuery() + ")";
        }

        /**
         * equals asks the other object's canEqual, so a subclass that overrides it can refuse
         * equality with this class and keep equals symmetric.
         */
        public boolean canEqual(Object other) {
            return other instanceof SearchFragmentData;
        }

        @Override
        public boolean equals(Object other) {
            if (other == this) {
                return true;
            }
            if (!(other instanceof SearchFragmentData)) {
                return false;
            }
            SearchFragmentData data = (SearchFragmentData) other;
            if (!data.canEqual(this)) {
                return false;
            }
            String query = getQuery();
            String otherQuery = data.getQuery();
            // Null-safe comparison: two null queries are equal, but null and "" are not.
            if (query == null ? otherQuery != null : !query.equals(otherQuery)) {
                return false;
            }
            return true;
        }

        public String getQuery() {
            return query;
        }

        @Override
        public int hashCode() {
            String query = getQuery();
            // For example, a null query hashes to 59 + 43 = 102. Otherwise the hash is 59 plus the
            // string's hash, which stays consistent with equals.
            return 59 + (query == null ? 43 : query.hashCode());
        }

        public void setQuery(String query) {
            this.query = query;
        }
    }
}
