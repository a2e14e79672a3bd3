/*
 * Shows the user's saved learning contents in a list, with a picker that narrows them by content
 * type. onBusData stores the repository and calls loadSavedContents. When the user has a non-zero
 * classId and is registered, that method queries favorites off the main thread and delivers the
 * result on the main thread. onCategorySelected turns a picker position into a type code from 1 to
 * 4. It filters allContents into filteredContents and then refreshes the adapter, the empty view
 * and the picker label. MotionLayout transitions switch the expanded flag, which drives the
 * picker's arrow and colors. A SavedContentsRefreshEvent reloads using the repository from the
 * last onBusData.
 */
package pl.obsalix.omnibus.container.saved;

import app.callbacks.ActionDispatcher;
import app.callbacks.MapFunction;
import app.callbacks.MultiCallback;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.content.AppRepository;

import learn.subject.ResultHandler;

import saved.ui.SavedContentTypeClickListener;
import saved.SavedContentsRefreshEvent;
import saved.ui.SavedFragmentTask;

import io.reactivex.Observable;
import io.reactivex.Single;

import items.AdapterItem;

import java.util.ArrayList;
import java.util.List;

import app.databinding.SavedContentsBinding;

import brataren.SessionManager;

import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;

import app.repository.LoadEmitter;
import app.repository.OrderParams;

import app.favorites.FavoriteDao;

import app.learn.ui.LearnContentItemAdapter;

import app.analytics.ScreenCode;

import app.common.EmptyMotionListener;

import views.FragmentClickListener;
import decoration.ItemSpacingDecoration;

import org.greenrobot.eventbus.ThreadMode;
import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.favorite.FavoriteEntityInfo;

import predicates.TypePredicate;

import io.reactivex.Observable;

import io.reactivex.Single;

import tasks.FragmentRunnable;

import solver.linear.ObjectsUtil;

import content.LearnContentItemState;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SavedFragment extends NestedFragment<SavedFragment.SavedFragmentData> {

	public static final int INITIAL_TAB_INDEX = 0;

	/**
	 * Parceler's generated wrapper reads and writes savedContentTypePosition directly, which is
	 * why the field is public.
	 */
	@Parcel
	public static class SavedFragmentData implements FragmentData {
		public int savedContentTypePosition;

		@Override
		public String toString() {
			return "SavedFragment.SavedFragmentData(savedContentTypePosition="
					+ getSavedContentTypePosition() + ")";
		}

		/**
		 * equals checks instanceof on one side and canEqual on the other. A subclass that
		 * overrides canEqual therefore never equals a plain instance.
		 */
		public boolean canEqual(Object o) {
			return o instanceof SavedFragmentData;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (!(o instanceof SavedFragmentData)) {
				return false;
			}
			SavedFragmentData data = (SavedFragmentData) o;
			if (!data.canEqual(this)) {
				return false;
			}
			return getSavedContentTypePosition() == data.getSavedContentTypePosition();
		}

		public int getSavedContentTypePosition() {
			return savedContentTypePosition;
		}

		@Override
		public int hashCode() {
			// The hash depends only on the position, as equals does; for example, position 3 gives
			// 62.
			return getSavedContentTypePosition() + 59;
		}

		public void setSavedContentTypePosition(int savedContentTypePosition) {
			this.savedContentTypePosition = savedContentTypePosition;
		}
	}

	public SavedContentsBinding binding;
	public LearnContentItemAdapter adapter;
	/**
	 * Repository from the last onBusData. It is null until that call, and the refresh event reuses
	 * it.
	 */
	public AppRepository savedData;

	/** Indicates if sorting options are shown. */
	public boolean expanded;
	/** Holds all saved contents. */
	public ArrayList allContents;
	/** Holds contents of the selected type. */
	public List<LearnContentItemState> filteredContents;

	public Drawable arrowDownDrawable;
	public Drawable arrowUpDrawable;

	public int activeColor;
	public int inactiveColor;

	@Override
	public final void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Starts collapsed, matching the end state set on the MotionLayout in onCreateView.
		expanded = false;
		// White marks the expanded picker and accent the collapsed one, both in the text color and
		// in the arrow tints.
		activeColor = ContextCompat.getColor(requireContext(), R.color.colorWhite);
		inactiveColor = ContextCompat.getColor(requireContext(), R.color.colorAccent);

		// Initializes values to empty
		allContents = new ArrayList<>();
		// Empty lists let the visibility and empty-state checks run before any load finishes.
		filteredContents = new ArrayList<>();
	}

	@Override
	public final View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
	                         @Nullable Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);

		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_saved, container, false, null);

		// Sets the transition to the end state
		binding.motionLayout.setTransition(R.id.endSaved, R.id.endSaved);

		// Shows loading while contents are loaded
		setLoading(true);

		// Prepares adapter for displaying contents
		adapter = new LearnContentItemAdapter();
		getContext();
		RecyclerView recycler = binding.recycler;
		recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), LinearLayoutManager.VERTICAL, false));
		recycler.addItemDecoration(new ItemSpacingDecoration());
		recycler.setAdapter(adapter);

		// Prepares arrow icons
		arrowDownDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(),
				R.drawable.ic_nav_arrow_down));
		arrowUpDrawable = DrawableCompat.wrap(ContextCompat.getDrawable(getContext(),
				R.drawable.ic_nav_arrow_up));
		// setCompoundDrawables uses the drawable's own bounds, so they are set here at half the
		// intrinsic size. A 48×48 icon is drawn at 24×24.
		arrowDownDrawable.setBounds(0, 0, (int) (arrowDownDrawable.getIntrinsicWidth() / 2.0),
				(int) (arrowDownDrawable.getIntrinsicHeight() / 2.0));
		arrowUpDrawable.setBounds(0, 0, (int) (arrowUpDrawable.getIntrinsicWidth() / 2.0),
				(int) (arrowUpDrawable.getIntrinsicHeight() / 2.0));
		// The down arrow shows when collapsed and the up arrow when expanded, so their tints match
		// the text color in each state.
		DrawableCompat.setTint(arrowDownDrawable,
				inactiveColor);
		DrawableCompat.setTint(arrowUpDrawable, activeColor);

		// Handles empty state action
		binding.emptyLayout.rootLayout.setOnClickListener(
				new com.google.android.material.textfield.y_2(this, 14));

		// Handles content type selection
		binding.spinner.setOnClickListener(new FragmentClickListener(this, 14));
		binding.list.setOnItemClickListener(new SavedContentTypeClickListener(this));

		// Updates the arrow when the transition completes
		binding.motionLayout.setTransitionListener(new EmptyMotionListener() {
			@Override
			public final void onTransitionCompleted(MotionLayout motionLayout, int mCurrentState) {
				// The start state means the sorting options are open and the end state means they
				// are closed; other states leave the flag unchanged.
				if (binding.motionLayout.getStartState() == mCurrentState) {
					expanded = true;
					updateArrowState();
				} else if (binding.motionLayout.getEndState() == mCurrentState) {
					expanded = false;
					updateArrowState();
				}
			}
		});

		// Handles taps on the contents
		FragmentRunnable tapHandler =
				new FragmentRunnable(this, 5);
		// SavedContentsContainer calls this on every short tap, so it must be set before touches
		// arrive.
		binding.contentsContainer.setOnTapScreenCallback(tapHandler);

		// Needed to receive SavedContentsRefreshEvent; onDestroyView undoes this registration.
		EventBus.getDefault().register(this);

		return binding.getRoot();
	}

	/**
	 * Counts the items whose runtime type is c or a subtype of it. An empty list gives 0, and null
	 * items are never counted.
	 */
	public static int countInstances(Class c, List<AdapterItem> list) {
		int result = 0;
		for (AdapterItem object : list) {
			if (c.isInstance(object)) {
				result++;
			}
		}
		return result;
	}

	public final void onCategorySelected(int position) {
		int selectedPosition = position;
		// The picker position is mapped through ObjectsUtil.values(4) to a type code. Code 1
		// selects elaborations, 2 quizzes, 3 flashcard sets and 4 everything; any other code
		// throws.
		int selectedSortingOption = ObjectsUtil.values(4)[selectedPosition];
		switch (selectedSortingOption) {
			case 1: {
				filteredContents = filterByType(ContentType.ELABORATION);
				break;
			}
			case 2: {
				filteredContents = filterByType(ContentType.QUIZ);
				break;
			}
			case 3: {
				filteredContents = filterByType(ContentType.FLASHCARD_SET);
				break;
			}
			case 4: {
				// Code 4 shares the allContents list object itself rather than a copy.
				filteredContents = allContents;
				break;
			}
			default:
				throw new IllegalArgumentException();
		}
		adapter.updateItems(filteredContents);
		adapter.notifyDataSetChanged();

		updateEmptyView(selectedSortingOption);

		SavedContentsBinding binding = this.binding;
		TextView view = binding.spinner;
		String itemAtPosition = (String) binding.list.getItemAtPosition(position);
		// The label keeps the item text up to the first "(", so "Quizzes (3)" becomes "Quizzes ".
		// An item without "(" makes substring throw.
		view.setText(itemAtPosition.substring(0, itemAtPosition.indexOf("(")));
	}

	public final void updateOverlayVisibility() {
		// The icon is hidden only when both the full list and the filtered list are non-empty.
		if (!allContents.isEmpty() && !filteredContents.isEmpty()) {
			binding.icon.setVisibility(View.INVISIBLE);
		} else {
			binding.icon.setVisibility(View.VISIBLE);
		}
	}

	public final void updateToolbarVisibility() {
		// With nothing saved, the type picker and its frame are removed from the layout.
		if (allContents.isEmpty()) {
			binding.spinner.setVisibility(View.GONE);
			binding.spinnerFrame.setVisibility(View.GONE);
		} else {
			binding.spinner.setVisibility(View.VISIBLE);
			binding.spinnerFrame.setVisibility(View.VISIBLE);
		}
		updateArrowState();
	}

	public final void updateArrowState() {
		binding.spinner.setActivated(expanded);
		binding.spinner.setTextColor(expanded ? activeColor : inactiveColor);
		binding.spinner.setCompoundDrawables(null, null,
				expanded ? arrowUpDrawable : arrowDownDrawable, null);
	}

	public final void updateEmptyView(int selectedSortingOption) {
		// Three cases. With nothing saved, the texts for all contents and the code 4 description
		// are used. With only the chosen type empty, the category texts and that type's
		// description are used. Otherwise the list is shown.
		if (allContents.isEmpty()) {
			binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
			binding.contentsContainer.setVisibility(View.GONE);
			binding.emptyLayout.title.setText(
					requireContext().getString(R.string.saved_title_for_all_content_empty));
			binding.emptyLayout.description.setText(
					requireContext().getString(R.string.saved_desc_for_all_content_empty));
			binding.emptyLayout.moreDescription.setText(
					getEmptyDescription(4));
		} else if (filteredContents.isEmpty()) {
			binding.emptyLayout.rootLayout.setVisibility(View.VISIBLE);
			binding.contentsContainer.setVisibility(View.GONE);
			binding.emptyLayout.title.setText(
					requireContext().getString(R.string.saved_title_for_category_empty));
			binding.emptyLayout.description.setText(
					requireContext().getString(R.string.saved_desc_for_category_empty));
			binding.emptyLayout.moreDescription.setText(
					getEmptyDescription(selectedSortingOption));
		} else {
			binding.emptyLayout.rootLayout.setVisibility(View.GONE);
			binding.contentsContainer.setVisibility(View.VISIBLE);
		}
	}

	public final void loadSavedContents(AppRepository savedData) {
		// Contents are loaded only when the stored classId is non-zero and the session is
		// registered. Otherwise the shimmer stops and the toolbar reflects the current lists,
		// which are empty unless loaded earlier.
		if (SessionManager.instance.brataRen.prefs.getLong("classId", 0L) != 0L
				&& SessionManager.instance.isRegistered()) {
			// Requests saved content
			OrderParams orderParams = new OrderParams();
			// Results are ordered by the favorite id property.
			orderParams.addOrder(FavoriteEntityInfo.idProperty, 1);
			FavoriteDao favoriteDao = savedData.favoriteDao;
			LoadEmitter emitter = new LoadEmitter(favoriteDao, false, null ,orderParams);
			Single source =
					Single.create(emitter);
			ResultHandler handler =
					new ResultHandler(4);
			// Processes result
			Single single =
					source.flatMapObservable(handler)
							.map(new MapFunction(5))
							.toList()
							.subscribeOn(io.reactivex.schedulers.Schedulers.io())
							.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());

			SavedFragmentTask task =
					new SavedFragmentTask(this, 0);
			// doFinally runs the task after either success or error.
			Single request = single.doFinally(task);
			ActionDispatcher onSuccess = new ActionDispatcher(this, 9);
			MultiCallback onError = new MultiCallback(this, 10);
			io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(onSuccess, onError);
			request.subscribe(observer);
			// Keeping the observer in disposables allows the pending request to be cancelled
			// through that collection.
			disposables.add(observer);
		} else {
			// Hides loading and updates the toolbar
			setLoading(false);
			updateToolbarVisibility();
		}
	}

	/**
	 * The shimmer and the MotionLayout are never visible together: one shows while loading, the
	 * other afterwards.
	 */
	public final void setLoading(boolean visible) {
		if (visible) {
			binding.shimmer.setVisibility(View.VISIBLE);
			binding.shimmer.startShimmer();
			binding.motionLayout.setVisibility(View.INVISIBLE);
		} else {
			binding.shimmer.setVisibility(View.GONE);
			binding.shimmer.stopShimmer();
			binding.motionLayout.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public final void onBusData(@NonNull AppRepository savedData) {
		// Kept so that a later SavedContentsRefreshEvent can reload from the same repository.
		this.savedData = savedData;
		loadSavedContents(savedData);
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		// The view references are released here. Code that touches binding must not run after this
		// point.
		binding = null;
		adapter = null;
		arrowDownDrawable = null;
		arrowUpDrawable = null;

		EventBus.getDefault().unregister(this);
	}

	@NonNull
	@Override
	public final ScreenCode getScreenView() {
		return ScreenCode.SAVED;
	}

	/**
	 * Uses the same type codes as onCategorySelected; any code outside 1 to 4 throws.
	 */
	public final String getEmptyDescription(int selectedSortingOption) {
		switch (selectedSortingOption) {
			case 1: {
				return requireContext().getString(
						R.string.saved_more_desc_for_empty_elaboration);
			}
			case 2: {
				return requireContext().getString(
						R.string.saved_more_desc_for_empty_quiz);
			}
			case 3: {
				return requireContext().getString(
						R.string.saved_more_desc_for_empty_flashcard);
			}
			case 4: {
				return requireContext().getString(
						R.string.saved_more_desc_for_empty_all);
			}
			default:
				throw new IllegalArgumentException();
		}
	}

	/**
	 * Filters allContents synchronously on the calling thread through blockingGet, producing a new
	 * list. The parameter is the type being filtered for, whatever its name says.
	 */
	public final List<LearnContentItemState> filterByType(ContentType elaboration) {
		return (List) Observable.fromIterable(allContents)
				.filter(new TypePredicate(elaboration, 11))
				.toList()
				.blockingGet();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(SavedContentsRefreshEvent event) {
		// Reloads with the repository from the last onBusData.
		loadSavedContents(savedData);
	}
}
