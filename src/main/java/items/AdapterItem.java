package items;

/**
 * An entry of a list adapter.
 */
public interface AdapterItem {
}
