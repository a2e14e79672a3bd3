/*
 * Zero-argument factory that builds a new Picasso LruCache from the stored context on each invoke;
 * CacheHolder offers it as the in-memory option.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.internal.Lambda;

import com.squareup.picasso.LruCache;
import kotlin.jvm.functions.Function0;

public final class MemoryCacheProvider extends Lambda implements Function0 {
    public final Context context;

    public MemoryCacheProvider(Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new LruCache(this.context);
    }
}
