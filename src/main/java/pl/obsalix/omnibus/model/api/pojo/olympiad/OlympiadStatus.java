/*
 * Lists the lifecycle states of an olympiad, which are read from and written to JSON as the
 * lowercase names given on each constant.
 */
package pl.obsalix.omnibus.model.api.pojo.olympiad;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum OlympiadStatus {
    @SerializedName("planned") PLANNED,
    @SerializedName("open") OPEN,
    @SerializedName("closed") CLOSED,
    @SerializedName("finished") FINISHED;
}
