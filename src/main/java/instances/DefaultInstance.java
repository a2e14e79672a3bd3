package instances;

/**
 * The one default object that SharedInstances hands to all its implementers.
 */
public final class DefaultInstance {
}
