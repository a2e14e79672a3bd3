/*
 * Holds one trophy's name, description and image id on top of the id and hash inherited from
 * OpracowaniaEntity; it is stored by ObjectBox and parceled through Trophy$$Parcelable.
 */
package pl.obsalix.omnibus.model.dao.trophy;

import content.Trophy2;

import io.objectbox.annotation.Entity;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

@Entity
@Parcel
public class Trophy extends OpracowaniaEntity {
    public String name;
    public String description;
    public long imageId;

    @Override
    public String toString() {
        return "Trophy(name=" + getName() + ", description=" + getDescription() + ", imageId=" + getImageId() + ")";
    }

    /**
     * Trophy$$Parcelable.read uses this empty constructor and then fills in every field itself.
     */
    public Trophy() {

    }

    /**
     * Copies the three own fields from a Trophy2 record; the superclass constructor receives the
     * same record.
     */
    public Trophy(Trophy2 record) {
        super(record);
        this.name = record.getName();
        this.description = record.getDescription();
        this.imageId = record.getImageId();
    }

    public String getDescription() {
        return this.description;
    }

    public long getImageId() {
        return this.imageId;
    }

    public String getName() {
        return this.name;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImageId(long imageId) {
        this.imageId = imageId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
