package pl.obsalix.omnibus.model.api.pojo;

import androidx.annotation.Keep;

import sb.c_2;

@Keep
public enum CompletionStatus {

    @c_2("closed")
    FINISHED,

    @c_2("open")
    UNFINISHED;

}
