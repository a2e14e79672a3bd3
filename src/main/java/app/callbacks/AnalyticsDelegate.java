package app.callbacks;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The delegate field starts as the deferred provider; every call checks whether it has become a
 * v9.a_2. It is volatile so reads on other threads see the new value.
 */
public final class AnalyticsDelegate implements v9.a_2 {
  public volatile Object delegate;

  public AnalyticsDelegate(fb.a_2<v9.a_2> provider) {
    this.delegate = provider;
    provider.a(new TaskCallbackRouter(this, 5));
  }

  @Override
  public final v9.a_2.a_3 g(String param1, v9.a_2.b_2 param2) {
    // Read once into a local, so the type check and the call use the same object.
    Object o = this.delegate;
    if (o instanceof v9.a_2) {
      return ((v9.a_2) o).g(param1, param2);
    }
    fb.a_2 deferred = (fb.a_2) o;
    // Until the real delegate is available, callers get a listener tied to the deferred provider.
    return new DeferredListener(param1, param2, deferred);
  }

  @Override
  public final void a(String param1, String param2) {
    // Calls made before the delegate is available are dropped.
    Object o = this.delegate;
    if (o instanceof v9.a_2) {
      ((v9.a_2) o).a(param1, param2);
    }
  }

  /**
   * This and the methods e, c, f and h never consult the delegate; they return empty or zero
   * results.
   */
  @Override
  public final Map<String, Object> b(boolean param1) {
    return Collections.emptyMap();
  }

  @Override
  public final void c(v9.a_2.c_2 param1) {}

  @Override
  public final void d(String param1, String param2, Bundle param3) {
    Object o = this.delegate;
    if (o instanceof v9.a_2) {
      ((v9.a_2) o).d(param1, param2, param3);
    }
  }

  @Override
  public final int e(String param1) {
    return 0;
  }

  @Override
  public final void f(String param1) {}

  @Override
  public final List h(String param1) {
    return Collections.emptyList();
  }

  /**
   * Collects event names until the real listener is set; the NO_LISTENER sentinel means later
   * events are discarded.
   */
  public static final class DeferredListener implements v9.a_2.a_3 {
    public static final Object NO_LISTENER;
    public volatile v9.a_2.a_3 listener;
    public HashSet pendingEvents;

    static {
      NO_LISTENER = new Object();
    }

    public DeferredListener(String param1, v9.a_2.b_2 param2, fb.a_2 param3) {
      super();
      HashSet hashSet = new HashSet();
      this.pendingEvents = hashSet;
      v5.p_2 callback = new v5.p_2(this, param1, param2);
      param3.a(callback);
    }

    @Override
    public final void a(Set<String> param1) {
      // Once a listener is set, events go straight to it without locking; before that they are
      // added to the set under the lock, and duplicate names collapse.
      v9.a_2.a_3 current = this.listener;
      if(current == NO_LISTENER) {
        return;
      }
      if(current != null) {
        current.a(param1);
        return;
      }
      synchronized(this) {
        this.pendingEvents.addAll(param1);
      }
    }
  }

}
