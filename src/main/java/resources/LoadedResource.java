package resources;

/**
 * A loaded resource and its content.
 */
public interface LoadedResource {
    Object get();
}
