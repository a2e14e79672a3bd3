package com.google.android.play.core.assetpacks;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callbacks.Task2;

/**
 * Stand-in for Play Asset Delivery (not served here): the asset pack manager's state, the packs
 * it knows by name and their files. c runs a lookup request (the manager and the pack names)
 * with the manager held and answers the states of the named packs it knows.
 */
public final class a1_2 {
    public static final Log g = new Log();

    public final x_2 a;
    public final Map<String, x0_2> packs = new HashMap<>();

    public a1_2(x_2 files) {
        this.a = files;
    }

    public final synchronized Object c(Task2 request) {
        Map<String, x0_2> states = new HashMap<>();
        for (Object name : (List<?>) request.b) {
            x0_2 state = packs.get(name);
            if (state != null) {
                states.put((String) name, state);
            }
        }
        return states;
    }

    /** The manager's error log. */
    public static final class Log {
        public final void b(String message) {
            System.err.println("AssetPackManager: " + message);
        }
    }
}
