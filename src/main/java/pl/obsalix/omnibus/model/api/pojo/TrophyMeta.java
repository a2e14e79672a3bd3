/*
 * Holds one trophy unlock for Gson JSON and for parcelling through TrophyMeta$$Parcelable. It can
 * be built empty, from an FTrophy, or from a TrophyNotification.
 */
package pl.obsalix.omnibus.model.api.pojo;

import org.parceler.Parcel;

import lombok.Data;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotification;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import com.google.gson.annotations.SerializedName;

@Parcel
@Data
public class TrophyMeta {

    @SerializedName("id") public long id;
    @SerializedName("unlockTime") public long unlockTime;
    @SerializedName("title") public String title;
    @SerializedName("olympiadCategoryId") public long olympiadCategoryId;

    /**
     * TrophyMeta$$Parcelable.read builds instances with this constructor and then sets each field.
     */
    public TrophyMeta() {
    }

    /**
     * Both getTrophy() and getOlympiadCategory() are dereferenced, so a null from either throws
     * NullPointerException.
     */
    public TrophyMeta(FTrophy FTrophy) {
        id = FTrophy.getTrophy()
                    .getId();
        unlockTime = FTrophy.getUnlockTime();
        title = FTrophy.getTitle();
        olympiadCategoryId = FTrophy.getOlympiadCategory()
                                    .getId();
    }

    public TrophyMeta(TrophyNotification notification) {
        id = notification.getTrophyId();
        unlockTime = notification.getUnlockTime();
        // The trophy title is taken from the notification's olympiad title.
        title = notification.getOlympiadTitle();
        olympiadCategoryId = notification.getOlympiadCategoryId();
    }
}
