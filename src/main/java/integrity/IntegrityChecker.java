package integrity;

import kotlin.jvm.internal.Intrinsics;

import n4.IntegrityClassifier;

import y4.CrashGuard;

public final class IntegrityChecker {
    public static boolean enabled;
    public static boolean initialized;

    public static final IntegrityChecker INSTANCE = new IntegrityChecker();


    public final boolean isSuspicious(String str) {
        // Returns false before any classification when the guard has disabled this checker.
        if (CrashGuard.isDisabled(this)) {
            return false;
        }
        boolean disabled;
        try {
            disabled = CrashGuard.isDisabled(this);
        } catch (Throwable th) {
            CrashGuard.handleError(this, th);
            return false;
        }
        String result = null;
        if (!disabled) {
            try {
                // The dense feature row is 30 zeros, so only the text input varies between calls.
                float[] fArr = new float[30];
                for (int i = 0; i < 30; i++) {
                    fArr[i] = 0.0f;
                }
                String[] classify = IntegrityClassifier.classify(IntegrityClassifier.Feature.MTML_INTEGRITY_DETECT, new float[][]{fArr}, new String[]{str});
                // A null array or a null first label counts as "none", which makes the method
                // return false.
                result = (classify == null || (result = classify[0]) == null) ? "none" : result;
            } catch (Throwable th) {
                try {
                    CrashGuard.handleError(this, th);
                } catch (Throwable th2) {
                    CrashGuard.handleError(this, th2);
                    return false;
                }
            }
        }
        // Any label other than "none" marks the text as suspicious
        try {
            return !Intrinsics.areEqual("none", result);
        } catch (Throwable th) {
            CrashGuard.handleError(this, th);
        }
        return false;
    }
}
