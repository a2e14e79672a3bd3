package standin.objectbox;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the ObjectBox native-engine stand-in (see Engine): ObjectBox's NativeLibraryLoader,
 * whose static initializer loads libobjectbox-jni; with the stand-in there is no library to load.
 */
@Implements(className = "io.objectbox.internal.NativeLibraryLoader", isInAndroidSdk = false)
public class ShadowNativeLibraryLoader {

    @Implementation
    protected static void __staticInitializer__() {
    }
}
