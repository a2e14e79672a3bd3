/*
 * Extends DiamondsProgress with the set of badge ids from the JSON key badges, exposed by a
 * getter.
 */
package app.model.response;

import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

import pl.obsalix.omnibus.model.api.pojo.DiamondsProgress;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
@ToString
public final class SubjectProgress extends DiamondsProgress {
    /**
     * Has no initializer, so it stays null when the key is absent.
     */
    @SerializedName("badges")
    @Getter
    private Set<Long> badgesIds;
}
