package androidx.emoji2.text;

import android.util.Log;

import app.socket2.SocketSession;

/**
 * Shrinker-made group of the app's runnables (case number, owner, two values).
 */
public final class g_2 implements Runnable {
    public final int caseId;
    public final Object owner;
    public final Object first;
    public final Object second;

    public g_2(int caseId, Object owner, Object first, Object second) {
        this.caseId = caseId;
        this.owner = owner;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (caseId) {
            case 3: {
                // The socket failed: logged with the response, and the session is torn down.
                SocketSession.SocketListener listener = (SocketSession.SocketListener) owner;
                Log.w("ws", "onFailure: " + second, (Throwable) first);
                listener.session.close();
                break;
            }
            default:
                throw new IllegalStateException("Unknown case " + caseId);
        }
    }
}
