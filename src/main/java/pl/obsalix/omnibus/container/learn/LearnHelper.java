/*
 * Declares an empty final class with no fields or methods.
 */
package pl.obsalix.omnibus.container.learn;

public final class LearnHelper {
}
