/*
 * Holds an olympiad summary parsed from server JSON, adding end time, user count, own position and
 * points, and friend ids to OlympiadBase, with Parceler support and Lombok accessors.
 */
package pl.obsalix.omnibus.model.api.pojo.olympiad;

import app.olympiad.model.OlympiadBase;

import com.google.gson.annotations.SerializedName;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.parceler.Parcel;

@Parcel
@Data
@ToString
@EqualsAndHashCode(callSuper = false)
public class OlympiadSummary extends OlympiadBase {
    @SerializedName("endTimestamp")
    public long endTimestamp;
    @SerializedName("usersCount")
    public long usersCount;
    @SerializedName("myPosition")
    public long myPosition;
    @SerializedName("myPointsCount")
    public long myPointsCount;
    /**
     * The JSON member "friends" holds these ids, and the field stays null when it is absent.
     */
    @SerializedName("friends")
    public long[] friendIds;

    /**
     * Public like the canEqual of OlympiadBase that it overrides; Lombok's equals uses it.
     */
    public boolean canEqual(Object other) {
        return other instanceof OlympiadSummary;
    }
}
