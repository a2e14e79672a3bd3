package app.ui.handlers;

/**
 * Data of a screen opened inside a container from another screen of that container.
 */
public interface ContainerFragmentData extends FragmentData {
}
