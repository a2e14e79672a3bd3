/*
 * Picks one of several unrelated actions by an integer code and runs it against one untyped target
 * object. The actions include writing an app profile, recording on-screen view text, setting up
 * notifications, moving between fragments and clearing a stored session. The constructor stores
 * the target and code once. Each call to run switches on the code and casts the target to the type
 * that branch expects, so a code paired with the wrong object fails with ClassCastException. Codes
 * 0 to 14 are handled one by one, and any other value falls through to the keyboard branch.
 */
package app.dispatch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.BaseBundle;
import android.view.View;
import android.widget.Spinner;

import app.spinner2.SchoolClassSpinnerAdapter;

import app.content.AppRepository;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;
import com.google.android.gms.common.util.PlatformVersion;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import app.ui.event.FragmentTransition;

import executor.DispatchingExecutor;

import java.util.HashMap;
import java.util.HashSet;

import loading.Loader;
import loading.ReloadTask;

import notifications.ProxyNotificationTask;

import onboarding.WelcomeScreen;

import pl.obsalix.omnibus.R;
import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.elaboration.ElaborationMapper;
import pl.obsalix.omnibus.container.flashcard.edit.EditFlashcardSetTitlesFragment;
import pl.obsalix.omnibus.container.learn.LearnFragment;
import pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment;
import pl.obsalix.omnibus.container.learn.subject.MotionTransitionListener;
import pl.obsalix.omnibus.container.profile.sets.ProfileMySetsFragment;
import pl.obsalix.omnibus.container.welcome.ChooseSchoolFragment;
import pl.obsalix.omnibus.container.welcome.WelcomeContainerFragment;
import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.model.preference.OfflinePreferences;

import app.profile.ProfileDetailsFragment;
import app.profile.ProfileFragment;

import registry.Registry;

import app.repository.BaseDao;

import utils.KeyboardUtils;
import org.greenrobot.eventbus.EventBus;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one of several small tasks, selected by {@code kind}, on {@code target}.
 */
public final class SwitchRunnable implements Runnable {
    /**
     * Branch selector read on every run; values outside 0 to 14 select the default branch, which
     * treats the target as a View.
     */
    public final int kind;
    /**
     * Object the chosen branch acts on; its runtime type has to match the branch for kind, since
     * each branch casts it without a check.
     */
    public final Object target;

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                // The target must be a Context here; the profile write is called directly on
                // whatever thread calls run.
                androidx.profileinstaller.ProfileInstaller.writeProfile((android.content.Context) this.target);
                return;
            case 1:
                tracking.ScreenTracker receiver = (tracking.ScreenTracker) this.target;
                tracking.ScreenTracker.Companion companion = tracking.ScreenTracker.Companion;
                // Crash shield gate: when the tracker class has been flagged as crashing, the
                // branch returns without tracking, and any throwable from track is handed to the
                // handler instead of escaping run.
                if (!CrashShieldHandler.isObjectCrashing(tracking.ScreenTracker.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(receiver, "this$0");
                        receiver.track();
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, tracking.ScreenTracker.class);
                    }
                    return;
                }
                return;
            case 2:
                scanning.ActivityViewScanner receiver2 = (scanning.ActivityViewScanner) this.target;
                HashMap instances = scanning.ActivityViewScanner.instances;
                // Same crash shield gate as kind 1; exceptions thrown during the scan are
                // swallowed by the inner catch, so only other throwables, such as Errors or a
                // failed null check on the receiver, reach the handler.
                if (!CrashShieldHandler.isObjectCrashing(scanning.ActivityViewScanner.class)) {
                    try {
                        Intrinsics.checkNotNullParameter(receiver2, "this$0");
                        try {
                            int version = views.ViewUtils.version;
                            View findRootView = views.ViewUtils.findRootView(receiver2.activityRef.get());
                            final Activity activity = receiver2.activityRef.get();
                            // Both lookups can return null, for instance once the activity is
                            // gone; in that case no view is scanned or recorded.
                            if (findRootView != null && activity != null) {
                                for (final View next : scanning.ViewTree.collectViews(findRootView)) {
                                    if (filtering.ViewFilter.shouldSkip(next)) {
                                        continue;
                                    }
                                    String text = scanning.ViewTree.getText(next);
                                    // Only views with 1 to 300 characters of text are recorded: an
                                    // empty label or a 301-character paragraph is skipped.
                                    if (text.length() > 0 && text.length() <= 300) {
                                        HashSet hashSet = scanning.EventRecorder.seen;
                                        String localClassName = activity.getLocalClassName();
                                        Intrinsics.checkNotNullExpressionValue(localClassName, "activity.localClassName");
                                        // Each recorded event carries the view itself, the root
                                        // view it was found under and the activity's local class
                                        // name.
                                        scanning.EventRecorder.recorder.record(next, findRootView, localClassName);
                                    }
                                }
                            }
                        } catch (Exception ignored) {
                        }
                    } catch (Throwable throwable) {
                        CrashShieldHandler.handleThrowable(throwable, scanning.ActivityViewScanner.class);
                    }
                }
                return;
            case 3:
                final Registry.Entry entry = (Registry.Entry) this.target;
                Registry registryInstance = Registry.instance;
                entry.release();
                return;
            case 4:
                Loader loader = (Loader) this.target;
                // Instead of reloading inside this call, it places a ReloadTask bound to the same
                // loader on the loader's own queue.
                loader.queue.offer(new ReloadTask(loader));
                return;
            case 5:
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
                Context context = firebaseMessaging.context;
                // Falls back to the messaging object's own context when getApplicationContext
                // returns null.
                Context applicationContext = context.getApplicationContext();
                if (applicationContext == null) {
                    applicationContext = context;
                }
                boolean delegationEnabled = true;
                // Setup is attempted only while the proxy_notification_initialized flag in the
                // messaging preferences is false or absent; once it is true the branch returns
                // without doing anything.
                if (!applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE).getBoolean("proxy_notification_initialized", false)) {
                    try {
                        Context packageContext = context.getApplicationContext();
                        PackageManager packageManager = packageContext.getPackageManager();
                        if (packageManager != null) {
                            // Flag 128 is PackageManager.GET_META_DATA, which makes metaData
                            // available on the returned ApplicationInfo.
                            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageContext.getPackageName(), 128);
                            BaseBundle bundle;
                            if (applicationInfo != null && (bundle = applicationInfo.metaData) != null) {
                                if (bundle.containsKey("firebase_messaging_notification_delegation_enabled")) {
                                    // Delegation defaults to true and is turned off only by an
                                    // explicit false in the manifest meta-data; a missing package,
                                    // bundle or key keeps the default.
                                    delegationEnabled = applicationInfo.metaData.getBoolean("firebase_messaging_notification_delegation_enabled");
                                }
                            }
                        }
                    } catch (PackageManager.NameNotFoundException ignored) {
                    }
                    // Below Android 10 (API 29) the proxy task is not run at all.
                    if (!PlatformVersion.isAtLeastQ()) {
                        Tasks.forResult(null);
                        return;
                    }
                    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
                    // The proxy task is run directly on the calling thread, given the context, the
                    // delegation flag and a fresh completion source.
                    new ProxyNotificationTask(context, delegationEnabled, taskCompletionSource).run();
                    taskCompletionSource.getTask();
                    return;
                }
                return;
            case 6:
                AvatarUploadFragment avatarUploadFragment = (AvatarUploadFragment) this.target;
                String[] mimeTypes = AvatarUploadFragment.IMAGE_MIME_TYPES;
                avatarUploadFragment.showProgress(true);
                return;
            case 7:
                EditFlashcardSetTitlesFragment editFlashcardSetTitlesFragment = (EditFlashcardSetTitlesFragment) this.target;
                int defaultPosition = EditFlashcardSetTitlesFragment.DEFAULT_POSITION;
                // The scope position is stored before the topic spinner is reset. The topic
                // selection returns to 0 (to the stored topic while the scope keeps its stored row)
                // and the next button stays disabled until the new adapter, built from the topics
                // of the selected scope id, is in place.
                int topic = editFlashcardSetTitlesFragment.binding.secondSpinner.getSelectedItemPosition() + 1 == editFlashcardSetTitlesFragment.fragmentData.getScopeSelectedPosition() ? editFlashcardSetTitlesFragment.fragmentData.getTopicSelectedPosition() : defaultPosition;
                // The +1 shifts the spinner index onto the stored scale, the same shift used in
                // the comparison above: with the scope spinner at index 2 and a stored scope
                // position of 3, topic is the stored topic position; at index 4, 5 differs and
                // topic is DEFAULT_POSITION.
                editFlashcardSetTitlesFragment.fragmentData.setScopeSelectedPosition(editFlashcardSetTitlesFragment.binding.secondSpinner.getSelectedItemPosition() + 1);
                editFlashcardSetTitlesFragment.binding.fourthSpinner.setVisibility(View.VISIBLE);
                Spinner spinner = editFlashcardSetTitlesFragment.binding.fourthSpinner;
                // Selection is reset to 0 while the old adapter is still attached, and saving is
                // disabled before the new topic list is loaded.
                spinner.setSelection(0);
                editFlashcardSetTitlesFragment.binding.saveButton.setEnabled(false);
                // Topics for the selected scope id are loaded and mapped with blockingGet, so this
                // branch blocks the calling thread until the list is built; the hint string is
                // passed to the adapter along with it.
                SchoolClassSpinnerAdapter schoolClassSpinnerAdapter = new SchoolClassSpinnerAdapter(editFlashcardSetTitlesFragment.requireContext(), (java.util.List) io.reactivex.Observable.fromIterable(editFlashcardSetTitlesFragment.repository.getSchoolTopics(editFlashcardSetTitlesFragment.binding.secondSpinner.getSelectedId())).map(new ElaborationMapper(1)).toList().blockingGet(), editFlashcardSetTitlesFragment.requireContext().getResources().getString(R.string.flashcard_edit_school_topic_spinner_hint));
                editFlashcardSetTitlesFragment.binding.fourthSpinner.setAdapter(schoolClassSpinnerAdapter);
                // The topic chosen above is applied only after the new adapter is set, so the
                // position refers to the new list.
                spinner.setSelection(topic);
                return;
            case 8:
                LearnFragment learnFragment = (LearnFragment) this.target;
                // Moves the subject animation straight to its COMPLETED phase.
                learnFragment.binding.animatedView.setPhase(MotionTransitionListener.SubjectsAnimationPhase.COMPLETED);
                return;
            case 9:
                LearnQuizStartFragment learnQuizStartFragment = (LearnQuizStartFragment) this.target;
                // The report URL is a string resource formatted with the quiz id and opens in
                // whatever app handles ACTION_VIEW; with no such app, startActivity throws
                // ActivityNotFoundException.
                String string = learnQuizStartFragment.getString(R.string.report_abuse_url, learnQuizStartFragment.quizInfo.getId());
                learnQuizStartFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(string)));
                return;
            case 10:
                ProfileDetailsFragment profileDetailsFragment = (ProfileDetailsFragment) this.target;
                String urlPrefix = ProfileDetailsFragment.USER_URL_PREFIX;
                profileDetailsFragment.showNoInvitation();
                return;
            case 11:
                ProfileFragment profileFragment = (ProfileFragment) this.target;
                // Opens the quiz list of the profile's user: fresh data is built for userId with
                // type QUIZZES and the new fragment is handed to the profile's own navigation.
                ProfileMySetsFragment.ProfileMySetsFragmentData createData = ProfileMySetsFragment.createData(profileFragment.userId, ProfileMySetsFragment.MySetsType.QUIZZES);
                ProfileMySetsFragment profileMySetsFragment = new ProfileMySetsFragment();
                profileMySetsFragment.setFragmentData(createData);
                profileFragment.showNextFragment(profileMySetsFragment);
                return;
            case 12:
                WelcomeScreen welcomeScreen = (WelcomeScreen) this.target;
                int requestCode = WelcomeScreen.requestCode;
                welcomeScreen.getClass();
                TransitionParams transitionParams = new TransitionParams(WelcomeContainerFragment.class);
                transitionParams.setNestedClass(ChooseSchoolFragment.class);
                // Navigation is requested by posting a FragmentTransition to the default EventBus,
                // targeting WelcomeContainerFragment with ChooseSchoolFragment nested inside;
                // nothing moves unless a subscriber handles that event.
                EventBus.getDefault().post(new FragmentTransition(transitionParams));
                return;
            case 13:
                // Clears every DAO in the repository's list in order; an empty list does nothing,
                // and an exception from one DAO leaves the remaining ones uncleared.
                for (BaseDao<?> dao : (java.util.List<BaseDao<?>>) ((AppRepository) this.target).daos) {
                    dao.clear();
                }
                return;
            case 14:
                OfflinePreferences offlinePreferences = (OfflinePreferences) this.target;
                // Resets the stored session field by field: authorization, registered flag, user
                // id (set to 0), username, avatar file, FCM user topic subscription, email, and
                // auth methods (an empty set, not null).
                offlinePreferences.setAuthorization(null);
                androidx.recyclerview.widget.s_2.f(offlinePreferences.preferences.prefs, "im_registered", false);
                // Each edit is committed on its own with apply, which updates memory at once and
                // writes to disk in the background.
                offlinePreferences.preferences.prefs.edit().putLong("my_user_id", 0L).apply();
                offlinePreferences.setUsername(null);
                offlinePreferences.setAvatarFile(null);
                offlinePreferences.unsubscribeFcmUserTopic();
                offlinePreferences.preferences.prefs.edit().putString("my_email", null).apply();
                offlinePreferences.setAuthMethods(new HashSet<>());
                return;
            default:
                View view = (View) this.target;
                // findFocus returns null when nothing in this view's hierarchy holds focus, and
                // that null is passed on to showKeyboard.
                KeyboardUtils.showKeyboard(view.getContext(), view.findFocus());
                return;
        }
    }

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public SwitchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
