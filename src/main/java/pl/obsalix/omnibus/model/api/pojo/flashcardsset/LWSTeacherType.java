/*
 * Teacher roles, read by Gson from the lowercase JSON strings invited and owner.
 */
package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public enum LWSTeacherType {

    @SerializedName("invited")INVITED,
    @SerializedName("owner")OWNER
}
