package pl.obsalix.omnibus.model.api.pojo.olympiad;

import androidx.annotation.Keep;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Adds no fields of its own; it is an OlympiadSummary under a distinct kept type.
 */
@Data
@Keep
@EqualsAndHashCode(callSuper = false)
public class OlympiadPastPreview extends OlympiadSummary {

    /**
     * Public like the canEqual of OlympiadBase that it overrides; Lombok's equals uses it.
     */
    public boolean canEqual(Object other) {
        return other instanceof OlympiadPastPreview;
    }
}
