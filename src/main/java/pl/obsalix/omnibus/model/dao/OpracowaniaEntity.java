/*
 * Holds a hash and an id for an entity, copied from any Entity2 by the second constructor, with
 * Lombok supplying accessors and equality. LongArrayConverter lets ObjectBox store a long[]
 * property as a JSON array string, read and written with Gson.
 */
package pl.obsalix.omnibus.model.dao;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import app.common.CoreUtils;
import entity.Entity2;
import entity.Result;

import lombok.Data;
import lombok.ToString;

import com.google.gson.JsonArray;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;

@Data
@ToString
public class OpracowaniaEntity implements Result, Entity2 {

    private int hash;
    private long id;

    public OpracowaniaEntity() {}

    public OpracowaniaEntity(Entity2 that) {
        this.hash = that.getHash();
        this.id = that.getId();
    }

    /**
     * Null maps to null both ways and an empty array to "[]". For example, {3, 7} is stored as
     * [3,7] and read back as a two-element array.
     */
    public static class LongArrayConverter implements PropertyConverter<long[], String> {
        @Nullable
        @Override
        public long[] convertToEntityProperty(@Nullable String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                final JsonArray jsonArray = CoreUtils.gson.fromJson(databaseValue, JsonArray.class);
                final int size = jsonArray.size();
                final long[] result = new long[size];
                for (int i = 0; i < size; i = i + 1) {
                    // Each stored element is read with getAsLong, so the string must hold numbers.
                    result[i] = jsonArray.get(i).getAsLong();
                }
                return result;
            }
        }

        @Nullable
        @Override
        public String convertToDatabaseValue(@Nullable long[] entityProperty) {
            if (entityProperty == null) {
                return null;
            } else {
                final JsonArray result = new JsonArray();
                for (long l : entityProperty) {
                    Long boxed = l;
                    result.add(boxed == null ? JsonNull.INSTANCE : new JsonPrimitive(boxed));
                }
                return result.toString();
            }
        }
    }

}
