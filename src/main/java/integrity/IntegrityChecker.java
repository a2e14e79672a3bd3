/*
 * Asks the Facebook SDK's on-device model to classify a text and reports true only when the label
 * is not "none". Every failure path, including CrashShieldHandler flagging this object, returns
 * false rather than throwing.
 */
package integrity;

import kotlin.jvm.internal.Intrinsics;

import com.facebook.appevents.ml.ModelManager;

import com.facebook.internal.instrument.crashshield.CrashShieldHandler;

public final class IntegrityChecker {
    public static boolean enabled;
    public static boolean initialized;

    public static final IntegrityChecker INSTANCE = new IntegrityChecker();


    public final boolean isSuspicious(String str) {
        if (CrashShieldHandler.isObjectCrashing(this)) {
            return false;
        }
        boolean disabled;
        try {
            disabled = CrashShieldHandler.isObjectCrashing(this);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
            return false;
        }
        String result = null;
        if (!disabled) {
            try {
                // The model gets one row of 30 zeros as dense input alongside the single text.
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                String[] classify = ModelManager.predict(ModelManager.Task.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{str});
                // A null result array or a null first label both become "none", so an empty
                // prediction yields false.
                result = (classify == null || (result = classify[0]) == null) ? "none" : result;
            } catch (Throwable th) {
                try {
                    CrashShieldHandler.handleThrowable(th, this);
                    return false;
                } catch (Throwable th2) {
                    CrashShieldHandler.handleThrowable(th2, this);
                    return false;
                }
            }
        }
        // Any label other than "none" marks the text as suspicious
        try {
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable th) {
            CrashShieldHandler.handleThrowable(th, this);
        }
        return false;
    }
}
