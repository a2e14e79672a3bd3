package app.storage;

import android.content.Context;

import df.l_2;

import memory.MemoryCache;

public final class MemoryCacheProvider extends l_2 implements cf.a_2 {
    public final Context context;

    public MemoryCacheProvider(Context context) {
        super(0);
        this.context = context;
    }

    /**
     * Every call creates a new MemoryCache; this provider keeps no instance.
     */
    @Override
    public final Object k() {
        return new MemoryCache(this.context);
    }
}
