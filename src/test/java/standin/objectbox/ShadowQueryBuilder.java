/*
 * Replaces QueryBuilder's native methods. nativeCreate opens a builder handle for an entity name.
 * Each condition is built by an Engine factory method and attached through addCondition, and the
 * long that addCondition returns goes back to QueryBuilder. nativeBuild turns the builder into the
 * query handle that ShadowQuery later receives. Builders are freed through destroyBuilder, not
 * through the release call used by the other natives.
 */
package standin.objectbox;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Part of the ObjectBox native-engine stand-in (see Engine): the QueryBuilder natives of the
 * conditions the app builds (equal on numbers and strings, in on longs), links and order.
 */
@Implements(className = "io.objectbox.query.QueryBuilder", isInAndroidSdk = false)
public class ShadowQueryBuilder {

    @Implementation
    protected long nativeCreate(long storeHandle, String entityName) {
        return Engine.createBuilder(storeHandle, entityName);
    }

    @Implementation
    protected void nativeDestroy(long handle) {
        Engine.destroyBuilder(handle);
    }

    @Implementation
    protected long nativeBuild(long handle) {
        // The returned handle is the one later passed to ShadowQuery's natives.
        return Engine.build(handle);
    }

    @Implementation
    protected long nativeLink(long handle, long storeHandle, int relationOwnerEntityId, int targetEntityId,
            int propertyId, int relationId, boolean backlink) {
        // storeHandle is not forwarded; Engine links using only the entity, property and relation
        // ids and the backlink flag.
        return Engine.link(handle, relationOwnerEntityId, targetEntityId, propertyId, relationId, backlink);
    }

    @Implementation
    protected void nativeOrder(long handle, int propertyId, int flags) {
        Engine.order(handle, propertyId, flags);
    }

    @Implementation
    protected long nativeEqual(long handle, int propertyId, long value) {
        // equalLong builds the condition first, and addCondition then attaches it to this builder.
        return Engine.addCondition(handle, Engine.equalLong(propertyId, value));
    }

    @Implementation
    protected long nativeIn(long handle, int propertyId, long[] values, boolean negate) {
        // negate is forwarded to inLongs, so the negated form of this condition is handled by
        // Engine.
        return Engine.addCondition(handle, Engine.inLongs(propertyId, values, negate));
    }

    @Implementation
    protected long nativeEqual(long handle, int propertyId, String value, boolean caseSensitive) {
        // caseSensitive is passed to equalString unchanged.
        return Engine.addCondition(handle, Engine.equalString(propertyId, value, caseSensitive));
    }
}
