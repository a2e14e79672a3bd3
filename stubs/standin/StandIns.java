package standin;

import java.io.IOException;

import standin.api.ApiServer;

/**
 * Launcher of the local server stand-ins that the app talks to: the REST API stand-in
 * (standin.api.ApiServer) and, once written, the live-learning socket.io stand-in
 * (stubs/standin/socket/). Each listens on a free localhost port; the app is pointed at them
 * through system properties ("omnibus.api.url" for the REST base URL).
 * Run from the project root: java -cp <classes and gson> standin.StandIns
 */
public final class StandIns {
    public static final String API_URL_PROPERTY = "omnibus.api.url";
    private static ApiServer api;

    private StandIns() {
    }

    /** Starts the REST stand-in once, sets omnibus.api.url and returns its base URL (ends with "/"). */
    public static synchronized String startApi() throws IOException {
        if (api == null) {
            api = ApiServer.start(0);
            System.setProperty(API_URL_PROPERTY, api.baseUrl());
        }
        return api.baseUrl();
    }

    /** The running REST stand-in, or null before startApi. */
    public static synchronized ApiServer api() {
        return api;
    }

    // The socket.io stand-in (stubs/standin/socket/) starts here: a startSocket() that sets its
    // own URL property, called from startAll() and stopped in stopAll().

    /** Starts every stand-in and returns the REST base URL. */
    public static synchronized String startAll() throws IOException {
        return startApi();
    }

    public static synchronized void stopAll() {
        if (api != null) {
            api.stop();
            api = null;
            System.clearProperty(API_URL_PROPERTY);
        }
    }

    public static void main(String[] args) throws Exception {
        System.out.println(API_URL_PROPERTY + "=" + startAll());
        Thread.currentThread().join();
    }
}
