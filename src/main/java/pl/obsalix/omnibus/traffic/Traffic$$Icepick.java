/*
 * Saves and restores the @State field lastScreenView of Traffic in a Bundle as a Serializable. It
 * uses a helper built with this class's name as the key prefix and chains to the superclass
 * injector for any other state.
 */
package pl.obsalix.omnibus.traffic;

import android.os.Bundle;

import icepick.Bundler;
import icepick.Injector;

import java.util.HashMap;
import java.util.Map;

import app.analytics.ScreenCode;

public class Traffic$$Icepick<T extends Traffic> extends Injector.Object<T> {
  private static final Map<String, Bundler<?>> BUNDLERS = new HashMap<String, Bundler<?>>();
  private static final Injector.Helper H = new Injector.Helper("pl.obsalix.omnibus.traffic.Traffic$$Icepick.", BUNDLERS);

  @Override public void restore(T target, Bundle state) {
    // With no saved state, both the field and the superclass restore are skipped.
    if (state == null) {
      return;
    } else {
      target.lastScreenView = (ScreenCode) H.getSerializable(state, "lastScreenView");
    }
    super.restore(target, state);
  }
  
  @Override public void save(T target, Bundle state) {
    super.save(target, state);
    H.putSerializable(state, "lastScreenView", target.lastScreenView);
  }
}
