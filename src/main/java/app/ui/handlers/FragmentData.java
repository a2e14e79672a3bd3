package app.ui.handlers;

/**
 * Marker type of the navigation argument objects that fragments receive (each a Parceler
 * {@code @Parcel} class, stored under "fragment_data" by DataFragment).
 */
public interface FragmentData {
}
