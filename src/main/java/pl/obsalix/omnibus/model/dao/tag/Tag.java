/*
 * An ObjectBox entity, parcelable through Parceler, that holds a tag name and qName, a form of the
 * name lowercased with a Polish locale and passed through StringUtils.removeDiacritics. Lombok
 * adds getters, toString, and equals and hashCode that also use the superclass fields.
 */
package pl.obsalix.omnibus.model.dao.tag;

import app.common.StringUtils;

import content.Tag2;

import io.objectbox.annotation.Entity;

import java.util.Locale;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

@Parcel
@Entity
@Getter
@ToString
@EqualsAndHashCode(callSuper = true)
public class Tag extends OpracowaniaEntity {
    /**
     * A fixed Polish locale, so lowercasing does not depend on the device's default locale.
     */
    private static final Locale LOCALE = new Locale("pl", "PL");
    public String name;
    public String qName;

    public Tag() {
    }

    public Tag(final Tag2 tagDto) {
        super(tagDto);
        this.name = tagDto.getName();
        // The DTO's name must not be null, because it is lowercased here; qName is worked out only
        // in this constructor, and assigning name later leaves it unchanged.
        this.qName = StringUtils.removeDiacritics(name.toLowerCase(LOCALE));
    }
}
