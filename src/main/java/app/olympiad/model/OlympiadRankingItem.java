/*
 * Gson model for one ranking entry holding a user id, a position, an aImageId, the JSON key name
 * read into username, and points. It has no superclass and no canEqual, and equals, hashCode and
 * toString cover all five fields.
 */
package app.olympiad.model;

import c6.p_2;
import com.google.gson.annotations.SerializedName;

public final class OlympiadRankingItem {
  @SerializedName("userId")
  private long userId;
  @SerializedName("position")
  private int position;
  @SerializedName("aImageId")
  private long aImageId;
  @SerializedName("name")
  private String username;
  @SerializedName("points")
  private int points;

  public long getUserId() {
    return userId;
  }

  public int getPosition() {
    return position;
  }

  public long getAImageId() {
    return aImageId;
  }

  public int getPoints() {
    return points;
  }

  public String getUsername() {
    return username;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadRankingItem)) {
      // Plain instanceof check without canEqual; the class is final, so no subclass can break
      // symmetry.
      return false;
    }
    final OlympiadRankingItem other = (OlympiadRankingItem) o;
    if (this.userId != other.userId) {
      return false;
    }
    if (this.position != other.position) {
      return false;
    }
    if (this.aImageId != other.aImageId) {
      return false;
    }
    if (this.points != other.points) {
      return false;
    }
    final Object this$username = this.username;
    final Object other$username = other.username;
    // Null-safe: two null usernames match.
    if (this$username == null ? other$username != null : !this$username.equals(other$username)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final long $userId = this.userId;
    // Example: userId 42 has no high bits, so 42 ^ 0 = 42, and the result becomes 1 * 59 + 42 =
    // 101.
    result = result * PRIME + (int) ($userId ^ ($userId >>> 32));
    result = result * PRIME + this.position;
    final long $aImageId = this.aImageId;
    // Same fold with the XOR operands swapped; precedence makes it equivalent.
    result = result * PRIME + (int) ($aImageId >>> 32 ^ $aImageId);
    result = result * PRIME + this.points;
    final Object $username = this.username;
    // A null username adds 43; otherwise String.hashCode is added.
    result = result * PRIME + ($username == null ? 43 : $username.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = android.support.v4.media.c_2.b("OlympiadRankingItem(userId=");
    stringBuilder.append(this.userId).append(", position=");
    stringBuilder.append(this.position).append(", aImageId=");
    stringBuilder.append(this.aImageId).append(", username=");
    stringBuilder.append(this.username).append(", points=");
    return p_2.b(stringBuilder, this.points, ")");
  }
}
