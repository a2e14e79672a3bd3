package pl.obsalix.omnibus.model.dao;

import androidx.annotation.Nullable;

import io.objectbox.converter.PropertyConverter;

import app.common.CoreUtils;
import app.model.Entity2;
import app.model.Identified;
import app.model.Result;

import lombok.Data;
import lombok.ToString;

import rb.l_2;
import rb.p_2;
import rb.r_2;

@Data
@ToString
public class OpracowaniaEntity implements Result, Identified {

    private int hash;
    private long id;

    public OpracowaniaEntity() {}

    /**
     * Copies only hash and id from the source entity.
     */
    public OpracowaniaEntity(Entity2 that) {
        this.hash = that.getHash();
        this.id = that.getId();
    }

    /**
     * Stores a long[] as one string column. Null maps to null in both directions.
     */
    public static class LongArrayConverter implements PropertyConverter<long[], String> {
        @Nullable
        @Override
        public long[] convertToEntityProperty(@Nullable String databaseValue) {
            if (databaseValue == null) {
                return null;
            } else {
                final l_2 jsonArray = (l_2) CoreUtils.gson.b(l_2.class, databaseValue);
                final int size = jsonArray.a.size();
                final long[] result = new long[size];
                for (int i = 0; i < size; i = i + 1) {
                    // Element i of the stored value becomes result[i], so order is preserved.
                    result[i] = jsonArray.a.get(i).e();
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
                final l_2 result = new l_2();
                for (long l : entityProperty) {
                    Long boxed = l;
                    result.a.add(boxed == null ? p_2.a : new r_2(boxed));
                }
                return result.toString();
            }
        }
    }

}
