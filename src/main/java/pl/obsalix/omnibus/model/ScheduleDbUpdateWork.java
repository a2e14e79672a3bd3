/*
 * A WorkManager worker that does no syncing itself and instead schedules DbSyncWork as unique
 * periodic work named "update_db". The scheduled work requires a network connection, repeats every
 * SubjectConstants.SESSION_TIMEOUT_MINUTES minutes and backs off linearly on retry. With the KEEP
 * policy, running this worker again leaves an existing schedule unchanged.
 */
package pl.obsalix.omnibus.model;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.SubjectConstants;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import pl.obsalix.omnibus.model.dao.DbSyncWork;

public class ScheduleDbUpdateWork extends Worker {

    public ScheduleDbUpdateWork(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public final ListenableWorker.Result doWork() {
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        // CONNECTED accepts any working network, and each periodic run waits until one is
        // available.
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();
        PeriodicWorkRequest.Builder requestBuilder = new PeriodicWorkRequest.Builder(DbSyncWork.class, SubjectConstants.SESSION_TIMEOUT_MINUTES, TimeUnit.MINUTES);
        requestBuilder.setConstraints(constraints);
        // With linear backoff, a retried run waits 30 minutes multiplied by the attempt count,
        // giving 30, 60, 90 minutes and so on.
        PeriodicWorkRequest request = requestBuilder.setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.MINUTES).build();
        // Unique periodic work: an already scheduled "update_db" is kept.
        WorkManager.getInstance().enqueueUniquePeriodicWork("update_db", ExistingPeriodicWorkPolicy.KEEP, request);
        // Success is reported as soon as the request is enqueued. The worker does not wait for
        // DbSyncWork to run.
        return new ListenableWorker.Result.Success();
    }
}
