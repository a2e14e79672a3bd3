package callbacks;

/**
 * A request's callback pair: the object that started the request and the one told its result.
 */
public final class Task2 {
    public final Object a;
    public final Object b;

    public Task2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
