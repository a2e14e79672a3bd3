/*
 * Pairs a Trophy with unlock data (time and title) and an olympiad category, and is parceled
 * through FTrophy$$Parcelable. Equality and hashing cover all four fields. unlockTime is compared
 * by value, and the three object fields go through their own equals and hashCode, with null equal
 * only to null.
 */
package pl.obsalix.omnibus.model.pojo;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.TrophyMeta;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import pl.obsalix.omnibus.model.dao.trophy.Trophy;

@Parcel
public class FTrophy {
    public Trophy trophy;
    public long unlockTime;
    public String title;
    public OlympiadCategory olympiadCategory;

    @Override
    public String toString() {
        return "FTrophy(trophy=" + getTrophy() + ", unlockTime=" + getUnlockTime() + ", title=" + getTitle() + ", olympiadCategory=" + getOlympiadCategory() + ")";
    }

    public FTrophy() {

    }

    public OlympiadCategory getOlympiadCategory() {
        return this.olympiadCategory;
    }

    public String getTitle() {
        return this.title;
    }

    public Trophy getTrophy() {
        return this.trophy;
    }

    public long getUnlockTime() {
        return this.unlockTime;
    }

    /**
     * Takes unlockTime and title from meta, which must not be null; trophy and category are stored
     * as given and may be null.
     */
    public FTrophy(Trophy trophy, TrophyMeta meta, OlympiadCategory category) {
        this.trophy = trophy;
        this.unlockTime = meta.getUnlockTime();
        this.title = meta.getTitle();
        this.olympiadCategory = category;
    }

    public void setOlympiadCategory(OlympiadCategory olympiadCategory) {
        this.olympiadCategory = olympiadCategory;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTrophy(Trophy trophy) {
        this.trophy = trophy;
    }

    public void setUnlockTime(long unlockTime) {
        this.unlockTime = unlockTime;
    }

    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof FTrophy)) return false;
        final FTrophy other = (FTrophy) o;
        // canEqual is asked of the other object, so a subclass that narrows canEqual refuses
        // equality in both directions and equals stays symmetric.
        if (!other.canEqual((Object) this)) return false;
        if (this.getUnlockTime() != other.getUnlockTime()) return false;
        final Object this$trophy = this.getTrophy();
        final Object other$trophy = other.getTrophy();
        if (this$trophy == null ? other$trophy != null : !this$trophy.equals(other$trophy)) return false;
        final Object this$title = this.getTitle();
        final Object other$title = other.getTitle();
        if (this$title == null ? other$title != null : !this$title.equals(other$title)) return false;
        final Object this$olympiadCategory = this.getOlympiadCategory();
        final Object other$olympiadCategory = other.getOlympiadCategory();
        if (this$olympiadCategory == null ? other$olympiadCategory != null : !this$olympiadCategory.equals(other$olympiadCategory))
            return false;
        return true;
    }

    public boolean canEqual(Object other) {
        return other instanceof FTrophy;
    }

    public int hashCode() {
        final int PRIME = 59;
        int result = 1;
        final long $unlockTime = this.getUnlockTime();
        // Folds the long to an int by XOR of its high and low 32 bits, the same folding that
        // Long.hashCode uses.
        result = result * PRIME + (int) ($unlockTime >>> 32 ^ $unlockTime);
        final Object $trophy = this.getTrophy();
        // A null field adds 43 instead of a hash. Example: unlockTime 0 and all three fields null
        // give 59, then 59*59+43 = 3524, 3524*59+43 = 207959, and 207959*59+43 = 12269624.
        result = result * PRIME + ($trophy == null ? 43 : $trophy.hashCode());
        final Object $title = this.getTitle();
        result = result * PRIME + ($title == null ? 43 : $title.hashCode());
        final Object $olympiadCategory = this.getOlympiadCategory();
        result = result * PRIME + ($olympiadCategory == null ? 43 : $olympiadCategory.hashCode());
        return result;
    }
}
