package app.callbacks;

/** Images of in-app messages loaded for display. */
public final class ImageCache {
}
