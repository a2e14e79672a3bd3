/*
 * Holds a total and a primitive long array of items from JSON. Only items has a getter.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public final class PagePrimitiveLong {
    @SerializedName("total")
    private int total;
    @SerializedName("items")
    @Getter
    private long[] items;
}
