/*
 * Looks up one named pack through the stored a1_2 manager and logs through a1_2.g when the pack
 * has no entry or its state value is 4, 5 or 6. If the path that manager.a builds for the session,
 * version and name exists, it is passed to x_2.g, and then the state value is set to 4. Only the
 * four-argument constructor sets the manager, session and version that zza needs.
 */
package auth;

import com.google.android.gms.internal.firebase_auth_api.zzafx;
import com.google.android.gms.internal.measurement.zzjr;
import com.google.android.play.core.assetpacks.a1_2;
import com.google.android.play.core.assetpacks.x0_2;
import com.google.android.play.core.assetpacks.x_2;
import com.google.android.play.core.assetpacks.z0_2;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import callbacks.Task2;

public final class PackCompletionTask implements z0_2 {

    public Object packManager;

    public final Object packName;

    public int sessionId;

    public long packVersion;

    public PackCompletionTask(zzafx pack) {
        pack.getClass();
        this.packName = pack;
    }

    @Override
    public final Object zza() {
        a1_2 manager = (a1_2) this.packManager;
        String str = (String) packName;
        manager.getClass();
        // The lookup takes a list, so the single name is wrapped in a one-element list; the
        // returned map is keyed by name.
        List asList = Arrays.asList(new String[]{str});
        Map map = (Map) manager.c(new Task2(manager, asList));
        x0_2 packState = (x0_2) map.get(str);
        if (packState != null) {
            // The same message is logged for a missing entry and for state values 4, 5 and 6, and
            // processing continues in every case.
            if (packState.c.d == 5 || packState.c.d == 6 || packState.c.d == 4) {
                a1_2.g.b(String.format("Could not find pack %s while trying to complete it", new Object[]{str}));
            }
        } else {
            a1_2.g.b(String.format("Could not find pack %s while trying to complete it", new Object[]{str}));
        }
        x_2 packFiles = manager.a;
        // The path is built twice from the same session, version and name, and only an existing
        // one is handed to x_2.g.
        if (packFiles.c(sessionId, packVersion, str).exists()) {
            x_2.g(packFiles.c(sessionId, packVersion, str));
        }
        // When present, the pack state is set to 4 whatever state it held before.
        if (packState != null) {
            packState.c.d = 4;
        }
        return null;
    }

    public PackCompletionTask(zzjr pack) {
        pack.getClass();
        this.packName = pack;
    }

    public PackCompletionTask(a1_2 manager, String packName, int sessionId, long version) {
        this.packManager = manager;
        this.packName = packName;
        this.sessionId = sessionId;
        this.packVersion = version;
    }
}
