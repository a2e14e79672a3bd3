/*
 * Timer task that logs and sends a new PingMessage through the client; send drops it while the
 * client is not connected.
 */
package app.net.socket;

import app.ping.PingMessage;

import errors.ErrorClassifier;

import java.util.TimerTask;

public final class PingTask extends TimerTask {
    public final WebSocketClient client;

    public PingTask(WebSocketClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        ErrorClassifier.log("ping");
        this.client.send(new PingMessage());
    }
}
