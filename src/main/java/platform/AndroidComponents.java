/*
 * Detects at class load whether an Android main Looper exists and, if so, builds the greenrobot
 * Android components; otherwise instance stays null.
 */
package platform;

import org.greenrobot.eventbus.Logger;

import org.greenrobot.eventbus.MainThreadSupport;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.greenrobot.eventbus.android.AndroidComponentsImpl;


public abstract class AndroidComponents {
  /**
   * Null when no main Looper is found or AndroidComponentsImpl cannot be constructed, so callers
   * must check it before use.
   */
  public static final AndroidComponents instance;

  static {
    boolean hasAndroid = false;

    try {
      Class<?> looperClass = Class.forName("android.os.Looper");
      Method getMainLooper = looperClass.getDeclaredMethod("getMainLooper");
      Object mainLooper = getMainLooper.invoke(null);
      // A present Looper class with a null main looper also counts as no Android.
      hasAndroid = (mainLooper != null);
    } catch (ClassNotFoundException | NoSuchMethodException |
      IllegalAccessException |
      InvocationTargetException ignore) {
    }

    AndroidComponents components = null;
    if (hasAndroid) {
      try {
        Class<?> impl = AndroidComponentsImpl.class;
        Constructor<?> ctor = impl.getConstructor();
        // Any failure while building the implementation leaves components null rather than failing
        // class loading.
        components = (AndroidComponents) ctor.newInstance();
      } catch (Throwable ignore) {
      }
    }

    instance = components;
  }

  public final Logger eventBus;
  public final MainThreadSupport executor;

  public AndroidComponents(Logger eventBus, MainThreadSupport executor) {
    this.eventBus = eventBus;
    this.executor = executor;
  }
}
