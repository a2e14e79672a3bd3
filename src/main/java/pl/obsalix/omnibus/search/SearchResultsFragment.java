/*
 * Lists search results in a RecyclerView for one of two result groups, chosen by the boolean
 * argument RESULTS_FOR_USER_CLAZZ. onCreate reads the flag, and onCreateView inflates the layout
 * and subscribes to the default EventBus. onBusData then builds the adapter from the repository
 * and attaches it. Each later SearchResults event whose totalCount matches this fragment's group
 * replaces the adapter's items, and onDestroyView drops the binding and adapter and unsubscribes.
 */
package pl.obsalix.omnibus.search;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.RecyclerBinding;

import java.util.Objects;

import pl.obsalix.omnibus.BaseFragment;

import pl.obsalix.omnibus.R;

import app.content.AppRepository;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SearchResultsFragment extends BaseFragment {
	public static final int DEFAULT_TYPE = 0;

	public boolean resultsForUser;

	public SearchItemAdapter adapter;
	public RecyclerBinding binding;

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle arguments = getArguments();
		Objects.requireNonNull(arguments);
		// A missing key reads as false, so the fragment then shows the non-user group; a missing
		// arguments bundle already fails in the line above.
		resultsForUser = arguments.getBoolean("RESULTS_FOR_USER_CLAZZ");
	}

	@Override
	public final View onCreateView(LayoutInflater inflater,
	                                          ViewGroup container,
	                                          Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		binding = (RecyclerBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_search_recycler_view, container, false, null);
		// Paired with the unregister in onDestroyView, so events are only delivered while the view
		// and binding exist.
		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		binding = null;
		adapter = null;
		EventBus.getDefault().unregister(this);
	}

	@Override
	public final void onBusData(AppRepository presenter) {
		adapter = new SearchItemAdapter(this::itemClicked, presenter, resultsForUser);
		binding.recyclerView.setAdapter(adapter);
		// Takes its context from the parent fragment, so this fragment must be nested in another;
		// requireNonNull throws otherwise.
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(getParentFragment()).requireContext()));
	}

	/**
	 * Row view factory of the adapter; the own-class list leaves out school type and class.
	 */
	public final SearchItemView itemClicked(android.content.Context context) {
		return new SearchItemView(context, resultsForUser);
	}

	@Subscribe
	public void onEvent(SearchResults searchResults) {
		// This is the group code an event must carry: 1 for the user list, 2 otherwise. For
		// example, a user-list fragment ignores an event whose totalCount is 2.
		int condition = resultsForUser ? 1 : 2;

		if(searchResults.totalCount == condition) {
			adapter.updateItems(searchResults.results);
		}
	}
}
