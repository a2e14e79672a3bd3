/*
 * Base for notifications that are stored and exchanged as JSON, where the numeric type field picks
 * the concrete subclass. A private Gson holds a custom deserializer and serializer for
 * BaseNotification. Both look up the type id in NotificationHelper.notificationClasses and
 * delegate to CoreUtils.gson with that class, so every subclass needs an entry there. fromMap
 * builds JSON from a payload of string pairs, fromString parses stored JSON and attaches the
 * database id, and toJSON writes a notification back out. Subclasses define their action and may
 * override the receive and drop hooks.
 */
package app.notification;

import android.content.Context;

import com.google.gson.annotations.SerializedName;

import app.common.CoreUtils;
import app.content.AppRepository;

import com.google.gson.internal.bind.JsonTreeWriter;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSerializer;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

import notification.NotificationHelper;

import io.reactivex.Completable;
import io.reactivex.Single;

public abstract class BaseNotification {

    public static final String TYPE_KEY_NAME = "type";

    public abstract int getDefinedTypeId();

    private static final JsonDeserializer<BaseNotification> DESERIALIZER = (jsonElement, type, jsonDeserializationContext) -> {
        final Gson gson = CoreUtils.gson;
        // The type key must be present. If it is missing, get returns null and this line throws.
        // Values from fromMap are strings that getAsInt parses, so "3" gives 3.
        final int typeId = gson.fromJson(jsonElement, JsonObject.class).get(TYPE_KEY_NAME).getAsInt();
        final Class<? extends BaseNotification> clazz = NotificationHelper.notificationClasses.get(typeId);
        if(clazz != null) {
            return gson.fromJson(jsonElement, clazz);
        }
        throw new IllegalArgumentException("Unknown class for type = " + typeId);
    };

    private static final JsonSerializer<BaseNotification> SERIALIZER = (notification, typeOfSrc, context) -> {
        // The class is chosen by the stored type field, not the runtime class, so the fields
        // written follow the class registered for that id.
        final Class<?> clazz = NotificationHelper.notificationClasses.get(notification.getType());
        if(clazz != null) {
            final JsonTreeWriter writer = new JsonTreeWriter();
            // JsonTreeWriter collects the output as a JsonElement tree, which is the form a
            // JsonSerializer must return.
            CoreUtils.gson.toJson(notification, clazz, writer);
            return writer.get();
        }
        throw new IllegalArgumentException("Unknown class for type = " + notification.getType());
    };

    private static final Gson GSON;

    static {
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(BaseNotification.class, DESERIALIZER);
        builder.registerTypeAdapter(BaseNotification.class, SERIALIZER);
        GSON = builder.create();
    }

    /**
     * Written under the key "type"; both adapters read it to choose the subclass.
     */
    @Getter
    @SerializedName(TYPE_KEY_NAME)
    public int type;

    @Getter
    @Setter
    public int requestCode;

    /**
     * fromString overwrites any value from the JSON with the id supplied by the caller.
     */
    @Getter
    @Setter
    public long dbId;


    /**
     * This goes through the custom serializer, so a type with no registered class throws
     * IllegalArgumentException.
     */
    public String toJSON() {
        return GSON.toJson(this);
    }


    /**
     * Every value becomes a JSON string, so numeric fields depend on Gson parsing quoted numbers.
     * A payload of {"type":"3"} yields an instance of whatever class is registered for 3.
     */
    public static BaseNotification fromMap(final Map<String, String> payloadMap) {
        final JsonObject result = new JsonObject();

        for (Map.Entry<String, String> entry : payloadMap.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();

            // A null value becomes JSON null, so the matching field keeps its default.
            final JsonElement jsonValue = (value == null) ? JsonNull.INSTANCE : new JsonPrimitive(value);

            result.add(key, jsonValue);
        }

        return GSON.fromJson(result, BaseNotification.class);
    }

    /**
     * Throws for an unknown type. The returned object always carries the given dbId.
     */
    public static BaseNotification fromString(final String stringValue, final long dbId) {
        final BaseNotification notification = GSON.fromJson(stringValue, BaseNotification.class);
        notification.setDbId(dbId);
        return notification;
    }

    /**
     * Each subclass supplies the Completable that runs for its action.
     */
    public abstract Completable onNotificationAction(final Context context, AppRepository repository, final boolean openSystemNotification);

    /**
     * The default receive hook does nothing and completes at once.
     */
    public Completable doOnReceive(final AppRepository repository) {
        return Completable.complete();
    }

    /**
     * By default nothing is dropped; the friend and olympiad bases override this.
     */
    public Single<Boolean> shouldBeDropped(final AppRepository repository) {
        return Single.just(false);
    }

    @Override
    public String toString() {
        return "FCMNotification(" +
                           "type=" + this.getType() +
                           ", requestCode=" + this.getRequestCode() +
                           ", dbId=" + this.getDbId() +
                           ")";
    }
}
