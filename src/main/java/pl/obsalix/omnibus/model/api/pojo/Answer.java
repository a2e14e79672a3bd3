package pl.obsalix.omnibus.model.api.pojo;

import lombok.Data;

import org.parceler.Parcel;

import sb.c_2;

/**
 * Equality comes from Lombok; subclasses must override canEqual.
 */
@Parcel
@Data
public class Answer {

    @c_2("id")
    public long id;

    @c_2("body")
    public String body;

    public boolean canEqual(Object o) {
        return o instanceof Answer;
    }
}
