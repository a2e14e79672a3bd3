package standin;

import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.Executors;

import standin.api.ApiServer;
import standin.consent.ConsentServer;
import standin.socket.TrainingServer;

/**
 * Launcher of the local server stand-ins that the app talks to: the REST API stand-in
 * (standin.api.ApiServer), the live-learning socket.io stand-in
 * (standin.socket.TrainingServer) and the consent service stand-in (standin.consent.ConsentServer).
 * Each listens on a free localhost port; the app is pointed at them through system properties
 * ("omnibus.api.url" for the REST base URL, "omnibus.socket.url" for the socket.io server,
 * "omnibus.consent.url" for the consent pages, board messages and TCF data).
 * Run from the project root: java -cp <classes and the dependencies> standin.StandIns
 */
public final class StandIns {
    public static final String API_URL_PROPERTY = "omnibus.api.url";
    public static final String SOCKET_URL_PROPERTY = "omnibus.socket.url";
    public static final String CONSENT_URL_PROPERTY = "omnibus.consent.url";
    private static ApiServer api;
    private static TrainingServer socket;
    private static ConsentServer consent;
    /**
     * The port taken by the REST stand-in's first start, taken again by every later one in this
     * process: the app keeps an address it read once (the elaboration page URL), so a restarted
     * stand-in (fresh state) must answer at the same address.
     */
    private static int apiPort;

    private StandIns() {
    }

    /** Starts the REST stand-in once, sets omnibus.api.url and returns its base URL (ends with "/"). */
    public static synchronized String startApi() throws IOException {
        if (api == null) {
            api = ApiServer.start(apiPort);
            apiPort = java.net.URI.create(api.baseUrl()).getPort();
            System.setProperty(API_URL_PROPERTY, api.baseUrl());
        }
        return api.baseUrl();
    }

    /** The running REST stand-in, or null before startApi. */
    public static synchronized ApiServer api() {
        return api;
    }

    /** Starts the live-learning socket.io stand-in once, sets omnibus.socket.url and returns its URL. */
    public static synchronized String startSocket() throws IOException {
        if (socket == null) {
            socket = TrainingServer.start(0);
            System.setProperty(SOCKET_URL_PROPERTY, socket.url());
        }
        return socket.url();
    }

    /**
     * Starts the consent service stand-in once and sets omnibus.consent.url, which the consent
     * pages (RodoActivity), the board messages (BoardManager) and the TCF data (TcfFetcher) read.
     */
    public static synchronized String startConsent() throws IOException {
        if (consent == null) {
            consent = ConsentServer.start(0);
            System.setProperty(CONSENT_URL_PROPERTY, consent.baseUrl());
        }
        return consent.baseUrl();
    }

    /** Stops the consent stand-in; the setting keeps its address, so the app's fetches fail. */
    public static synchronized void stopConsent() {
        if (consent != null) {
            consent.stop();
            consent = null;
        }
    }

    /** Starts every stand-in and returns the REST base URL. */
    public static synchronized String startAll() throws IOException {
        startSocket();
        startConsent();
        return startApi();
    }

    public static synchronized void stopAll() {
        if (api != null) {
            api.stop();
            api = null;
            System.clearProperty(API_URL_PROPERTY);
        }
        if (socket != null) {
            socket.stop();
            socket = null;
            System.clearProperty(SOCKET_URL_PROPERTY);
        }
        stopConsent();
        System.clearProperty(CONSENT_URL_PROPERTY);
    }

    /**
     * An HTTP stand-in on localhost (port 0 picks a free one), its requests handled on a small pool
     * of daemon threads named after it, already started.
     */
    public static HttpServer serve(int port, HttpHandler handler, int threads, String name) throws IOException {
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", handler);
        http.setExecutor(Executors.newFixedThreadPool(threads, r -> {
            Thread t = new Thread(r, name);
            t.setDaemon(true);
            return t;
        }));
        http.start();
        return http;
    }

    public static void main(String[] args) throws Exception {
        System.out.println(API_URL_PROPERTY + "=" + startAll());
        System.out.println(SOCKET_URL_PROPERTY + "=" + System.getProperty(SOCKET_URL_PROPERTY));
        System.out.println(CONSENT_URL_PROPERTY + "=" + System.getProperty(CONSENT_URL_PROPERTY));
        Thread.currentThread().join();
    }
}
