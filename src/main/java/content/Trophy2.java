/*
 * Server trophy with id, name, description, image id and olympiad category id, read by Gson;
 * Lombok generates getters, equals, hashCode and toString.
 */
package content;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

/**
 * A trophy as the server sends it.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class Trophy2 implements Entity2 {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("description")
    private String description;

    @SerializedName("imageId")
    private long imageId;

    @SerializedName("olympiadCategoryId")
    private long olympiadCategoryId;

    @Override
    public int getHash() {
        return hashCode();
    }

    @Override
    public void setId(long id) {
        // This overwrites the id Gson read, which also changes getHash because the id is part of
        // the hash.
        this.id = id;
    }
}
