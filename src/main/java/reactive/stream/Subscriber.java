/*
 * The callbacks a stream consumer receives: the subscription, the items, then completion or an
 * error.
 */
package reactive.stream;

public interface Subscriber<T> {

    void onSubscribe(Subscription subscription);

    void onComplete();

    void onError(Throwable t);

    void onNext(T t);

}
