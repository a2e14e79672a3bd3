package app.util3;

import instances.DefaultInstance;

/**
 * Holds a shared instance.
 */
public interface SharedInstances {

    /**
     * Interface fields are implicitly static and final, so all implementers share this one
     * instance.
     */
    DefaultInstance shared = new DefaultInstance();
}
