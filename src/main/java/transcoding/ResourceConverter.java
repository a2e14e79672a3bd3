package transcoding;

import options.LoadOptions;
import resources.LoadedResource;

/**
 * Turns a loaded image resource into another resource type (e.g. a GIF into its bytes).
 */
public interface ResourceConverter {
    LoadedResource convert(LoadedResource resource, LoadOptions options);
}
