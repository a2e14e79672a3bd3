/*
 * Stands in for an analytics connector that may not be available yet. The constructor stores the
 * deferred provider in delegate and passes a TaskCallbackRouter to its whenAvailable. The
 * forwarding methods are registerAnalyticsConnectorListener, setUserProperty and logEvent, and
 * each one reads delegate once and forwards only if it now holds a connector. Until then, property
 * and event calls are dropped, and listener registration returns a DeferredListener that waits on
 * the same deferred. The property queries return empty results or zero without reading delegate.
 */
package app.callbacks;

import android.os.Bundle;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.inject.Deferred;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The delegate field starts as the deferred provider; every call checks whether it has become a
 * AnalyticsConnector. It is volatile so reads on other threads see the new value.
 */
public final class AnalyticsDelegate implements AnalyticsConnector {
  public volatile Object delegate;

  public AnalyticsDelegate(Deferred<AnalyticsConnector> provider) {
    this.delegate = provider;
    provider.whenAvailable(new TaskCallbackRouter(this, 5));
  }

  @Override
  public final AnalyticsConnector.AnalyticsConnectorHandle registerAnalyticsConnectorListener(String param1, AnalyticsConnector.AnalyticsConnectorListener param2) {
    // Copying the volatile field into a local once keeps the instanceof check and the cast on the
    // same value, even if another thread swaps it in between.
    Object o = this.delegate;
    if (o instanceof AnalyticsConnector) {
      return ((AnalyticsConnector) o).registerAnalyticsConnectorListener(param1, param2);
    }
    // Still the provider here, so the caller gets a handle at once, and that handle registers its
    // own callback on the same deferred.
    Deferred deferred = (Deferred) o;
    return new DeferredListener(param1, param2, deferred);
  }

  @Override
  public final void setUserProperty(String param1, String param2, Object param3) {
    Object o = this.delegate;
    if (o instanceof AnalyticsConnector) {
      ((AnalyticsConnector) o).setUserProperty(param1, param2, param3);
    }
  }

  @Override
  public final Map<String, Object> getUserProperties(boolean param1) {
    return Collections.emptyMap();
  }

  @Override
  public final void setConditionalUserProperty(AnalyticsConnector.ConditionalUserProperty param1) {}

  @Override
  public final void logEvent(String param1, String param2, Bundle param3) {
    Object o = this.delegate;
    if (o instanceof AnalyticsConnector) {
      ((AnalyticsConnector) o).logEvent(param1, param2, param3);
    }
  }

  @Override
  public final int getMaxUserProperties(String param1) {
    return 0;
  }

  @Override
  public final void clearConditionalUserProperty(String param1, String param2, Bundle param3) {}

  @Override
  public final List getConditionalUserProperties(String param1, String param2) {
    return Collections.emptyList();
  }

  /**
   * The listener field has three states: null before a handle is set, a real handle to forward to,
   * or NO_LISTENER after unregister. While it is null, event names are buffered in pendingEvents
   * under this object's lock.
   */
  public static final class DeferredListener implements AnalyticsConnector.AnalyticsConnectorHandle {
    public static final Object NO_LISTENER;
    public volatile Object listener;
    public HashSet pendingEvents;

    static {
      // A unique object compared by identity, so it can never be mistaken for a real handle or for
      // null.
      NO_LISTENER = new Object();
    }

    public DeferredListener(String param1, AnalyticsConnector.AnalyticsConnectorListener param2, Deferred param3) {
      super();
      HashSet hashSet = new HashSet();
      this.pendingEvents = hashSet;
      v5.p_2 callback = new v5.p_2(this, param1, param2);
      param3.whenAvailable(callback);
    }

    @Override
    public final void registerEventNames(Set<String> param1) {
      // After unregister, new names are ignored; with a live handle they are forwarded directly;
      // otherwise they join the set, where duplicate names collapse into one entry.
      Object current = this.listener;
      if(current == NO_LISTENER) {
        return;
      }
      if(current != null) {
        ((AnalyticsConnector.AnalyticsConnectorHandle) current).registerEventNames(param1);
        return;
      }
      synchronized(this) {
        this.pendingEvents.addAll(param1);
      }
    }

    @Override
    public final void unregisterEventNames() {
      // Before a handle exists this empties the buffered names; after unregister it does nothing.
      Object current = this.listener;
      if (current == null) {
        synchronized(this) {
          this.pendingEvents.clear();
        }
      } else if (current != NO_LISTENER) {
        ((AnalyticsConnector.AnalyticsConnectorHandle) current).unregisterEventNames();
      }
    }

    @Override
    public final void unregister() {
      // Events collected later are discarded once unregistered.
      this.listener = NO_LISTENER;
    }
  }

}
