package auth;

import java.util.List;

/** How a message's repeated field (a list held at a field offset) is made writable, frozen and merged. */
public abstract class FieldSchema {
    public abstract List getMutableList(Object message, long offset);

    public abstract void makeImmutable(Object message, long offset);

    public abstract void mergeFrom(Object message, Object other, long offset);
}
