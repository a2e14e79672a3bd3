/*
 * Holds one Picasso Cache built from the application context, taken from a disk-backed or an
 * in-memory provider as Providers.choose selects. The Companion SingletonHolder creates instances
 * through CacheHolderFactory.
 */
package app.storage;

import android.content.Context;

import util.Providers;
import util.SingletonHolder;

import com.squareup.picasso.Cache;

public final class CacheHolder {
    public static final Companion Companion = new Companion();
    public final Cache cache;

    public CacheHolder(Context applicationContext) {
        this.cache = Providers.choose(new DiskCacheProvider(applicationContext),
                           new MemoryCacheProvider(applicationContext));
    }

    public static final class Companion extends SingletonHolder<CacheHolder, Context> {
        public Companion() {
            super(CacheHolderFactory.INSTANCE);
        }
    }
}
