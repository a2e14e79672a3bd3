/*
 * Runs a background sync once the repository installation result is known. doWork registers with
 * EventBus and blocks until the sticky RepositoryError event arrives through onEvent. On an error
 * it reports and fails; otherwise it starts repository.loadAllDaoData(false), and onSyncFinished
 * sets workResult from how that ends.
 */
package pl.obsalix.omnibus.model.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.content.RepositoryError;

import io.reactivex.internal.observers.CallbackCompletableObserver;

import org.greenrobot.eventbus.ThreadMode;

import errors.ErrorReporter;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import timber.log.Timber;

public class DbSyncWork extends Worker {

    @Nullable public RepositoryError installationResult;
    /**
     * Guards installationResult between onEvent and the waiting doWork.
     */
    public final Object lock = new Object();
    public Result workResult;

    public DbSyncWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            Timber.d("Start DB doSync work ...");
            // Blocks until the sticky installation event has been delivered.
            synchronized (lock) {
                // Registering while holding the lock means the event cannot land between the null
                // check and wait. A sticky event delivered during register on this thread reenters
                // the lock, which Java monitors allow.
                EventBus.getDefault().register(this);
                // The loop rechecks the field in case wait returns without the event having set
                // it.
                while (installationResult == null) {
                    Timber.d("Waiting for lock");
                    lock.wait();
                }
            }
            if (installationResult.error != null) {
                ErrorReporter.report(installationResult.error);
                workResult = Result.failure();
            } else {
                final io.reactivex.Completable result = installationResult.repository.loadAllDaoData(false);
                result.subscribe(() -> onSyncFinished(null), this::onSyncFinished);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag that wait cleared when it threw.
            Thread.currentThread().interrupt();
            ErrorReporter.report(e);
            workResult = Result.failure();
        } finally {
            // Unregisters on every exit path so the worker is no longer a subscriber once doWork
            // ends.
            EventBus.getDefault().unregister(this);
        }
        return workResult;
    }

    public final void onSyncFinished(@Nullable Throwable e) {
        if (e != null) {
            ErrorReporter.report(e);
            workResult = Result.failure();
        } else {
            Timber.i("DB doSync successfully");
            workResult = Result.success();
        }
    }

    /** A failed sync, handled as onSyncFinished handles it. */
    public final void onSyncError(Throwable e) {
        onSyncFinished(e);
    }

    @Subscribe(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(RepositoryError event) {
        synchronized (lock) {
            Timber.d("DaoInstallationResultEvent ready");
            installationResult = event;
            lock.notify();
        }
    }

}
