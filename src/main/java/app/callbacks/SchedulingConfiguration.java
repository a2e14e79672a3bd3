package app.callbacks;

import io.reactivex.Scheduler;

/** The schedulers the in-app messaging streams run on: I/O, computation and the main thread. */
public final class SchedulingConfiguration {
    public final Scheduler ioScheduler;
    public final Scheduler computeScheduler;
    public final Scheduler mainThreadScheduler;

    public SchedulingConfiguration(Scheduler ioScheduler, Scheduler computeScheduler, Scheduler mainThreadScheduler) {
        this.ioScheduler = ioScheduler;
        this.computeScheduler = computeScheduler;
        this.mainThreadScheduler = mainThreadScheduler;
    }
}
