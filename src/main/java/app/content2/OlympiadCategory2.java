package app.content2;

import entity.Entity2;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import sb.c_2;

@Getter
@EqualsAndHashCode
public final class OlympiadCategory2 implements Entity2 {
    @c_2("id")
    private long id;
    @c_2("name")
    private String name;

    @Override
    public String toString() {
        return "AOlympiadCategory(id=" + id + ", name=" + name + ")";
    }

    /**
     * Lombok hash over id and name; it shifts whenever setId assigns a new id.
     */
    @Override
    public final int getHash() {
        return hashCode();
    }

    @Override
    public final void setId(final long id) {
        this.id = id;
    }
}
