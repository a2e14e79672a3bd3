package app.storage;

import android.content.Context;

import cf.l_2;

import df.i_2;

public final class CacheHolderFactory extends i_2 implements l_2 {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    /**
     * The argument must be a Context, or the cast throws ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        Context applicationContext = (Context) o;
        return new CacheHolder(applicationContext);
    }
}
