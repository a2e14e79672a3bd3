/*
 * Replaces Query's native methods by forwarding the query handle to Engine. Every call that reads
 * or removes results also passes along the cursor handle it was given. The query handle is the one
 * ShadowQueryBuilder's nativeBuild returned.
 */
package standin.objectbox;

import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Part of the ObjectBox native-engine stand-in (see Engine): the Query natives the app reaches. */
@Implements(className = "io.objectbox.query.Query", isInAndroidSdk = false)
public class ShadowQuery {

    @Implementation
    protected void nativeDestroy(long handle) {
        Engine.release(handle);
    }

    @Implementation
    protected Object nativeFindFirst(long handle, long cursorHandle) {
        // Engine resolves the query against the cursor handle and returns its first match.
        return Engine.findFirst(handle, cursorHandle);
    }

    @Implementation
    protected List<Object> nativeFind(long handle, long cursorHandle, long offset, long limit) {
        // offset and limit reach Engine unchanged, so Engine applies any paging.
        return Engine.find(handle, cursorHandle, offset, limit);
    }

    @Implementation
    protected long nativeCount(long handle, long cursorHandle) {
        return Engine.queryCount(handle, cursorHandle);
    }

    @Implementation
    protected long nativeRemove(long handle, long cursorHandle) {
        // The long returned is Engine's result for removing the query's matches.
        return Engine.queryRemove(handle, cursorHandle);
    }

    @Implementation
    protected String nativeToString(long handle) {
        return Engine.describe(handle);
    }
}
