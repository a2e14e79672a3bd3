/*
 * Two completion states, written in JSON as "closed" and "open".
 */
package pl.obsalix.omnibus.model.api.pojo;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum CompletionStatus {

    @SerializedName("closed")
    FINISHED,

    @SerializedName("open")
    UNFINISHED;

}
