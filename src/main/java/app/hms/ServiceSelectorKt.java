/*
 * Runs or returns the result of one of two callbacks, hms or gms, depending on the static
 * HmsAvailability.implementation value. That value must be set to something other than 0 before
 * either method is called. Both methods pass it through ObjectsUtil.ordinal to index
 * ImplementationMappings.ordinalMap and branch on the stored code: 1 takes gms and 2 takes hms.
 */
package app.hms;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Unit;

import solver.linear.ObjectsUtil;

public final class ServiceSelectorKt {

    /**
     * A slot that holds 0 makes this method return without calling either callback.
     */
    public static final void runByImplementation(Function0<Unit> hms, Function0<Unit> gms) {
        int implementation = HmsAvailability.implementation;
        if (implementation == 0) {
            Intrinsics.throwUninitializedPropertyAccessException("currentImplementation");
            throw null;
        }
        switch (ImplementationMappings.ordinalMap[ObjectsUtil.ordinal(implementation)]) {
            case 1:
                gms.invoke();
                return;
            case 2:
                hms.invoke();
                return;
            default:
                return;
        }
    }

    /**
     * Unlike runByImplementation, an unmapped slot here throws NoWhenBranchMatchedException
     * instead of doing nothing.
     */
    public static final <T> T selectByImplementation(Function0<? extends T> hms, Function0<? extends T> gms) {
        Intrinsics.checkNotNullParameter(hms, "hms");
        Intrinsics.checkNotNullParameter(gms, "gms");
        int implementation = HmsAvailability.implementation;
        // A value of 0 throws UninitializedPropertyAccessException naming currentImplementation,
        // so the throw on the next line is never reached.
        if (implementation == 0) {
            Intrinsics.throwUninitializedPropertyAccessException("currentImplementation");
            throw null;
        }
        switch (ImplementationMappings.ordinalMap[ObjectsUtil.ordinal(implementation)]) {
            case 1:
                return (T) gms.invoke();
            case 2:
                return (T) hms.invoke();
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Maps the implementation constant to the branch taken by the selectors above
    public static final class ImplementationMappings {
        public static final int[] ordinalMap;
        static
        {
            // The array is sized from ObjectsUtil.values(2), so every slot starts at 0. For
            // example, the slot at ObjectsUtil.ordinal(2) is set to 1, which selects gms. A
            // NoSuchFieldError leaves its slot at 0.
            int[] map = new int[ObjectsUtil.values(2).length];
            try {
                map[ObjectsUtil.ordinal(2)] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                map[ObjectsUtil.ordinal(1)] = 2;
            } catch (NoSuchFieldError e) {}
            ordinalMap = map;
        }
    }
}
