/*
 * An ObjectBox entity, also parcelable through Parceler, that adds a school type's name to the id
 * and hash kept by OpracowaniaEntity.
 */
package pl.obsalix.omnibus.model.dao.school.type;

import app.content2.SchoolTypeDto;

import io.objectbox.annotation.Entity;

import org.parceler.Parcel;

import pl.obsalix.omnibus.SubjectConstants;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

@Parcel
@Entity
public class SchoolType extends OpracowaniaEntity {

    private String name;

    /**
     * Empty constructor that SchoolType$$Parcelable.read calls before it sets the fields one by
     * one.
     */
    public SchoolType() {
    }

    public SchoolType(final SchoolTypeDto schoolTypeDto) {
        super(schoolTypeDto);
        name = schoolTypeDto.getName();
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Decided by the stored id alone, not by the name: true only when the id equals
     * SubjectConstants.LOW_KEY.
     */
    public boolean isElementary() {
        return this.getId() == SubjectConstants.LOW_KEY;
    }

    @Override
    public String toString() {
        return "SchoolType(name=" + this.getName() + ")";
    }
}
