package pl.obsalix.rodo;

/**
 * The screen that hosts a RodoView (RodoActivity): the view hands it the end of the consent flow.
 */
public interface RodoHost {
}
