/*
 * Carries whether a badge is owned and its Progress, both exposed by getters.
 */
package app.model.response;

import lombok.EqualsAndHashCode;
import lombok.Getter;

import pl.obsalix.omnibus.model.pojo.Progress;

import com.google.gson.annotations.SerializedName;

@EqualsAndHashCode
public final class BadgeProgress2 {
    @SerializedName("isOwned")
    @Getter
    private boolean isOwned;
    /**
     * Starts as a new Progress, so a missing key leaves it non-null.
     */
    @SerializedName("progress")
    @Getter
    private Progress progress = new Progress();

    /**
     * Labels the string form ABadgeProgress rather than using the class name.
     */
    @Override
    public String toString() {
        return "ABadgeProgress(isOwned=" + isOwned + ", progress=" + progress + ")";
    }
}
