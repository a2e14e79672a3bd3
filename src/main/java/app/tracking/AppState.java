package app.tracking;

import java.util.HashSet;
import java.util.Set;

/**
 * Which activities of the app are on screen, by their hash codes.
 */
public final class AppState {
    /** Hash code of the activity created most recently. */
    public int createdHashCode;
    /** Hash code of the resumed activity, 0 when none is resumed. */
    public int resumedHashCode;
    /** Activities that reported themselves as covering the app (e.g. the consent screen). */
    public final Set<Integer> covering = new HashSet<>();

    public void resume(int hashCode) {
        resumedHashCode = hashCode;
    }

    public void pause(int hashCode) {
        if (resumedHashCode == hashCode) {
            resumedHashCode = 0;
        }
    }

    public void set(int hashCode) {
        covering.add(hashCode);
    }

    public void clear(int hashCode) {
        covering.remove(hashCode);
    }
}
