package app.callbacks;

/** Runs the in-app messaging work on its schedulers. */
public final class TaskScheduler {
}
