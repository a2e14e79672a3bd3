package pl.obsalix.omnibus.model.api.pojo.quiz;

import java.util.List;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.Question;

import sb.c_2;

@Getter
@Setter
@ToString
@EqualsAndHashCode
@Parcel
public class Quiz {

    @c_2("questions")
    public List<Question> questions;

}
