/*
 * Shows the start screen for one flashcard set. Loading begins when onBusData hands over the
 * repository: the set summary is fetched, a class context is derived if none is usable, and then
 * the labels, the favorite and share menu, and the top menu are bound. The start button fetches
 * the full set and opens single-player learning using the two switch settings. The partner button
 * either shows the instruction screen or fetches the set directly. Saving a favorite and learning
 * with a partner both need a registered account. A favorite requested before login is kept in
 * fragmentData and applied in bindViews after returning. The view-bound fields are cleared in
 * onDestroyView, and every subscription is kept in disposables.
 */
package pl.obsalix.omnibus.container.flashcard;

import app.analytics.ScreenCode;
import navigation.MenuEvent;
import events.EventBusPoster;
import callbacks.FavoriteRemovedConsumer;
import app.callbacks.ActionConsumer;
import functions.ZipFunction;
import app.common.NavigationUtils;
import app.common.ShareUtils;
import app.common.StoreLinks;
import app.common.StringUtils;
import app.databinding.TopMenuBinding;
import app.ui.event.FragmentTransition;
import app.ui.event.RequestBuilder;
import app.flashcards.BasicFlashcardsSetData;
import functions.FlashcardListFunction;
import app.dispatch2.CallbackDispatcher;
import app.log.Logger2;
import app.ui.widgets.TopMenuHost;
import app.menu2.TopMenuItem;
import app.ui.handlers.FragmentData;
import app.ui.handlers.NestedFragment;
import optional.OptionalSingles;
import report.ReportAbuseListener;
import app.content.AppRepository;
import repository.BasicFlashcardsSetHandler;
import brataren.SessionManager;
import brataren.TutorialType;
import toast.ToastDuration;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.RequireAccountFragment;
import pl.obsalix.omnibus.container.common.ClassContext;
import pl.obsalix.omnibus.container.flashcard.settings.LearnFlashcardSettings;
import pl.obsalix.omnibus.container.learn.LearnContainerFragment;
import pl.obsalix.omnibus.container.learn.content.my.LearnContentFragment;
import pl.obsalix.omnibus.container.view.TopMenuComponent;
import pl.obsalix.omnibus.container.view.topmenu.TopMenuView;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.ContentType;
import pl.obsalix.omnibus.model.dao.school.clazz.SchoolClass;
import pl.obsalix.omnibus.model.dao.school.topic.SchoolTopic;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress;
import pl.obsalix.omnibus.traffic.Traffic;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;

public class LearnFlashcardStartFragment extends NestedFragment<LearnFlashcardStartFragment.LearnFlashcardStartFragmentData> implements TopMenuHost {
    public static final int ID = 0;
	public static final int DEFAULT_CODE = 0;

	/**
	 * Stays null until onBusData runs, so menu code checks it before use.
	 */
	public AppRepository repository;
	public TopMenuBinding binding;
	public Menu menu;
	/**
	 * Set only by onSetDataLoaded and cleared in onDestroyView. Until then, share does nothing,
	 * and bindViews, markAsFavorite and the top menu all depend on it.
	 */
	public BasicFlashcardsSetData setData;
	/**
	 * Cached by bindScopeText and passed to the content screen by openContentFragment.
	 */
	public SchoolTopic topic;
	/**
	 * Created in setupTopMenu and disposed in onDestroyView.
	 */
	public TopMenuComponent topMenu;

	/** What the partner choice reads about the signed-in user: the friends stored on this device. */
	public final UserState userState = new UserState();

	public final class UserState {
		public final FriendsCount friendsCount = new FriendsCount();
	}

	public final class FriendsCount {
		/**
		 * Queries friendDao on every call rather than caching, so it needs repository to be set.
		 */
		public long getValue() {
			return repository.friendDao.count();
		}
	}

	// Lifecycle

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Without this, onCreateOptionsMenu is never called and the save, share and more items
		// never appear.
		setHasOptionsMenu(true);
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		postEmptyMessage();
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_flashcard_start, container, false, null);
		// The loading state stays on until onSetDataLoaded binds everything successfully.
		setLoadingState(true);
		binding.secondSwitch.setOnCheckedChangeListener(new ShowBackFirstListener());
		binding.firstSwitch.setOnCheckedChangeListener(new RepeatToggleListener());
		// Registration is paired with unregister in onDestroyView. EventBus rejects a second
		// registration of the same subscriber, so a recreated view depends on that pairing.
		EventBus.getDefault().register(this);
		return binding.getRoot();
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();
		// These references point at views or data of the destroyed view. Keeping them would leak
		// the old view, and menu code would act on stale items.
		menu = null;
		binding = null;
		setData = null;
		if (topMenu != null) {
			topMenu.dispose();
			topMenu = null;
		}
		EventBus.getDefault().unregister(this);
	}

	@Override
	public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		this.menu = menu;
		inflater.inflate(R.menu.fragment_flashcard_start_menu, menu);
		if (this.menu != null) {
			final AppRepository repository = this.repository;
			// The menu and the repository can arrive in either order. Whichever comes second sets
			// the saved icon, here or in onBusData.
			if (repository != null) {
				updateSavedIcon(repository.isFavorite(fragmentData.getFlashcardsSetId(), ContentType.FLASHCARD_SET));
			}
		}
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		final int itemId = item.getItemId();
		// The more item only opens the in-screen top menu, and isTopLevel closes it again on back.
		if (itemId == R.id.moreMenuItem) {
			final TopMenuView view = binding.topMenu;
			if (!view.shown) {
				view.setShown(true);
			}
			return true;
		}
		if (itemId == R.id.saveMenuItem) {
			// Save acts as a toggle: it removes the set if it is already a favorite, and otherwise
			// adds it.
			if (repository.isFavorite(fragmentData.getFlashcardsSetId(), ContentType.FLASHCARD_SET)) {
				final Single single = repository.removeFavorite(fragmentData.getFlashcardsSetId(), ContentType.FLASHCARD_SET)
						.subscribeOn(io.reactivex.schedulers.Schedulers.io())
						.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
				final io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
						new FavoriteRemovedConsumer(this, 2),
						new LastScoreLoader(this, 0)
				);
				single.subscribe(observer);
				disposables.add(observer);
			} else {
				Traffic.getInstance().sendEvent(Traffic.TrafficEvent.ELABORATION_ADD_FAVOURITE);
				// A guest is sent to the account screen with a transition back to this nested
				// fragment. The pending flag makes bindViews save the favorite once the user is
				// registered.
				if (SessionManager.instance.isRegistered()) {
					markAsFavorite();
				} else {
					fragmentData.setMarkAsFavoriteOnLoginSuccess(true);
					final TransitionParams transitionParams = new TransitionParams(LearnContainerFragment.class);
					transitionParams.setNestedClass(LearnFlashcardStartFragment.class);
					showNextFragment(RequireAccountFragment.newInstance(RequireAccountFragment.buildData(R.string.require_account_title_profile, R.string.require_account_description_profile, transitionParams, true)));
				}
			}
			return true;
		}
		if (itemId == R.id.shareMenuItem) {
			// Sharing needs the set URL, so the tap is consumed silently until the set data has
			// loaded.
			if (setData == null) {
				return true;
			}
			ShareUtils.share(
					requireContext(),
					getString(R.string.share_flashcard_set_intent_window_title),
					getString(R.string.share_flashcard_set_msg, setData.getUrl(), StoreLinks.PLAY_STORE_URL),
					repository
			);
			Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_SHARE);
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	// Flow

	@Override
	public final void onBusData(AppRepository repository) {
		// The repository's arrival starts the whole loading flow of this screen.
		this.repository = repository;
		if (menu != null && repository != null) {
			updateSavedIcon(repository.isFavorite(fragmentData.getFlashcardsSetId(), ContentType.FLASHCARD_SET));
		}
		final long flashcardsSetId = fragmentData.getFlashcardsSetId();
		final Single basicSetData = ApiException.toSingle(repository.api.apiService.getBasicFlashcardsSetData(flashcardsSetId));
		final BasicFlashcardsSetHandler handler = new BasicFlashcardsSetHandler(repository, flashcardsSetId);
		// The handler runs in doOnSuccess on the io thread before the response reaches the
		// main-thread observer. Its work is done by the time onSetDataLoaded binds views.
		final Single single = basicSetData.doOnSuccess(handler).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		final io.reactivex.internal.observers.ConsumerSingleObserver<ApiResponse> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<ApiResponse>(
				response -> onSetDataLoaded(this, repository, response),
				new ActionConsumer(this, 4)
		);
		single.subscribe(observer);
		disposables.add(observer);
	}

	// Methods

	public final void bindViews() {
		// Requires setData and binding, which means it may run only after the data has loaded and
		// while the view exists.
		binding.label.setText(setData.getTitle());
		final String author = setData.getAuthor();
		// The author line appears only for other users and not for the fixed author account.
		// Otherwise the title keeps its layout text.
		if (author != null && !author.equals(SessionManager.instance.getMyUsername()) && !author.equals("notes.example")) {
			binding.title.setText(getString(R.string.learn_quiz_author, author));
		}
		final int solvedItems = setData.getSolvedItems();
		final int maxFlashcards = setData.getMaxFlashcards();
		// The repeat option appears, already checked, only for a partly learned set. For example,
		// 5 of 20 solved shows it, while 0 of 20 or 20 of 20 hides it.
		if (solvedItems > 0 && solvedItems < maxFlashcards) {
			binding.topLayout.setVisibility(View.VISIBLE);
			binding.firstSwitch.setChecked(true);
		} else {
			binding.topLayout.setVisibility(View.GONE);
		}
		binding.subtitle.setText(String.valueOf(setData.getMaxFlashcards()));
		final String pluralForm = StringUtils.getPluralForm(R.array.numberOfFlashcards, requireContext(), setData.getMaxFlashcards());
		binding.footer.setText(pluralForm);
		binding.actionButton.setOnClickListener(v -> loadSetAndTrack(this));
		binding.secondaryButton.setOnClickListener(v -> startLearnWithPartner(this));
		// A favorite requested before login is applied at most once. The flag is cleared even when
		// the user is still not registered, so a later bind does not retry it.
		if (fragmentData.isMarkAsFavoriteOnLoginSuccess()) {
			if (SessionManager.instance.isRegistered()) {
				markAsFavorite();
			}
			fragmentData.setMarkAsFavoriteOnLoginSuccess(false);
		}
	}

	public final void markAsFavorite() {
		// Uses setData.toPreview(), so it must not run before the set data has loaded.
		final Single single = repository.addFavorite(setData.toPreview())
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		final io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
				new StartLoadConsumer(this, 0),
				new PartnerChoiceConsumer(this, 0)
		);
		single.subscribe(observer);
		disposables.add(observer);
	}

	public final void updateSavedIcon(final boolean isSaved) {
		if (menu != null) {
			// Shows the filled icon for a saved set and the outline icon otherwise. It does
			// nothing before the options menu exists.
			Drawable drawable = ContextCompat.getDrawable(requireContext(), isSaved ? R.drawable.ic_options_saved_active : R.drawable.ic_options_saved);
			menu.findItem(R.id.saveMenuItem).setIcon(drawable);
		}
	}

	public static void onSetDataLoaded(final LearnFlashcardStartFragment fragment, final AppRepository repository,
									   final ApiResponse response) {
		fragment.setData = (BasicFlashcardsSetData) response.getData();
		try {
			// When there is no usable class context, one is derived from the closest class of the
			// set's topic. Any null link in that chain is handled by the catch below.
			if (fragment.fragmentData.getClassContext() == null || !fragment.fragmentData.getClassContext().isAvailable()) {
				final ClassContext classContext = new ClassContext(repository.getSchoolTopic(fragment.setData.getTopicId()).getClosestClass().getId());
				fragment.fragmentData.setClassContext(classContext);
			}
			fragment.bindScopeText();
			fragment.bindViews();
			fragment.setupTopMenu();
			fragment.setLoadingState(false);
		} catch (NullPointerException | IndexOutOfBoundsException e) {
			Logger2.logError(e);
			EventBus.getDefault().post(new RequestBuilder(
					fragment.getString(R.string.topic_not_attached_to_class_toast_message_flashcards),
					ToastDuration.LONG
			));
			EventBusPoster.post(EventBus.getDefault());
		}
	}

	public final void bindScopeText() {
		// Cached for openContentFragment. A null topic makes the next line throw, which
		// onSetDataLoaded catches.
		topic = repository.getSchoolTopic(setData.getTopicId());
		final String subjectName = topic.getSchoolScope().getTarget().getSchoolSubject().getTarget().getName();

		SchoolClass schoolClass = repository.getSchoolClass(fragmentData.getClassContext().getClassId());
		String schoolTypeName = schoolClass.getSchoolType().getTarget().getName();
		// Takes the first letter of the school type name. An empty name throws
		// StringIndexOutOfBoundsException, which onSetDataLoaded catches as an
		// IndexOutOfBoundsException.
		String classTypeDescription = schoolTypeName.substring(0, 1);
		String classNumber = schoolClass.getName();

		String topicName = repository.getSchoolTopic(setData.getTopicId()).getSchoolScope().getTarget().getName();
		binding.counter.setText(getString(R.string.learn_flashcard_start_scope, classTypeDescription, classNumber, subjectName, topicName));
	}

	public final void setLoadingState(final boolean isLoading) {
		// INVISIBLE rather than GONE keeps both views' space in the layout, so swapping them does
		// not shift the screen.
		if (isLoading) {
			binding.progressBar.setVisibility(View.VISIBLE);
			binding.bottomLayout.setVisibility(View.INVISIBLE);
		} else {
			binding.bottomLayout.setVisibility(View.VISIBLE);
			binding.progressBar.setVisibility(View.INVISIBLE);
		}
	}

	public static void openSinglePlayer(final LearnFlashcardStartFragment fragment,
										final List flashcardList) {

		final int solved = fragment.setData.getSolvedItems();
		// Repeating unlearned cards needs both a partly solved set and the checked switch. With 5
		// of 20 solved and the switch checked, it is true. With 20 of 20 solved, it is false even
		// if the switch is checked.
		boolean repeatUnlearned = solved > 0 && solved < fragment.setData.getMaxFlashcards();
		repeatUnlearned = repeatUnlearned && fragment.binding.firstSwitch.isChecked();
		final LWSProgress progress = new LWSProgress(flashcardList, repeatUnlearned);
		// The second switch becomes the show-back-first setting, matching how
		// startLearnWithPartner reads it.
		NavigationUtils.navigateNested(LearnFlashcardFragment.class, LearnContainerFragment.class,
				LearnFlashcardFragment.createData(null,
						LearnFlashcardSettings.buildForSinglePlayer(
								fragment.fragmentData.getFlashcardsSetId(),
								flashcardList,
								fragment.binding.secondSwitch.isChecked(),
								fragment.fragmentData.getClassContext(),
								progress
						), null));
	}

	public final void setupTopMenu() {
		final MenuEvent builder = new MenuEvent();

		// Report abuse is left out for the fixed author account. View topic is always added, and
		// last score appears only when a training exists, that is, when trainingId is greater than
		// 0.
		if (!"notes.example".equals(setData.getAuthor())) {
			builder.add(new TopMenuItem(
					R.string.menu_report_abuse,
					R.drawable.ic_options_report,
					new ReportAbuseListener(this, 2)
			));
		}

		builder.add(new TopMenuItem(
				R.string.menu_view_topic,
				R.drawable.ic_options_go_to_subject,
				() -> openContentFragment(this)
		));

		if (setData.getTrainingId() > 0) {
			builder.add(new TopMenuItem(
					R.string.menu_view_last_score,
					R.drawable.ic_options_stats,
					() -> loadLastTrainingResult(this)
			));
		}

		topMenu = new TopMenuComponent(this);
		topMenu.bindMenu(builder);
	}

	public static void loadSetAndTrack(final LearnFlashcardStartFragment fragment) {
		// The start event is sent before the fetch, so it is counted even when loading fails.
		Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_START_LEARN);
		final Single flashcardsSet = fetchFlashcardsSet(fragment.repository, fragment.fragmentData.getFlashcardsSetId());
		final Single single = flashcardsSet.map(new FlashcardListFunction(0));
		final io.reactivex.internal.observers.ConsumerSingleObserver<List> observer = new io.reactivex.internal.observers.ConsumerSingleObserver<List>(
				flashcards -> openSinglePlayer(fragment, flashcards),
				new StartLoadConsumer(fragment, 1)
		);
		single.subscribe(observer);
		fragment.disposables.add(observer);
	}

	public static Single fetchFlashcardsSet(final AppRepository repository,
											final long id) {
		final Single single = repository.fetchFlashcardsSet(id)
				.subscribeOn(io.reactivex.schedulers.Schedulers.io())
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
		// Because the mapper is applied after observeOn, it runs on the main thread, while the
		// fetch itself runs on io.
		return single.map(new FlashcardsSetMapper(0));
	}

	public static void startLearnWithPartner(final LearnFlashcardStartFragment fragment) {
		Traffic.getInstance().sendEvent(Traffic.TrafficEvent.FLASHCARD_LEARN_WITH_PARTNER);
		final SessionManager sessionManager = SessionManager.instance;
		if (sessionManager.isRegistered()) {
			final TutorialType tutorialType = TutorialType.LWS_OVERALL_TUTORIAL_DISPLAYED;
			final long displayedAt = SessionManager.instance.getTutorialDisplayTime(tutorialType);
			// The instruction is shown if it was never displayed or was last displayed more than 30 days ago
			if (TimeUnit.DAYS.convert(System.currentTimeMillis() - displayedAt, TimeUnit.MILLISECONDS) > 30L || displayedAt == 0L) {
				// The display time is stored before navigating, so the next tap within 30 days
				// goes straight to the fetch branch.
				sessionManager.markTutorialDisplayed(tutorialType);
				final long flashcardsSetId = fragment.fragmentData.getFlashcardsSetId();
				final boolean repeatUnlearned = fragment.binding.firstSwitch.isChecked();
				final boolean showBackFirst = fragment.binding.secondSwitch.isChecked();
				final ClassContext classContext = fragment.fragmentData.getClassContext();
				final LWSInstructionFragment.LWSInstructionFragmentData lwsInstructionFragmentData = new LWSInstructionFragment.LWSInstructionFragmentData();
				lwsInstructionFragmentData.setFlashcardSetId(flashcardsSetId);
				lwsInstructionFragmentData.setRepeatUnlearned(repeatUnlearned);
				lwsInstructionFragmentData.setShowBackFirst(showBackFirst);
				lwsInstructionFragmentData.setClassContext(classContext);
				NavigationUtils.navigateNested(LWSInstructionFragment.class, LearnContainerFragment.class, lwsInstructionFragmentData);
			} else {
				final Single single = fetchFlashcardsSet(fragment.repository, fragment.fragmentData.getFlashcardsSetId());
				final io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
						new PartnerChoiceConsumer(fragment, 1),
						new CallbackDispatcher(fragment, 2)
				);
				single.subscribe(observer);
				fragment.disposables.add(observer);
			}
		} else {
			final TransitionParams transitionParams = new TransitionParams(LearnContainerFragment.class);
			transitionParams.setNestedClass(LearnFlashcardStartFragment.class);
			// Unlike saving a favorite, no pending flag is set here, so after login the user must
			// tap the partner button again.
			fragment.showNextFragment(RequireAccountFragment.newInstance(RequireAccountFragment.buildData(R.string.require_account_title_flashcards, R.string.require_account_description_flashcards, transitionParams, true)));
		}
	}

	public static void loadLastTrainingResult(final LearnFlashcardStartFragment fragment) {
		final AppRepository repository = fragment.repository;
		final long trainingId = fragment.setData.getTrainingId();
		final Single trainingStats = ApiException.toSingle(repository.api.apiService.getFlashcardsSetLastTrainingResult(trainingId));
		final Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
		// Both sources are subscribed on io and run in parallel. Zip waits for both, and the
		// combined result reaches LastScoreLoader on the main thread.
		final io.reactivex.disposables.Disposable disposable = Single.zip(
						OptionalSingles.wrap(trainingStats.subscribeOn(scheduler)),
						OptionalSingles.wrap(fragment.repository.fetchFlashcardsSet(fragment.fragmentData.getFlashcardsSetId()).subscribeOn(scheduler)),
						new ZipFunction(4))
				.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
				.subscribe(new LastScoreLoader(fragment, 1));
		fragment.disposables.add(disposable);
	}

	public static LearnFlashcardStartFragmentData buildData(final long flashcardsSetId,
															final ClassContext classContext) {
		// markAsFavoriteOnLoginSuccess keeps its default of false, so a new screen has no pending
		// favorite.
		final LearnFlashcardStartFragmentData data = new LearnFlashcardStartFragmentData();
		data.setFlashcardsSetId(flashcardsSetId);
		data.setClassContext(classContext);
		return data;
	}

	public static void openContentFragment(final LearnFlashcardStartFragment fragment) {
		final TransitionParams transition = new TransitionParams(LearnContainerFragment.class);
		transition.setNestedClass(LearnContentFragment.class);
		final SchoolTopic matchedTopic = fragment.topic;
		transition.setFragmentDataForNested(LearnContentFragment.createArguments(fragment.fragmentData.getClassContext(), matchedTopic));
		final FragmentTransition event = new FragmentTransition(transition);
		// Clears the nested fragments of the destination container, so the content screen opens on
		// top of nothing left from earlier.
		event.setOptions(FragmentTransition.TransitionOption.REMOVE_ALL_NESTED_FRAGMENTS_FOR_DESTINATION_CONTAINER);
		EventBus.getDefault().post(event);
	}

	@Override
	public final boolean isTopLevel() {
		// Back is consumed by closing an open top menu. Returning false lets the caller handle
		// back as usual.
		final TopMenuView view = binding.topMenu;
		if (view.shown) {
			view.hide();
			return true;
		}
		return false;
	}

	@Override
	public final Menu getMenu() {
		return menu;
	}

	@Override
	public final void setTopMenuVisible(final boolean visible) {
		// The options group and the top menu are shown as alternatives: hiding the group while the
		// menu is open and showing it again afterwards. The menu must already be created.
		menu.setGroupVisible(R.id.flashcardMenuGroup, !visible);
		if (visible) {
			postSettingsMenu();
		} else {
			postEmptyMessage();
		}
	}

	@Override
	public final View getSeparatorView() {
		return binding.separator;
	}

	@Override
	public final TopMenuView getTopMenuView() {
		return binding.topMenu;
	}

	@Override
	public final Lifecycle getHostLifecycle() {
		return this.getLifecycle();
	}

	@Override
	public final ScreenCode getScreenView() {
		return ScreenCode.FLASHCARD;
	}

	@Parcel
	public static class LearnFlashcardStartFragmentData implements FragmentData {
		public long flashcardsSetId;
		public ClassContext classContext;
		public boolean markAsFavoriteOnLoginSuccess;

		@java.lang.SuppressWarnings("all")
		public LearnFlashcardStartFragmentData() {
		}

		@Override
		@java.lang.SuppressWarnings("all")
		public boolean equals(final java.lang.Object o) {
			if (o == this) return true;
			if (!(o instanceof LearnFlashcardStartFragmentData)) return false;
			final LearnFlashcardStartFragmentData other = (LearnFlashcardStartFragmentData) o;
			// canEqual keeps equals symmetric when a subclass narrows equality.
			if (!other.canEqual((java.lang.Object) this)) return false;
			if (this.getFlashcardsSetId() != other.getFlashcardsSetId()) return false;
			if (this.isMarkAsFavoriteOnLoginSuccess() != other.isMarkAsFavoriteOnLoginSuccess())
				return false;
			final java.lang.Object this$classContext = this.getClassContext();
			final java.lang.Object other$classContext = other.getClassContext();
			if (this$classContext == null ? other$classContext != null : !this$classContext.equals(other$classContext))
				return false;
			return true;
		}

		@java.lang.SuppressWarnings("all")
		public boolean canEqual(final java.lang.Object other) {
			return other instanceof LearnFlashcardStartFragmentData;
		}

		@Override
		@java.lang.SuppressWarnings("all")
		public int hashCode() {
			final int PRIME = 59;
			int result = 1;
			final long $flashcardsSetId = this.getFlashcardsSetId();
			// The long is folded into an int by XORing its high and low halves, so ids that differ
			// only above bit 32 still hash differently.
			result = result * PRIME + (int) ($flashcardsSetId >>> 32 ^ $flashcardsSetId);
			result = result * PRIME + (this.isMarkAsFavoriteOnLoginSuccess() ? 79 : 97);
			final java.lang.Object $classContext = this.getClassContext();
			// 79 and 97 encode the boolean and 43 stands for a null class context. A null context
			// therefore still hashes consistently with equals, which treats two nulls as equal.
			result = result * PRIME + ($classContext == null ? 43 : $classContext.hashCode());
			return result;
		}

		@java.lang.SuppressWarnings("all")
		public long getFlashcardsSetId() {
			return this.flashcardsSetId;
		}

		@java.lang.SuppressWarnings("all")
		public ClassContext getClassContext() {
			return this.classContext;
		}

		@java.lang.SuppressWarnings("all")
		public boolean isMarkAsFavoriteOnLoginSuccess() {
			return this.markAsFavoriteOnLoginSuccess;
		}

		@java.lang.SuppressWarnings("all")
		public void setFlashcardsSetId(final long flashcardsSetId) {
			this.flashcardsSetId = flashcardsSetId;
		}

		@java.lang.SuppressWarnings("all")
		public void setClassContext(final ClassContext classContext) {
			this.classContext = classContext;
		}

		@java.lang.SuppressWarnings("all")
		public void setMarkAsFavoriteOnLoginSuccess(final boolean markAsFavoriteOnLoginSuccess) {
			this.markAsFavoriteOnLoginSuccess = markAsFavoriteOnLoginSuccess;
		}

		@java.lang.SuppressWarnings("all")
		@Override
		public java.lang.String toString() {
			return "LearnFlashcardStartFragment.LearnFlashcardStartFragmentData(flashcardsSetId=" + this.getFlashcardsSetId() + ", classContext=" + this.getClassContext() + ", markAsFavoriteOnLoginSuccess=" + this.isMarkAsFavoriteOnLoginSuccess() + ")";
		}
	}
}
