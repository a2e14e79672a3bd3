/*
 * Package-private holder that pairs a trophy notification with its loaded trophy and is carried
 * through a Bundle to the in-app dialog. Parceler builds it through the public no-argument
 * constructor and fills its public fields directly.
 */
package pl.obsalix.omnibus.fcm.trophy;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.pojo.FTrophy;

@Parcel
class TrophyNotificationData {
  public TrophyNotificationData() {
  }
  public TrophyNotification trophyNotification;
  public FTrophy fTrophy;
  @Override
  public String toString() {
    return "TrophyNotificationData(trophyNotification=" + this.getTrophyNotification() + ", fTrophy=" + this.getFTrophy() + ")";
  }
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof TrophyNotificationData)) return false;
    final TrophyNotificationData other = (TrophyNotificationData) o;
    // canEqual lets a subclass refuse equality, which keeps equals symmetric.
    if (!other.canEqual((Object) this)) return false;
    final Object thisTrophyNotification = this.getTrophyNotification();
    final Object otherTrophyNotification = other.getTrophyNotification();
    // Null-safe comparison: two null notifications count as equal, while null and non-null do not.
    if (thisTrophyNotification == null ? otherTrophyNotification != null : !thisTrophyNotification.equals(otherTrophyNotification)) return false;
    final Object thisFTrophy = this.getFTrophy();
    final Object otherFTrophy = other.getFTrophy();
    if (thisFTrophy == null ? otherFTrophy != null : !thisFTrophy.equals(otherFTrophy)) return false;
    return true;
  }
  public boolean canEqual(final Object other) {
    return other instanceof TrophyNotificationData;
  }
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final Object trophyNotification = this.getTrophyNotification();
    // Null fields hash as 43, so with both fields null the result is (1*59+43)*59+43 = 6061.
    result = result * PRIME + (trophyNotification == null ? 43 : trophyNotification.hashCode());
    final Object fTrophy = this.getFTrophy();
    result = result * PRIME + (fTrophy == null ? 43 : fTrophy.hashCode());
    return result;
  }
  public TrophyNotification getTrophyNotification() {
    return this.trophyNotification;
  }
  public FTrophy getFTrophy() {
    return this.fTrophy;
  }
  public void setTrophyNotification(final TrophyNotification trophyNotification) {
    this.trophyNotification = trophyNotification;
  }
  public void setFTrophy(final FTrophy fTrophy) {
    this.fTrophy = fTrophy;
  }
}
