/*
 * Drives one-time installation of the app repository, and both methods cast this to AppRepository,
 * so that is the only usable subclass. startInstallation, on the main thread, merges two deferred
 * Completables on the io scheduler, one wrapping loadAllDaoData(true) with the BoxStore, and
 * subscribes to the merge with results on the main thread. onInstallFinished runs any pending
 * items, updates the installed and installing flags, and logs failures. It then posts a sticky
 * RepositoryError so later subscribers still receive the outcome.
 */
package app.content;

import app.callbacks.PendingItemSourceMapper;

import androidx.fragment.app.o0_2;

import io.reactivex.Scheduler;
import io.reactivex.Single;

import io.objectbox.BoxStore;

import app.log.Logger2;

import app.common.CoreUtils;
import org.greenrobot.eventbus.EventBus;
import timber.log.Timber;

public abstract class SyncTask<T extends SyncTask.SyncTaskOwner> {

    /**
     * True only after an installation finished with no error; startInstallation then skips the
     * work and posts the result again.
     */
    public boolean installed = false;

    /**
     * Stops a second start while the merge is still running; onInstallFinished clears it.
     */
    public boolean installing = false;

    public final void onInstallFinished(Throwable errorOrNull) {
        final Throwable actualError;
        if (errorOrNull == null) {
            // run the pending items; a failure becomes the installation error
            Single items = io.reactivex.Observable.fromIterable(((AppRepository) this).pendingItems).map(new PendingItemSourceMapper(11)).toList();
            pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper mapper = new pl.obsalix.omnibus.container.learn.quiz.QuizResponseMapper(7);
            actualError = items.flatMapCompletable(mapper).doFinally(new ab.y_2(2)).blockingGet();
        } else {
            actualError = errorOrNull;
        }
        // A pending-item failure counts as a failed install even when errorOrNull was null.
        installed = actualError == null;
        installing = false;
        if (!installed && actualError != null) {
            Logger2.logError(actualError);
        }
        // The repository is attached only on success; on failure the event carries the error and a
        // null repository.
        RepositoryError event = new RepositoryError(actualError, actualError == null ? AppRepository.instance : null);
        event.onCompletion = new androidx.activity.k_2(this, 8);
        EventBus.getDefault().postSticky(event);
        Timber.d("handleInstallationResult isInstalled = %b", installed);
    }

    public final void startInstallation() {
        // Enforces the main-thread precondition; the two flags are read and written here without
        // any locking.
        CoreUtils.checkMainThread();
        if (installed) {
            onInstallFinished(null);
        } else if (!installing) {
            installing = true;

            AppRepository repository = (AppRepository) this;
            io.reactivex.CompletableSource[] sources = new io.reactivex.CompletableSource[2];
            io.reactivex.Completable first = io.reactivex.Completable.defer(new o0_2(6));
            Scheduler scheduler = io.reactivex.schedulers.Schedulers.io();
            sources[0] = first.subscribeOn(scheduler);
            io.reactivex.Completable sync = repository.loadAllDaoData(true);
            BoxStore boxStore = repository.store;
            sources[1] = io.reactivex.Completable.defer(new u5.e_2(boxStore, sync)).subscribeOn(scheduler);
            io.reactivex.Completable merged = io.reactivex.Completable.mergeArray(sources).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            merged.subscribe(new ab.t_2(this, 3), new ab.u_2(this, 11));
        }
    }

    public abstract static class SyncTaskOwner {}
}
