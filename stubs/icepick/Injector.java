/*
 * Stand-in for Icepick (frankiesardo/icepick), which no registry serves here: the base of the
 * generated $$Icepick injectors and the helper they use to read and write their keys in a Bundle.
 */
package icepick;

import android.os.Bundle;

import java.io.Serializable;
import java.util.Map;

public class Injector {

    /** Base injector: nothing of its own to save or restore. */
    public static class Object<T> {
        public void restore(T target, Bundle state) {
        }

        public void save(T target, Bundle state) {
        }
    }

    /** Reads and writes values under the injector's own key prefix. */
    public static class Helper {
        private final String prefix;
        private final Map<String, Bundler<?>> bundlers;

        public Helper(String prefix, Map<String, Bundler<?>> bundlers) {
            this.prefix = prefix;
            this.bundlers = bundlers;
        }

        public boolean getBoolean(Bundle state, String key) {
            return state.getBoolean(prefix + key);
        }

        public void putBoolean(Bundle state, String key, boolean value) {
            state.putBoolean(prefix + key, value);
        }

        public Serializable getSerializable(Bundle state, String key) {
            return state.getSerializable(prefix + key);
        }

        public void putSerializable(Bundle state, String key, Serializable value) {
            state.putSerializable(prefix + key, value);
        }
    }
}
