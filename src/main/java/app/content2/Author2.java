/*
 * Author record that Gson fills from the JSON keys id, name and surname; Lombok generates getters
 * plus equals and hashCode over all three fields.
 */
package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import com.google.gson.annotations.SerializedName;

@Getter
@EqualsAndHashCode
public final class Author2 implements Entity2 {
    @SerializedName("id")
    private long id;
    @SerializedName("name")
    private String name;
    @SerializedName("surname")
    private String surname;

    @Override
    public String toString() {
        return "AAuthor(id=" + id + ", name=" + name + ", surname=" + surname + ")";
    }

    @Override
    public final int getHash() {
        return hashCode();
    }

    /**
     * Changing the id also changes getHash, since id is part of the generated hash.
     */
    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
