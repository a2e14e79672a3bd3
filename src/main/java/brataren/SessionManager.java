/*
 * Ties login state to user preferences: the offline preferences hold the authorization, account
 * values, counters and tutorial data, while OnlinePreferences holds the class id and its remote
 * copy. The repository used by the sync chains is not passed in but arrives through a sticky
 * EventBus RepositoryError event, so loadUserWithToken, syncUserData and loadClassPreferences use
 * whatever repository that event last supplied. Those three return lazy Completable chains whose
 * steps run in order only when subscribed, and an error stops the remaining steps.
 */
package brataren;

import app.model.account.AccountData;

import android.content.Context;
import android.text.TextUtils;

import app.callbacks.ActionDispatcher;
import app.callbacks.DispatchCallback;
import app.callbacks.ResultHandler;
import app.callbacks.ResultMapper;
import pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper;

import app.content.AppRepository;
import app.content.RepositoryError;
import app.content.TopicScopeMapper;

import io.reactivex.Completable;

import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.OpracowaniaApi;
import pl.obsalix.omnibus.model.pojo.ImageSize;
import pl.obsalix.omnibus.model.preference.OfflinePreferences;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Preferences and login state manager.
 * Both local and remote preferences are saved.
 * Remote preferences are {@link OnlinePreferences}
 */

public final class SessionManager {
    /**
     * volatile makes a write from one thread visible to reads on other threads without locking.
     */
    public static volatile SessionManager instance;
    public final OfflinePreferences offlinePrefs;
    public final OnlinePreferences brataRen;
    public final Context context;
    public final OpracowaniaApi api;
    /**
     * Null until a RepositoryError event reaches onEvent.
     */
    public AppRepository remoteSettings;

    public SessionManager(Context context, OpracowaniaApi api) {
        this.api = api;
        brataRen = new OnlinePreferences(context, api);
        offlinePrefs = new OfflinePreferences(context, api);
        this.context = context;
        // Because onEvent is sticky, registering here delivers the last posted RepositoryError at
        // once, filling remoteSettings if such an event exists.
        EventBus.getDefault().register(this);
    }

    /**
     * Increments the display counter of a tutorial and, once it has been shown
     * at least two times before, stores the current display time.
     *
     * @param tutorialType tutorial to update
     */
    public void markTutorialDisplayed(TutorialType tutorialType) {
        // Example: a stored count of 2 saves the current time and raises the count to 3; the first
        // two calls, with counts 0 and 1, only raise the counter.
        long count = offlinePrefs.sharedPrefs.getLong(tutorialType.getTutorialCounterId(), 0L);
        if (count >= 2L) {
            offlinePrefs.sharedPrefs.edit().putLong(tutorialType.getTutorialId(), System.currentTimeMillis()).apply();
        }
        offlinePrefs.sharedPrefs.edit().putLong(tutorialType.getTutorialCounterId(), count + 1L).apply();
    }

    public long getTutorialDisplayTime(TutorialType tutorialType) {
        // 0 means no display time has been recorded yet.
        return offlinePrefs.sharedPrefs.getLong(tutorialType.getTutorialId(), 0L);
    }

    public String getMyUsername() {
        return offlinePrefs.preferences.prefs.getString("my_username", null);
    }

    public long getMyUserId() {
        return offlinePrefs.preferences.prefs.getLong("my_user_id", 0L);
    }

    /**
     * Returns the stored value, 0 the first time, and saves its successor; at Integer.MAX_VALUE -
     * 1 the next value is MAX_VALUE % MAX_VALUE = 0, so the counter wraps to 0 without
     * overflowing.
     */
    public int nextUniqueCounter() {
        int counter = offlinePrefs.sharedPrefs.getInt("uniqueCounter", 0);
        offlinePrefs.sharedPrefs.edit().putInt("uniqueCounter", (counter + 1) % Integer.MAX_VALUE).apply();
        return counter;
    }

    /**
     * Needs both a non-null authorization and the "im_registered" flag, which defaults to false.
     */
    public boolean isRegistered() {
        return offlinePrefs.getAuthorization() != null
                && offlinePrefs.preferences.prefs.getBoolean("im_registered", false);
    }

    /**
     * Resets the class preferences and local state.
     */
    public Completable syncUserData() {
        // A repository step runs first, then saveClassPreferences with class id 0 and no remote
        // sync, then several local steps, and last a step on this manager; each waits for the one
        // before it.
        return Completable.fromRunnable(new k1.h_2(remoteSettings, 13))
                .andThen(brataRen.saveClassPreferences(0, remoteSettings, false)
                        .andThen(Completable.fromRunnable(new f4.j_2(2))))
                .andThen(Completable.fromRunnable(new k1.h_2(offlinePrefs, 14)))
                .andThen(Completable.fromRunnable(new androidx.appcompat.widget.u1_2(offlinePrefs, 6)))
                .andThen(Completable.fromRunnable(new g4.a_2(2)))
                .andThen(Completable.fromRunnable(new androidx.activity.k_2(this, 9)));
    }

    /**
     * Perform login for a user based on his API token.
     */
    public Completable loadUserWithToken(AccountData token, boolean forcePreserveToken, boolean loadAll) {
        // Checked eagerly, so an empty or null token string throws at call time rather than
        // through the returned Completable.
        if (TextUtils.isEmpty(token.getToken())) {
            throw new IllegalArgumentException("Token must be set");
        }
        // Login data is saved first so later steps see the new token; an image id of 0 skips the
        // cover image fetch.
        return Completable.fromRunnable(new ApiTokenTask(this, token, forcePreserveToken))
                .andThen(token.getImageId() == 0 ?
                        Completable.complete() :
                        (remoteSettings
                                .fetchCoverImage(token.getImageId(), ImageSize.W600XH)
                                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())).flatMap(new ResultMapper(12))
                                .observeOn(io.reactivex.schedulers.Schedulers.io()).flatMapCompletable(new ResultHandler(this, 5)))
                .andThen(ApiException.toSingle(api.apiService.getRemoteUserPreferences()).flatMapCompletable(new ActionDispatcher(this, 3)))
                .andThen(loadAll
                        ? Completable.complete()
                        : Completable.complete().andThen((io.reactivex.Observable.fromIterable(remoteSettings.syncDaos)
                        .map(new TopicScopeMapper(remoteSettings, token.getUserId(), 1))
                        .toList()).flatMapCompletable(new QuizResponseMapper(7)))).onErrorResumeNext(new DispatchCallback(this, 6));
    }

    /**
     * The two branches differ only in the im_registered flag, so the result is true whenever an
     * authorization is present, registered or not.
     */
    public boolean isLoggedIn() {
        return (offlinePrefs.getAuthorization() != null
                && !offlinePrefs.preferences.prefs.getBoolean("im_registered", false))
                || (offlinePrefs.getAuthorization() != null
                && offlinePrefs.preferences.prefs.getBoolean("im_registered", false));
    }

    /**
     * @return users current class id
     */
    public long getClassId() {
        // 0 when no class has been saved.
        return brataRen.prefs.getLong(OnlinePreferences.KEY_CLASS_ID, 0L);
    }

    /**
     * Saves preferences for the given classId unless it is already the current one.
     */
    public Completable loadClassPreferences(long classId) {
        // Does nothing when the id matches the stored one; otherwise saves with remote sync on,
        // unlike syncUserData, which passes false.
        if (classId == getClassId()) {
            return Completable.complete();
        }
        return brataRen.saveClassPreferences(classId, remoteSettings, true);
    }

    @Subscribe(sticky = true)
    public void onEvent(RepositoryError event) {
        // Each event replaces the repository used by chains built afterwards.
        this.remoteSettings = event.repository;
    }
}
