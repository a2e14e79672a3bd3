package com.google.android.play.core.assetpacks;

import java.io.File;

/**
 * Stand-in for Play Asset Delivery (not served here): where the manager keeps the files of each
 * pack, per session and version, under one base folder.
 */
public final class x_2 {
    public final File base;

    public x_2(File base) {
        this.base = base;
    }

    /** The folder of a pack's files for one session and version. */
    public final File c(int sessionId, long version, String packName) {
        return new File(base, packName + "/" + version + "/" + sessionId);
    }

    /** Deletes a folder with everything in it. */
    public static void g(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                g(child);
            }
        }
        file.delete();
    }
}
