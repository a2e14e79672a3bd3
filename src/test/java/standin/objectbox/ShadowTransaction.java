/*
 * Replaces Transaction's native methods for the transaction handles that ShadowBoxStore's begin
 * calls return. Commit, abort, recycle, renew and destroy are forwarded to Engine. The state
 * queries read the active, owner, recycled and readOnly fields of the record that Engine.tx
 * returns.
 */
package standin.objectbox;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Part of the ObjectBox native-engine stand-in (see Engine): Transaction's natives. */
@Implements(className = "io.objectbox.Transaction", isInAndroidSdk = false)
public class ShadowTransaction {

    @Implementation
    protected void nativeDestroy(long tx) {
        // Destruction goes through destroyTx rather than the release call that cursors and queries
        // use.
        Engine.destroyTx(tx);
    }

    @Implementation
    protected int[] nativeCommit(long tx) {
        // The int array from Engine.commit is returned as is.
        return Engine.commit(tx);
    }

    @Implementation
    protected void nativeAbort(long tx) {
        Engine.abort(tx);
    }

    @Implementation
    protected void nativeReset(long tx) {
        // Reset calls the same Engine.renew as nativeRenew, so the two behave identically here.
        Engine.renew(tx);
    }

    @Implementation
    protected void nativeRecycle(long tx) {
        Engine.recycle(tx);
    }

    @Implementation
    protected void nativeRenew(long tx) {
        Engine.renew(tx);
    }

    @Implementation
    protected long nativeCreateCursor(long tx, String entityName, Class<?> entityClass) {
        // entityClass is dropped, and Engine creates the cursor from the entity name alone.
        return Engine.createCursor(tx, entityName);
    }

    @Implementation
    protected boolean nativeIsActive(long tx) {
        return Engine.tx(tx).active;
    }

    @Implementation
    protected boolean nativeIsOwnerThread(long tx) {
        // Threads are compared by identity, so this is true only on the thread stored as the
        // record's owner.
        return Engine.tx(tx).owner == Thread.currentThread();
    }

    @Implementation
    protected boolean nativeIsRecycled(long tx) {
        return Engine.tx(tx).recycled;
    }

    @Implementation
    protected boolean nativeIsReadOnly(long tx) {
        return Engine.tx(tx).readOnly;
    }
}
