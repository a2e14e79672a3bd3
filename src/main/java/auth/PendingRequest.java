/*
 * Holds the state of one request: its creation timestamp, whether it is persistent, started,
 * finished and cancelled flags that all begin false, the callbacks waiting on it, an optional
 * scheduled timeout task, a job ID and a token.
 */
package auth;

import java.util.ArrayList;
import java.util.concurrent.ScheduledFuture;

public final class PendingRequest {
    public boolean cancelled;
    public boolean finished;
    public final ArrayList callbacks = new ArrayList();
    public String jobId;
    public final boolean persistent;
    public boolean started;
    public ScheduledFuture timeoutTask;
    public final long timestamp;
    public String token;

    public PendingRequest(long timestamp, boolean persistent) {
        this.started = false;
        this.finished = false;
        this.cancelled = false;
        this.timestamp = timestamp;
        this.persistent = persistent;
    }
}
