package app.net.cache;

import df.k_2;
import df.l_2;

import re.g_2;

import java.io.IOException;

/**
 * Failure callback for the journal sink. It only flags the cache; the exception itself is dropped.
 */
public final class WriteFailureHandler extends l_2 implements cf.l_2 {
    public final DiskCache cache;

    public WriteFailureHandler(DiskCache cache) {
        super(1);
        this.cache = cache;
    }

    @Override // cf.l_2
    public final Object invoke(Object obj) {
        k_2.f((IOException) obj, "it");
        DiskCache cache = this.cache;
        cache.hasJournalErrors = true;
        return g_2.a;
    }
}
