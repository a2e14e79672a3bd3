package auth;

/** Marks a list of primitives that the message runtime manages itself, without boxing. */
public interface ManagedList {
}
