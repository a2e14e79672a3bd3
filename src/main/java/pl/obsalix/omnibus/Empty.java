/*
 * Declares a final class with no fields or methods.
 */
package pl.obsalix.omnibus;

public final class Empty{  }
