package auth;

import callbacks.ResultSink;

/**
 * Hands the value it holds to a result sink.
 */
public interface TaskListener {
    void applyTo(ResultSink resultSink);
}
