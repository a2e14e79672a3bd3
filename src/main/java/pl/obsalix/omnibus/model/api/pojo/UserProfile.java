package pl.obsalix.omnibus.model.api.pojo;

import org.parceler.Parcel;

import lombok.Data;

import sb.c_2;

/**
 * Adds badge and trophy counts to the fields inherited from AUser.
 */
@Data
@Parcel
public class UserProfile extends AUser {

    @c_2("badgesCount") public int badgesCount;
    @c_2("trophiesCount") public int trophiesCount;
}
