/*
 * Zero-argument factory that builds a new DiskCache from the stored context on each invoke;
 * CacheHolder offers it as one option.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import disk.DiskCache;
import kotlin.jvm.functions.Function0;

public final class DiskCacheProvider extends Lambda implements Function0 {
    public final Context context;

    public DiskCacheProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new DiskCache(this.context);
    }
}
