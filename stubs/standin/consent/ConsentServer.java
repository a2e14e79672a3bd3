package standin.consent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the consent (RODO) service that the consent SDK reaches at three outside hosts:
 * the consent pages shown in RodoActivity's WebView (paths /app/...), the dynamic board message
 * that BoardManager polls ([client/]message) and the IAB TCF file that TcfFetcher reads
 * ([client/]tcf.json). On the JDK's HTTP server, in memory.
 * <ul>
 * <li>A page shows the five consents (own ads, partners, analytics, profiling, voice assistant)
 * as the ",checked,DDDDD" part of its path gives them, and its script calls the app's bridge
 * "MobileAppConnector" as a user answers: changeCheckbox(index, value), close(), remindMeLater().
 * <li>The board is the one this service holds (version, publication time in seconds, page URL).
 * <li>The TCF file is computed from the purposes and vendors this service holds: the IABTCF_*
 * values for a user who accepted the partners (every purpose and vendor consented) and for one who
 * rejected them (none).
 * </ul>
 */
public final class ConsentServer {
    static final String[] CONSENTS = {"Own advertising", "Partners' advertising", "Analytics", "Profiling",
            "Voice assistant"};
    /** The TCF purposes (1..10) and the vendors' ids the consent covers. */
    static final int PURPOSES = 10;
    static final int[] VENDORS = {1, 8, 21};
    static final int CMP_ID = 300;

    private HttpServer http;
    private String baseUrl;
    private final int boardVersion = 1;
    private final long boardTimestamp = System.currentTimeMillis() / 1000L;

    public static ConsentServer start(int port) throws IOException {
        ConsentServer server = new ConsentServer();
        server.http = standin.StandIns.serve(port, server::exchange, 2, "standin-consent");
        server.baseUrl = "http://127.0.0.1:" + server.http.getAddress().getPort() + "/";
        return server;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
    }

    private void exchange(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        String type = "application/json";
        String body;
        int status = 200;
        synchronized (this) {
            if (path.startsWith("/app/")) {
                type = "text/html";
                body = page(path);
            } else if (path.endsWith("/message")) {
                body = board().toString();
            } else if (path.endsWith("/tcf.json")) {
                body = tcf().toString();
            } else {
                status = 404;
                body = "{}";
            }
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The dynamic message wrapper of DynamicMessageData: status, code and the board. */
    JsonObject board() {
        JsonObject keywords = new JsonObject();
        keywords.addProperty("companyName", "Example Media sp. z o.o.");
        keywords.addProperty("companyAddress", "ul. Przykladowa 1, 00-001 Miasto");
        keywords.addProperty("companyKrs", "0000000001");
        keywords.addProperty("companyNip", "0000000001");
        JsonObject data = new JsonObject();
        data.addProperty("msgVersion", boardVersion);
        data.addProperty("msgUrl", baseUrl + "app/board/" + boardVersion);
        data.addProperty("msgTimestamp", boardTimestamp);
        data.add("keywords", keywords);
        JsonObject message = new JsonObject();
        message.addProperty("status", "ok");
        message.addProperty("code", 200);
        message.add("data", data);
        return message;
    }

    JsonObject tcf() {
        JsonObject file = new JsonObject();
        file.add("partnersAccepted", tcfValues(true));
        file.add("partnersRejected", tcfValues(false));
        return file;
    }

    /** IABTCF_* values as ConsentItems (key, value, type "String" or "Number"). */
    static JsonArray tcfValues(boolean accepted) {
        StringBuilder purposes = new StringBuilder();
        for (int i = 1; i <= PURPOSES; i++) {
            purposes.append(accepted ? '1' : '0');
        }
        StringBuilder vendors = new StringBuilder();
        int v = 0;
        for (int id = 1; id <= VENDORS[VENDORS.length - 1]; id++) {
            boolean listed = VENDORS[v] == id;
            vendors.append(accepted && listed ? '1' : '0');
            if (listed) v++;
        }
        JsonArray items = new JsonArray();
        items.add(item("IABTCF_CmpSdkID", CMP_ID));
        items.add(item("IABTCF_PolicyVersion", 4));
        items.add(item("IABTCF_gdprApplies", 1));
        items.add(item("IABTCF_PublisherCC", "PL"));
        items.add(item("IABTCF_PurposeConsents", purposes.toString()));
        items.add(item("IABTCF_VendorConsents", vendors.toString()));
        return items;
    }

    static JsonObject item(String key, Object value) {
        JsonObject item = new JsonObject();
        item.addProperty("key", key);
        if (value instanceof Number) {
            item.addProperty("value", (Number) value);
            item.addProperty("type", "Number");
        } else {
            item.addProperty("value", (String) value);
            item.addProperty("type", "String");
        }
        return item;
    }

    /**
     * A consent page: the settings page path carries ",checked,DDDDD"; the splash pages start
     * from the consents granted by default (own ads and analytics); the board page lists them all.
     */
    static String page(String path) {
        String checked = "10100";
        int at = path.indexOf(",checked,");
        if (at >= 0) {
            checked = path.substring(at + 9, at + 14);
        }
        boolean settings = path.contains("/privacy-policy,");
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<title>Privacy</title></head><body><h1>")
                .append(path.startsWith("/app/board/") ? "What has changed in our privacy policy"
                        : settings ? "Privacy settings" : "Your privacy")
                .append("</h1>");
        for (int i = 0; i < CONSENTS.length; i++) {
            html.append("<p><label><input type=\"checkbox\" onchange=\"MobileAppConnector.changeCheckbox(")
                    .append(i).append(", this.checked)\"").append(checked.charAt(i) == '1' ? " checked" : "")
                    .append("> ").append(CONSENTS[i]).append("</label></p>");
        }
        if (!settings) {
            html.append("<p><button onclick=\"MobileAppConnector.remindMeLater()\">Remind me later</button></p>");
        }
        return html.append("<p><button onclick=\"MobileAppConnector.close()\">Close</button></p></body></html>")
                .toString();
    }
}
