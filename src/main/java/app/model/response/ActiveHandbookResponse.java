package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import sb.SerializedName;

@EqualsAndHashCode
@ToString
public final class ActiveHandbookResponse {
    @SerializedName("handbookId")
    @Getter
    private long handbookId;
}
