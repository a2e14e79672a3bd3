/*
 * Immutable event carrying one olympiad id, with value equality on that id so two events for the
 * same olympiad compare and hash alike.
 */
package pl.obsalix.omnibus.fcm.trophy;

public final class ShowTrophyAndOlympiadRankingEvent {
  public final long olympiadId;
  public ShowTrophyAndOlympiadRankingEvent(long olympiadId) {
    this.olympiadId = olympiadId;
  }
  @Override
  public boolean equals(final Object o) {
    if (o == this) return true;
    if (!(o instanceof ShowTrophyAndOlympiadRankingEvent)) return false;
    final ShowTrophyAndOlympiadRankingEvent other = (ShowTrophyAndOlympiadRankingEvent) o;
    if (this.olympiadId != other.olympiadId) return false;
    return true;
  }
  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final long olympiadId = this.olympiadId;
    // Folds the 64-bit id into an int. For id 5 the result is 1*59+5 = 64. For id 4294967296 the
    // high and low halves XOR to 1, giving 60.
    result = result * PRIME + (int) (olympiadId >>> 32 ^ olympiadId);
    return result;
  }
  @Override
  public String toString() {
    return "ShowTrophyAndOlympiadRankingEvent(olympiadId=" + this.olympiadId + ")";
  }
}
