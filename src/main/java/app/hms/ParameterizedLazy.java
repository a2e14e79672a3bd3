package app.hms;

import app.storage.CacheHolderFactory;

import cf.Consumer;

public class ParameterizedLazy<T, A> {

    public Consumer<? super A, ? extends T> initializer;
    /**
     * Volatile so a value written by one thread is seen by other threads.
     */
    public volatile T cachedValue;

    public ParameterizedLazy() {
        initializer = (Consumer<? super A, ? extends T>) CacheHolderFactory.INSTANCE;
    }
}
