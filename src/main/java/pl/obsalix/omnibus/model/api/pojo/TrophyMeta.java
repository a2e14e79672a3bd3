package pl.obsalix.omnibus.model.api.pojo;

import org.parceler.Parcel;

import lombok.Data;
import pl.obsalix.omnibus.fcm.trophy.TrophyNotification;
import pl.obsalix.omnibus.model.pojo.FTrophy;

import sb.c_2;

@Parcel
@Data
public class TrophyMeta {

    @c_2("id") public long id;
    @c_2("unlockTime") public long unlockTime;
    @c_2("title") public String title;
    @c_2("olympiadCategoryId") public long olympiadCategoryId;

    public TrophyMeta() {
    }

    /**
     * Both getTrophy() and getOlympiadCategory() are dereferenced, so an FTrophy with either one
     * null throws NullPointerException here.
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
        // The title is the notification's olympiad title.
        title = notification.getOlympiadTitle();
        olympiadCategoryId = notification.getOlympiadCategoryId();
    }
}
