/*
 * Builds the logged in user's profile screen: the session's username and stored avatar at the top,
 * and a RecyclerView menu with five entries for notifications, badges, trophies, friends and
 * settings. userId comes from the session in onCreate. Once the repository is ready, two requests
 * on the io scheduler check for that user's flashcard sets and quizzes; each falls back to false
 * on error, and their results are zipped and handed to ResultRouter on the main thread. While its
 * view exists, the fragment is registered on EventBus and posts ProfileChangedEvent when the view
 * is created and when a NestedFragmentClasses event matches this class.
 */
package app.profile;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.y1_2;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.o0_2;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ScreenCode;
import app.callbacks.ErrorFallback;
import app.callbacks.LoggingConsumer;
import app.callbacks.ResultRouter;
import app.content.AppRepository;
import app.databinding.ProfileBaseBinding;
import app.events.ProfileChangedEvent;
import app.fallbacks.FallbackFunctions;
import app.functions.ResultCallbacks;
import app.functions.ResultFunctions;
import jp.wasabeef.picasso.transformations.CropCircleTransformation;
import app.listeners.HeaderClickListener;
import app.profilemenu.ProfileMenuItems;
import app.runnables.MenuRunnable;
import app.ui.event.NestedFragmentClasses;
import app.ui.handlers.NestedFragment;
import decoration.ItemSpacingDecoration;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import java.io.File;

import learn.subject.MappingFunction;

import brataren.SessionManager;

import org.greenrobot.eventbus.ThreadMode;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.flashcard.ApiResultMapper;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.traffic.Traffic;

import io.reactivex.Single;
import io.reactivex.Single;
import androidx.core.content.ContextCompat;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.observers.ConsumerSingleObserver;

/**
 * Profile screen of the logged in user with its menu.
 */
public class ProfileFragment extends NestedFragment {
    public static final int NONE = 0;

    /**
     * Set in onCreateView and cleared in onDestroyView.
     */
    public ProfileBaseBinding binding;

    /**
     * The logged in user's id, read from the session in onCreate; onComponentReady uses it, so
     * that call must come after onCreate.
     */
    public long userId;

    /**
     * Recreated with each view and set to null in onDestroyView.
     */
    public ProfileMenuAdapter menuAdapter;

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final void onComponentReady(AppRepository apiService) {
        // whether the user has flashcard sets, falling back to false on error
        Scheduler io = Schedulers.io();
        Single flashcardSets = ApiException.toSingle(apiService.api.apiService.getUserFlashcardSets(userId, 1, 1));
        Single flashcardSetsOnIo = flashcardSets.subscribeOn(io);
        Single elaborated = flashcardSetsOnIo.map(new ElaborationMapper(6));
        Single mapped = elaborated.map(new ApiResultMapper(12));
        Single hasFlashcardSets = mapped.map(new MappingFunction(10));
        Boolean fallback = Boolean.FALSE;
        // onErrorReturnItem turns any failure of the request or its three mappings into FALSE, so
        // a failed flashcard request does not fail the zip.
        Single flashcardSetsOrFalse = hasFlashcardSets.onErrorReturnItem(fallback);
        Single flashcardSetsResult = flashcardSetsOrFalse.doOnError(new ErrorFallback(3));

        // whether the user has quizzes, falling back to false on error
        Single quizzesOnIo = ApiException.toSingle(apiService.api.apiService.getUserQuizzes(userId, 1, 1)).subscribeOn(io);
        Single quizzes = quizzesOnIo.map(new QuizResponseMapper(6));
        Single quizzesMapped = quizzes.map(new ResultFunctions(3));
        // The quizzes chain follows the same pattern: it runs on io, is mapped three times and
        // falls back to the same FALSE.
        Single quizzesOrFalse = quizzesMapped.map(new ResultCallbacks(5)).onErrorReturnItem(fallback);
        Single quizzesResult = quizzesOrFalse.doOnError(new FallbackFunctions(1));

        // zip waits for both Singles and combines their values, then delivery moves to the main
        // thread, where ResultRouter receives the combined value and LoggingConsumer any error.
        Single combined = Single.zip(flashcardSetsResult, quizzesResult, new o0_2(4)).observeOn(AndroidSchedulers.mainThread());
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ResultRouter(this, 5), new LoggingConsumer(2));
        combined.subscribe(observer);
        disposables.add(observer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sm = SessionManager.instance;
        // Only the own profile is shown by this fragment.
        userId = sm.getMyUserId();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false, null);

        menuAdapter = new ProfileMenuAdapter();

        SessionManager sm = SessionManager.instance;
        String firstName = sm.getMyUsername();
        binding.profileName.setText(firstName);

        File photo = sm.offlinePrefs.getAvatarFile();
        binding.profileImage.setImageFile(photo, new CropCircleTransformation());

        binding.rootLayout.setOnClickListener(new HeaderClickListener(this, 6));

        binding.profileMenu.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.profileMenu.addItemDecoration(new ItemSpacingDecoration());
        binding.profileMenu.setAdapter(menuAdapter);

        ProfileMenuAdapter adapter = menuAdapter;

        // Each entry is added to the list in display order and also stored in itemsByType so it
        // can be found by type; the order gives adapter positions 0 to 4: notifications, badges,
        // trophies, friends, settings.
        ProfileMenuItems items = new ProfileMenuItems();

        ProfileMenuItems.Type type = ProfileMenuItems.Type.NOTIFICATIONS;
        ProfileMenuItem item = createMenuItem(R.drawable.ic_profile_notifications, R.string.profile_menu_notifications, new MenuRunnable(this, 4));
        items.add(item);
        items.itemsByType.put(type, item);

        type = ProfileMenuItems.Type.BADGES;
        item = createMenuItem(R.drawable.ic_profile_badge, R.string.profile_menu_badges, new androidx.activity.b_2(this, 6));
        items.add(item);
        items.itemsByType.put(type, item);

        type = ProfileMenuItems.Type.TROPHIES;
        item = createMenuItem(R.drawable.ic_profile_trophy, R.string.profile_menu_trophies, new y1_2(this, 10));
        items.add(item);
        items.itemsByType.put(type, item);

        type = ProfileMenuItems.Type.FRIENDS;
        item = createMenuItem(R.drawable.ic_profile_friend, R.string.profile_menu_friends, new androidx.lifecycle.v_2(this, 7));
        items.add(item);
        items.itemsByType.put(type, item);

        type = ProfileMenuItems.Type.SETTINGS;
        item = createMenuItem(R.drawable.ic_profile_settings, R.string.profile_menu_settings, new androidx.activity.g_2(this, 8));
        items.add(item);
        items.itemsByType.put(type, item);

        // The adapter's list is replaced as a whole, and notifyDataSetChanged redraws every row.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();

        // Sent each time a view is created, not once per fragment.
        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGGED_TO_PROFILE);

        // Pairs with the unregister in onDestroyView; ProfileChangedEvent is posted only after
        // registration.
        EventBus.getDefault().register(this);

        EventBus.getDefault().post(new ProfileChangedEvent());

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding = null;
        menuAdapter = null;

        EventBus.getDefault().unregister(this);
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(NestedFragmentClasses s) {
        // Events that match another fragment class are ignored.
        if (s.matchesClass(getClass())) {
            EventBus.getDefault().post(new ProfileChangedEvent());
        }
    }

    public final ProfileMenuItem createMenuItem(int iconId, int titleId, Runnable action) {
        // requireContext throws IllegalStateException when the fragment is not attached, so items
        // can only be created while it is attached.
        Context c = requireContext();

        // Only this exact icon and title pair yields a notifications item, whose view type comes
        // from ViewType.NOTIFICATIONS; for example, the badge icon with the badges title gives a
        // plain ProfileMenuItem.
        boolean notification = (iconId == R.drawable.ic_profile_notifications && R.string.profile_menu_notifications == titleId);

        ProfileMenuItem item;
        if (notification) {
            item = new ProfileNotificationsMenuItem(ContextCompat.getDrawable(c, iconId), c.getString(titleId), action);
        } else {
            item = new ProfileMenuItem(ContextCompat.getDrawable(c, iconId), c.getString(titleId), action);
        }

        return item;
    }

}
