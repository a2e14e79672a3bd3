/*
 * Kotlin function reference to the CacheHolder constructor, so the singleton holder can build a
 * CacheHolder from a Context.
 */
package app.storage;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CacheHolderFactory extends FunctionReferenceImpl implements Function1 {
    public static final CacheHolderFactory INSTANCE = new CacheHolderFactory();

    private CacheHolderFactory() {
        super(1, CacheHolder.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object o) {
        // The argument must be a Context; any other type fails at this cast.
        Context applicationContext = (Context) o;
        return new CacheHolder(applicationContext);
    }
}
