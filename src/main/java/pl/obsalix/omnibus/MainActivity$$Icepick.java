/*
 * Copies the activity's isAppInitialized flag into a saved-state Bundle and back, so the flag
 * survives when the activity is recreated.
 */
package pl.obsalix.omnibus;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

public class MainActivity$$Icepick<T extends pl.obsalix.omnibus.MainActivity> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();

  private static final Injector.Helper H = new Injector.Helper("pl.obsalix.omnibus.MainActivity$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // A null Bundle means there is no saved state, so the method returns early and the field keeps
    // its default of false.
    if (state == null) {
      return;
    }
    target.isAppInitialized = H.getBoolean(state, "isAppInitialized");
    super.restore(target, state);
  }

  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putBoolean(state, "isAppInitialized", target.isAppInitialized);
  }
}
