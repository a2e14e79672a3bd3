/*
 * Function with the IOException-to-Unit shape that FaultHidingSink takes as onError; when called,
 * it only sets the cache's hasJournalErrors flag and ignores the exception itself.
 */
package app.net.cache;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.io.IOException;
import kotlin.jvm.functions.Function1;

public final class WriteFailureHandler extends Lambda implements Function1 {
    public final DiskCache cache;

    public WriteFailureHandler(DiskCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override // cf.l_2
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((IOException) obj, "it");
        DiskCache cache = this.cache;
        cache.hasJournalErrors = true;
        return Unit.INSTANCE;
    }
}
