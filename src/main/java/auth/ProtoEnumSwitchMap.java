/*
 * Holds lookup tables that turn enum ordinals into small case numbers for switch statements over
 * the Tink KeyMaterialType and OutputPrefixType enums. Each array is sized from its enum's
 * values() and filled once in the static block, and any constant not listed keeps 0.
 */
package auth;

import com.google.crypto.tink.proto.KeyData.KeyMaterialType;
import com.google.crypto.tink.proto.OutputPrefixType;

public final class ProtoEnumSwitchMap {
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzso = new int[KeyMaterialType.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv;

    static {
        // Each assignment has its own try, so a constant missing from the enum at runtime raises
        // NoSuchFieldError only for that entry. That entry stays 0 and the others still fill, e.g.
        // CRUNCHY still maps to 4 if LEGACY is gone.
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzso[KeyMaterialType.SYMMETRIC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zzso[KeyMaterialType.ASYMMETRIC_PRIVATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv = new int[OutputPrefixType.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv[OutputPrefixType.TINK.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv[OutputPrefixType.LEGACY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv[OutputPrefixType.RAW.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$firebase_auth_api$zztv[OutputPrefixType.CRUNCHY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
