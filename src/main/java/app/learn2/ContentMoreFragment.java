/*
 * Shows one paged list of learning content, either flashcard sets or quizzes, for the class and
 * topic in the fragment arguments. onCreateView inflates the layout, starts the shimmer and
 * registers on the default EventBus. onBusData takes the repository, builds the adapter, picks a
 * loader by content type, attaches load callbacks and submits the paged list. The callbacks end
 * loading on page 1 or show the error view. onDestroyView drops the binding, adapter and loader
 * and unregisters.
 */
package app.learn2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.content.AppRepository;

import com.google.android.material.textfield.y_2;

import app.model.response.ContentPreview;

import app.databinding.ErrorRecyclerBaseBinding;

import app.callbacks.CallbackHandler;
import app.paging.LoadCallback;
import app.paging.PagedDataSource;

import ui.decor.PaddedDividerDecoration;

import decoration.ItemSpacingDecoration;

import pl.obsalix.omnibus.BaseFragment;
import pl.obsalix.omnibus.R;

import org.greenrobot.eventbus.EventBus;

public class ContentMoreFragment extends BaseFragment
{

	public LearnContentAdapter adapter;
	public PagedDataSource<? extends ContentPreview> pagedLoader;


	public long classId, topicId;
	public ContentMoreType contentType;
	public ErrorRecyclerBaseBinding binding;

	@Override
	public final void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);

		// These keys must match those written by ContentMorePagerAdapter.getItem; a missing long
		// reads as 0.
		classId = getArguments().getLong("schoolClassId");
		topicId = getArguments().getLong("schoolTopicId");
		contentType = (ContentMoreType) getArguments().getSerializable("contentMoreType");
	}

	@Override
	public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedState)
	{
		super.onCreateView(inflater, container, savedState);

		binding = (ErrorRecyclerBaseBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_content_more_view, container, false, null);
		// Needs binding assigned on the line above, since setLoading dereferences it.
		setLoading(true);

		binding.errorView.setButtonClickListener(new y_2(this, 4));

		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	@Override
	public final void onBusData(AppRepository component)
	{

		final Context context = requireContext();

		adapter = new LearnContentAdapter(classId, context);

		final LoadCallback loadCallback = new LoadCallback()
		{
			@Override
			public void onPageLoaded(int page)
			{
			}

			@Override
			public void onPageInserted(int page)
			{
				// The binding is null after onDestroyView, so a page that arrives once the view is
				// gone changes nothing.
				if(binding!=null)
				{
					binding.errorView.setVisibility(View.GONE);

					// Only page 1 ends the shimmer and plays the layout animation; later pages
					// just keep the error view hidden.
					if (page == 1)
					{
						setLoading(false);
						binding.recyclerView.scheduleLayoutAnimation();
					}
				}
			}

			@Override
			public void onError(Exception throwable)
			{
				if(binding!=null)
				{
					setLoading(false);

					binding.errorView.setVisibility(View.VISIBLE);
					binding.errorView.setThrowable(throwable);
				}
			}
		};


		// Any type other than FLASHCARDS, including null, gets the quizzes loader.
		if(contentType==ContentMoreType.FLASHCARDS) pagedLoader = new FlashcardsPagedLoader(ContentMoreFragment.this, component);
		else pagedLoader = new QuizzesPagedLoader(ContentMoreFragment.this, component);

		pagedLoader.callbacks = new app.common.Optional<>(loadCallback);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
		binding.recyclerView.addItemDecoration(new PaddedDividerDecoration(requireContext()));
		binding.recyclerView.addItemDecoration(new ItemSpacingDecoration());
		binding.recyclerView.setAdapter(adapter);

		// The callbacks are attached before the loader's paged list is built and handed to the
		// adapter.
		adapter.submitList(pagedLoader.buildPagedList());



	}

	@Override public final void onDestroyView()
	{
		super.onDestroyView();

		// Clearing these lets the load callbacks detect the destroyed view through the null
		// binding.
		binding = null;
		adapter = null;
		pagedLoader = null;

		EventBus.getDefault().unregister(this);
	}

	public final void setLoading(boolean loading)
	{
		if (loading)
		{
			// The recycler is made INVISIBLE rather than GONE while loading, so it keeps its
			// layout space behind the shimmer.
			binding.shimmerLayout.setVisibility(View.VISIBLE);
			binding.shimmerLayout.startShimmer();
			binding.recyclerView.setVisibility(View.INVISIBLE);
		}
		else
		{
			binding.recyclerView.setVisibility(View.VISIBLE);
			binding.shimmerLayout.setVisibility(View.GONE);
			binding.shimmerLayout.stopShimmer();
		}
	}

}
