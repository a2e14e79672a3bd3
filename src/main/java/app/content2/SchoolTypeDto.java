package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import com.google.gson.annotations.SerializedName;

/**
 * A school type as the server sends it.
 */
@Getter
@EqualsAndHashCode
@ToString
public final class SchoolTypeDto implements Entity2 {
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @Override
    public int getHash() {
        return hashCode();
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }
}
