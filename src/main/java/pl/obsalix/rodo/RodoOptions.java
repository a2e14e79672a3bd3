package pl.obsalix.rodo;

/**
 * Extra options of RodoParams; the host passes none.
 */
public final class RodoOptions {
}
