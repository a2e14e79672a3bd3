/*
 * Writes EndpointResponse entities through an ObjectBox cursor. put passes the two strings and two
 * numbers to one native collect call keyed by the property ids declared here, then stores the
 * returned id on the entity.
 */
package pl.obsalix.omnibus.model.dao.http;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

public final class EndpointResponseCursor extends Cursor<EndpointResponse> {

    public static final class EndpointResponseCursorFactory implements CursorFactory<EndpointResponse> {
        @Override
        public final Cursor<EndpointResponse> createCursor(Transaction tx, long cursorHandle, BoxStore boxStoreDartsPointer) {
            return new EndpointResponseCursor(tx, cursorHandle, boxStoreDartsPointer);
        }
    }

    public static final EndpointResponseEntityInfo.EndpointResponseIdGetter idGetter =
            EndpointResponseEntityInfo.idGetter;

    // Model ids of the stored properties.
    public static final int timestampPropertyId = 2;
    public static final int jsonResponsePropertyId = 3;
    public static final int requestTypePropertyId = 5;
    public static final int requestParamsPropertyId = 6;

    public EndpointResponseCursor(Transaction tx, long cursor, BoxStore boxStoreDartsPointer) {
        super(tx, cursor, EndpointResponseEntityInfo.entityInfo, boxStoreDartsPointer);
    }

    @Override
    public final long getId(EndpointResponse entity) {
        return idGetter.getId(entity);
    }

    @Override
    public final long put(EndpointResponse entity) {
        String jsonResponse = entity.getJsonResponse();
        // A property id of 0 makes collect skip the slot, so a null jsonResponse or requestParams
        // is not written.
        int __id2 = jsonResponse != null ? jsonResponsePropertyId : 0;
        String requestParams = entity.getRequestParams();
        int __id3 = requestParams != null ? requestParamsPropertyId : 0;

        // After the string and byte-array slots come three long slots, holding timestamp and
        // requestTypeId. The int, float and double slots that follow are unused and marked with id
        // 0. An entity id of 0 gets a fresh id from the store.
        long __assignedId =
        Cursor.collect313311(cursor, entity.getId(), 3, __id2, jsonResponse, __id3, requestParams, 0, null, 0, null, timestampPropertyId, entity.getTimestamp(), requestTypePropertyId, entity.getRequestTypeId(), 0, 0L, 0, 0, 0, 0, 0, 0, 0, 0.0f, 0, 0.0);
        entity.setId(__assignedId);

        return __assignedId;

    }
}
