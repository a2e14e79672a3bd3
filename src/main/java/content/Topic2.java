/*
 * Server topic with id, name, scope id and class ids, read by Gson; Lombok generates getters,
 * equals, hashCode and toString.
 */
package content;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

/**
 * A school topic as the server sends it.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class Topic2 implements Entity2 {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("scopeId")
    private long scopeId;

    @SerializedName("classIds")
    private long[] classIds;

    @Override
    public int getHash() {
        // Lombok's hashCode includes classIds by array content, so two topics with equal arrays
        // hash alike.
        return hashCode();
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
