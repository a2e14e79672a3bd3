package options;

/**
 * Options of one resource load; the converters here need none of them.
 */
public final class LoadOptions {
}
