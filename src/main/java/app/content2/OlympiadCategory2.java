/*
 * Olympiad category with only an id and a name, filled by Gson from JSON and given Lombok getters
 * and value equality.
 */
package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class OlympiadCategory2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;

    @Override
    public String toString() {
        return "AOlympiadCategory(id=" + id + ", name=" + name + ")";
    }

    @Override
    public final int getHash() {
        return hashCode();
    }

    /**
     * Replaces the id, which also changes getHash.
     */
    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
