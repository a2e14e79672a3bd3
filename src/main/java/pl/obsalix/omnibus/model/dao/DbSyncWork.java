package pl.obsalix.omnibus.model.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import events.DaoInstallationResultEvent;

import md.i_2;

import org.greenrobot.eventbus.ThreadMode;

import reporting.ErrorReporter;

/**
 * Waits for the installation result event, then runs a sync and records its outcome as the worker
 * result.
 */
public class DbSyncWork extends Worker {

    @Nullable public DaoInstallationResultEvent installationResult;
    public final Object lock = new Object();
    public Result workResult;

    public DbSyncWork(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        try {
            fm.a_2.a.a("Start DB doSync work ...");
            // Blocks until the sticky installation event has been delivered.
            synchronized (lock) {
                // Registering and checking inside the lock that onEvent also takes means a result
                // delivered at any point is either seen by the null check or wakes the wait.
                // Monitors are reentrant, so delivery on this same thread does not deadlock.
                mg.b_2.b().j(this);
                if (installationResult == null) {
                    fm.a_2.a.a("Waiting for lock");
                    lock.wait();
                }
            }
            if (installationResult.exceptionFromInstallation != null) {
                ErrorReporter.report(installationResult.exceptionFromInstallation);
                workResult = Result.failure();
            } else {
                final ed.b_2 result = installationResult.repository.doSync(false);
                result.b(new i_2(
                        this::onSyncFinished,
                        () -> onSyncFinished(null)
                ));
            }
        } catch (InterruptedException e) {
            ErrorReporter.report(e);
        } finally {
            // Unregisters on every path, including interruption.
            mg.b_2.b().m(this);
        }
        return workResult;
    }

    /**
     * Sets the value doWork returns. Errors are reported and mapped to failure.
     */
    public final void onSyncFinished(@Nullable Throwable e) {
        if (e != null) {
            ErrorReporter.report(e);
            workResult = Result.failure();
        } else {
            fm.a_2.a.f("DB doSync successfully");
            workResult = Result.success();
        }
    }

    @mg.i_2(threadMode = ThreadMode.POSTING, sticky = true)
    public void onEvent(DaoInstallationResultEvent event) {
        synchronized (lock) {
            fm.a_2.a.a("DaoInstallationResultEvent ready");
            installationResult = event;
            lock.notify();
        }
    }

}
