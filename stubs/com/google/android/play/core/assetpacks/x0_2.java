package com.google.android.play.core.assetpacks;

/**
 * Stand-in for Play Asset Delivery (not served here): the state of one asset pack in the
 * manager; c.d is the pack's status code (4 = completed, 5 = failed, 6 = canceled).
 */
public final class x0_2 {
    public final Session c = new Session();

    /** The pack's current download session. */
    public static final class Session {
        public int d;
    }
}
