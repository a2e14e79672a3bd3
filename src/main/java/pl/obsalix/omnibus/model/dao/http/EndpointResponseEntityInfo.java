/*
 * Describes the EndpointResponse entity to ObjectBox through one static instance. A static block
 * builds its five properties, and the EntityInfo methods return them along with the id getter and
 * cursor factory. Only requestTypeId and requestParams have their own public fields; the others
 * are reachable only through the properties array.
 */
package pl.obsalix.omnibus.model.dao.http;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

public final class EndpointResponseEntityInfo implements EntityInfo<EndpointResponse> {

    public static final EndpointResponseCursor.EndpointResponseCursorFactory cursorFactory =
            new EndpointResponseCursor.EndpointResponseCursorFactory();
    public static final EndpointResponseEntityInfo.EndpointResponseIdGetter idGetter =
            new EndpointResponseEntityInfo.EndpointResponseIdGetter();
    /**
     * Must be assigned before the static block, which passes it to every Property, because Java
     * initialises static fields in textual order.
     */
    public static final EndpointResponseEntityInfo entityInfo = new EndpointResponseEntityInfo();

    public static final Property<EndpointResponse> requestTypeId;
    public static final Property<EndpointResponse> requestParams;
    public static final Property<EndpointResponse>[] properties;

    static {
        // Model id 4 is skipped: requestTypeId at position 3 has id 5 and requestParams at
        // position 4 has id 6, the same ids EndpointResponseCursor writes with.
        Property<EndpointResponse> id = new Property<>(entityInfo, 0, 1, long.class, "id", true, "id");
        Property<EndpointResponse> timestamp = new Property<>(entityInfo, 1, 2, long.class, "timestamp");
        Property<EndpointResponse> jsonResponse = new Property<>(entityInfo, 2, 3, String.class, "jsonResponse");
        requestTypeId = new Property<>(entityInfo, 3, 5, int.class, "requestTypeId");
        requestParams = new Property<>(entityInfo, 4, 6, String.class, "requestParams");
        properties = new Property[] {
                id,
                timestamp,
                jsonResponse,
                requestTypeId,
                requestParams
        };
    }

    @Override
    public final Property<EndpointResponse>[] getAllProperties() {
        return properties;
    }

    public static final class EndpointResponseIdGetter implements IdGetter<EndpointResponse> {

        @Override
        public final long getId(EndpointResponse entity) {
            return entity.getId();
        }
    }

    @Override
    public final IdGetter<EndpointResponse> getIdGetter() {
        return idGetter;
    }

    @Override
    public final CursorFactory<EndpointResponse> getCursorFactory() {
        return cursorFactory;
    }

    @Override
    public final String getEntityName() {
        return "EndpointResponse";
    }

    @Override
    public final Class<EndpointResponse> getEntityClass() {
        return EndpointResponse.class;
    }

    @Override
    public final int getEntityId() {
        return 30;
    }

    @Override
    public String getDbName() {
        return "EndpointResponse";
    }

    @Override
    public Property<EndpointResponse> getIdProperty() {
        // Depends on id staying the first entry of the properties array.
        return properties[0];
    }
}
