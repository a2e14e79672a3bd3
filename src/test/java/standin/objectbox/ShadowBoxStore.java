/*
 * Replaces BoxStore's native methods with static methods for Robolectric tests. Store creation,
 * deletion, data dropping, transaction start, entity and converter registration, and diagnostics
 * go to Engine, keyed by the store handle. The handle that nativeCreateWithFlatOptions returns is
 * the value later calls receive as store. The remaining natives return fixed answers without
 * reading Engine.
 */
package standin.objectbox;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Part of the ObjectBox native-engine stand-in (see Engine): BoxStore's natives. */
@Implements(className = "io.objectbox.BoxStore", isInAndroidSdk = false)
public class ShadowBoxStore {

    @Implementation
    protected static String nativeGetVersion() {
        // The version text is a constant, and no store state is consulted.
        return "3.7.0-standin";
    }

    @Implementation
    protected static long nativeCreateWithFlatOptions(byte[] options, byte[] model) {
        // Only the model bytes reach Engine; the options bytes are ignored, so nothing they set
        // has any effect here.
        return Engine.createStore(model);
    }

    @Implementation
    protected static boolean nativeIsReadOnly(long store) {
        // Every store is reported writable, whatever handle is passed.
        return false;
    }

    @Implementation
    protected static void nativeDelete(long store) {
        Engine.release(store);
    }

    @Implementation
    protected static void nativeDropAllData(long store) {
        Engine.dropAll(store);
    }

    @Implementation
    protected static long nativeBeginTx(long store) {
        // The false flag asks Engine for a write transaction; nativeBeginReadTx passes true
        // instead.
        return Engine.beginTx(store, false);
    }

    @Implementation
    protected static long nativeBeginReadTx(long store) {
        return Engine.beginTx(store, true);
    }

    @Implementation
    protected static int nativeRegisterEntityClass(long store, String entityName, Class<?> entityClass) {
        return Engine.registerEntityClass(store, entityName, entityClass);
    }

    @Implementation
    protected static void nativeRegisterCustomType(long store, int entityId, int propertyId, String propertyName,
            Class<? extends io.objectbox.converter.PropertyConverter> converterClass, Class<?> customType) {
        // The property id and custom type are not passed on; Engine receives the property name and
        // converter class only.
        Engine.registerCustomType(store, entityId, propertyName, converterClass);
    }

    @Implementation
    protected static String nativeDiagnose(long store) {
        return Engine.diagnose(store);
    }

    @Implementation
    protected static int nativeCleanStaleReadTransactions(long store) {
        // Zero is reported without asking Engine, so callers always see nothing cleaned.
        return 0;
    }

    @Implementation
    protected static boolean nativeIsObjectBrowserAvailable() {
        return false;
    }

    @Implementation
    protected static boolean nativeHasFeature(int feature) {
        // Every feature id is answered false.
        return false;
    }
}
