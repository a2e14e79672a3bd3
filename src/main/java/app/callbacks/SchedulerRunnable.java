/*
 * Provides actions for reactive completion hooks, chosen by kind. Kinds 0 and 1 pass fixed
 * messages to v0_2.u. Every other kind schedules one delayed database-update job.
 */
package app.callbacks;

import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import io.reactivex.functions.Action;

import java.util.Collections;
import java.util.concurrent.TimeUnit;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.ScheduleDbUpdateWork;

//------------------------------------------------------------------------------
// Logging and scheduling actions
//------------------------------------------------------------------------------

public final class SchedulerRunnable implements Action {
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                com.google.android.play.core.assetpacks.v0_2.u("Rate limiter client write success");
                break;
            case 1:
                com.google.android.play.core.assetpacks.v0_2.u("Wrote to cache");
                break;
            default:
                // The job waits SESSION_TIMEOUT_MINUTES minutes before its first run.
                OneTimeWorkRequest dbWorkRequest =
                        new OneTimeWorkRequest.Builder(ScheduleDbUpdateWork.class)
                                .setInitialDelay(SubjectConstants.SESSION_TIMEOUT_MINUTES, TimeUnit.MINUTES)
                                .build();
                // KEEP means that while work named "scheduler_start" is still pending or running,
                // this new request is dropped. Repeated runs therefore leave a single scheduled
                // job instead of stacking them.
                WorkManager.getInstance().beginUniqueWork("scheduler_start", ExistingWorkPolicy.KEEP,
                                Collections.singletonList(dbWorkRequest))
                        .enqueue();
                break;
        }
    }

    public SchedulerRunnable(int kind) {
        this.kind = kind;
    }
}
