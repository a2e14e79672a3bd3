package items;

import java.util.List;

/**
 * Takes a loaded list of items in one go.
 */
public interface ItemsSink {
    void putAll(List items);
}
