package brataren;

/**
 * Whether a learn-with-a-friend session is running on this device; invitations that arrive during
 * one are dropped.
 */
public final class LwsSession {
    public static final LwsSession current = new LwsSession();

    private volatile boolean active;

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }
}
