/*
 * Contract for a callback that has a name and returns an Object when called.
 */
package app.callbacks2;

public interface NamedCallback<R>{
    String getName();
    Object call();
}
