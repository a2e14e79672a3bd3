package app.callbacks;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * The schedulers of the campaign stream; worker runs the fetch work.
 */
public final class SchedulerProvider {
    public Scheduler worker = Schedulers.io();
}
