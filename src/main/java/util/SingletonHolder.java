package util;

import kotlin.jvm.functions.Function1;

/**
 * Base of a companion that builds its one instance from an argument on first use.
 */
public abstract class SingletonHolder<T, A> {
    private Function1<? super A, ? extends T> creator;
    private volatile T instance;

    public SingletonHolder(Function1<? super A, ? extends T> creator) {
        this.creator = creator;
    }

    public final T getInstance(A arg) {
        T result = instance;
        if (result != null) {
            return result;
        }
        synchronized (this) {
            if (instance == null) {
                instance = creator.invoke(arg);
                creator = null;
            }
            return instance;
        }
    }
}
