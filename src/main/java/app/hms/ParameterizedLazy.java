/*
 * Pairs a one-argument initializer, set in the constructor from CacheHolderFactory.INSTANCE, with
 * a volatile slot for its cached result.
 */
package app.hms;

import app.storage.CacheHolderFactory;

import kotlin.jvm.functions.Function1;

public class ParameterizedLazy<T, A> {

    public Function1<? super A, ? extends T> initializer;
    public volatile T cachedValue;

    public ParameterizedLazy() {
        initializer = (Function1<? super A, ? extends T>) CacheHolderFactory.INSTANCE;
    }
}
