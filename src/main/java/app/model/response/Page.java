/*
 * Generic page of results: a total from the JSON key total and a list of T items from the key
 * items, with getters and Lombok constructors.
 */
package app.model.response;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@NoArgsConstructor
@ToString
@AllArgsConstructor // annotation will generate a full constructor.
public final class Page<T> {

    /**
     * Stored separately from items; nothing here requires it to equal items.size().
     */
    @SerializedName("total")
    @Getter
    private int total;

    @SerializedName("items")
    @Getter
    private List<T> items;

}
