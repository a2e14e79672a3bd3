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
import app.images.AvatarLoadOptions;
import app.listeners.HeaderClickListener;
import app.profilemenu.ProfileMenuItems;
import app.runnables.MenuRunnable;
import app.ui.event.NestedFragmentClasses;
import app.ui.handlers.NestedFragment;
import app.views.ItemSpacingDecoration;

import ed.x_2;
import ed.y_2;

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

import sd.q_2;
import sd.s_2;

/**
 * Profile screen of the logged in user with its menu.
 */
public class ProfileFragment extends NestedFragment {
    public static final int NONE = 0;

    public ProfileBaseBinding binding;

    /**
     * Set in onCreate to the logged in user; this screen never shows another user.
     */
    public long userId;

    public ProfileMenuAdapter menuAdapter;

    @Override
    public final ScreenCode getScreenView() {
        return ScreenCode.PROFILE;
    }

    @Override
    public final void onComponentReady(AppRepository apiService) {
        // whether the user has flashcard sets, falling back to false on error
        x_2 io = be.a_2.b;
        y_2 flashcardSets = ApiException.toSingle(apiService.client.api.getUserFlashcardSets(userId, 1, 1));
        s_2 flashcardSetsOnIo = flashcardSets.p(io);
        sd.o_2 elaborated = new sd.o_2<>(flashcardSetsOnIo, new ElaborationMapper(6));
        sd.o_2 mapped = new sd.o_2<>(elaborated, new ApiResultMapper(12));
        y_2 hasFlashcardSets = new sd.o_2<>(mapped, new MappingFunction(10));
        Boolean fallback = Boolean.FALSE;
        q_2 flashcardSetsOrFalse = hasFlashcardSets.m(fallback);
        sd.g_2 flashcardSetsResult = new sd.g_2<>(flashcardSetsOrFalse, new ErrorFallback(3));

        // whether the user has quizzes, falling back to false on error
        s_2 quizzesOnIo = ApiException.toSingle(apiService.client.api.getUserQuizzes(userId, 1, 1)).p(io);
        sd.o_2 quizzes = new sd.o_2<>(quizzesOnIo, new QuizResponseMapper(6));
        sd.o_2 quizzesMapped = new sd.o_2<>(quizzes, new ResultFunctions(3));
        q_2 quizzesOrFalse = new sd.o_2<>(quizzesMapped, new ResultCallbacks(5)).m(fallback);
        sd.g_2 quizzesResult = new sd.g_2<>(quizzesOrFalse, new FallbackFunctions(1));

        y_2 combined = y_2.t(flashcardSetsResult, quizzesResult, new o0_2(4)).k(fd.a_2.a());
        md.j_2 observer = new md.j_2<>(new ResultRouter(this, 5), new LoggingConsumer(2));
        combined.c(observer);
        disposables.b(observer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        SessionManager sm = SessionManager.INSTANCE;
        userId = sm.getMyUserId();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false, null);

        // A new adapter is made for every view, so the menu list is rebuilt each time the view is
        // created.
        menuAdapter = new ProfileMenuAdapter();

        SessionManager sm = SessionManager.INSTANCE;
        String firstName = sm.getMyUsername();
        binding.profileName.setText(firstName);

        File photo = sm.offlinePrefs.getAvatarFile();
        binding.profileImage.setAvatar(photo, new AvatarLoadOptions());

        binding.rootLayout.setOnClickListener(new HeaderClickListener(this, 6));

        binding.profileMenu.setLayoutManager(new LinearLayoutManager(requireContext()));
        binding.profileMenu.addItemDecoration(new ItemSpacingDecoration());
        binding.profileMenu.setAdapter(menuAdapter);

        ProfileMenuAdapter adapter = menuAdapter;

        // Display order is notifications, badges, trophies, friends, settings; itemsByType also
        // indexes each entry by its type.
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

        // The list is replaced wholesale, so a full data-set change notification is needed rather
        // than per-item ones.
        adapter.items.clear();
        adapter.items.addAll(items);
        adapter.notifyDataSetChanged();

        Traffic.getInstance().sendEvent(Traffic.TrafficEvent.LOGGED_TO_PROFILE);

        mg.b_2.b().j(this);

        // A ProfileChangedEvent is also created in onEvent when this class is named.
        mg.b_2.b().e(new ProfileChangedEvent());

        return binding.getRoot();
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        binding = null;
        menuAdapter = null;

        mg.b_2.b().m(this);
    }

    @Override
    @mg.i_2(threadMode = ThreadMode.MAIN)
    public void onEvent(NestedFragmentClasses s) {
        // Only events that name this fragment's class are acted on.
        if (s.matchesClass(getClass())) {
            mg.b_2.b().e(new ProfileChangedEvent());
        }
    }

    public final ProfileMenuItem createMenuItem(int iconId, int titleId, Runnable action) {
        Context c = requireContext();

        // The notifications row is chosen only when both icon and title are the notifications
        // pair; any other pairing gets a plain row.
        boolean notification = (iconId == R.drawable.ic_profile_notifications && R.string.profile_menu_notifications == titleId);

        ProfileMenuItem item;
        if (notification) {
            item = new ProfileNotificationsMenuItem(f0.a_2.getDrawable(c, iconId), c.getString(titleId), action);
        } else {
            item = new ProfileMenuItem(f0.a_2.getDrawable(c, iconId), c.getString(titleId), action);
        }

        return item;
    }

}
