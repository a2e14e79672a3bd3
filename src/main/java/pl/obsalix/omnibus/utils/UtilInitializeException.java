/*
 * Runtime exception whose fixed message tells callers not to instantiate a utility class.
 */
package pl.obsalix.omnibus.utils;

public class UtilInitializeException extends RuntimeException {

  public UtilInitializeException() {
    super("Don't initialize the utility class!");
  }
}
