package app.storage;

import android.content.Context;

import df.l_2;

import disk.DiskCache;

public final class DiskCacheProvider extends l_2 implements cf.a_2 {
    public final Context context;

    public DiskCacheProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Every call creates a new DiskCache; this provider keeps no instance.
     */
    @Override
    public final Object k() {
        return new DiskCache(this.context);
    }
}
