/*
 * Named-callback marker typed by value V; it declares nothing beyond NamedCallback.
 */
package app.callbacks2;

public interface Valued<V> extends NamedCallback<V>{

}
