/*
 * A category that can be stored in ObjectBox and sent through a Parcel; it holds only a name on
 * top of the id and hash from OpracowaniaEntity.
 */
package pl.obsalix.omnibus.model.dao.olympiad;

import app.content2.OlympiadCategory2;

import io.objectbox.annotation.Entity;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

@Parcel
@Entity
public class OlympiadCategory extends OpracowaniaEntity {
    public String name;

    /**
     * OlympiadCategory$$Parcelable.read builds instances with this constructor and then fills
     * their fields.
     */
    public OlympiadCategory() {
    }

    /**
     * The superclass constructor copies the shared entity fields, and then the name is taken from
     * the OlympiadCategory2 source.
     */
    public OlympiadCategory(OlympiadCategory2 source){
        super(source);
        this.name = source.getName();
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return "OlympiadCategory(name=" + this.getName() + ")";
    }
}
