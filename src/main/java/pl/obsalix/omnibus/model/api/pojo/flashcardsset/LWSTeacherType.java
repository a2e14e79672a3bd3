package pl.obsalix.omnibus.model.api.pojo.flashcardsset;

import androidx.annotation.Keep;

import sb.c_2;

/**
 * Keep prevents code shrinking from removing or renaming these constants.
 */
@Keep
public enum LWSTeacherType {

    @c_2("invited")INVITED,
    @c_2("owner")OWNER
}
