/*
 * Gson model for an olympiad preview that adds seven fields to OlympiadBase: an end timestamp, a
 * user count, a point count, friend ids read from the key friends, the current question index and
 * id, and a CompletionStatus state. Only currentQuestionId has a setter. equals, hashCode and
 * toString cover these seven fields and none of the inherited ones.
 */
package app.olympiad.model;

import java.util.Set;

import pl.obsalix.omnibus.model.api.pojo.CompletionStatus;
import com.google.gson.annotations.SerializedName;

public final class OlympiadInProgressPreview extends OlympiadBase {
  @SerializedName("endTimestamp")
  private long endTimestamp;

  @SerializedName("usersCount")
  private long usersCount;

  @SerializedName("myPointsCount")
  private long myPointsCount;

  @SerializedName("friends")
  private Set<Long> friendIds;

  @SerializedName("currentQuestionIndex")
  private int currentQuestionIndex;

  @SerializedName("currentQuestionId")
  private long currentQuestionId;

  @SerializedName("state")
  private CompletionStatus state;

  public long getEndTimestamp() {
    return endTimestamp;
  }

  public long getUsersCount() {
    return usersCount;
  }

  public long getMyPointsCount() {
    return myPointsCount;
  }

  public Set<Long> getFriendIds() {
    return friendIds;
  }

  public int getCurrentQuestionIndex() {
    return currentQuestionIndex;
  }

  public long getCurrentQuestionId() {
    return currentQuestionId;
  }

  public CompletionStatus getState() {
    return state;
  }

  /**
   * Changing the id also changes equals and hashCode, so it should not be changed while the object
   * sits in a hash-based collection.
   */
  public void setCurrentQuestionId(final long currentQuestionId) {
    this.currentQuestionId = currentQuestionId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadInProgressPreview)) {
      return false;
    }
    final OlympiadInProgressPreview other = (OlympiadInProgressPreview) o;
    // Only the seven fields declared here are compared; id, title and the other inherited fields
    // are not.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    if (this.endTimestamp != other.endTimestamp) {
      return false;
    }
    if (this.usersCount != other.usersCount) {
      return false;
    }
    if (this.myPointsCount != other.myPointsCount) {
      return false;
    }
    if (this.currentQuestionIndex != other.currentQuestionIndex) {
      return false;
    }
    if (this.currentQuestionId != other.currentQuestionId) {
      return false;
    }
    final Object this$friendIds = this.friendIds;
    final Object other$friendIds = other.friendIds;
    // Set.equals compares contents, so two sets with the same ids match whatever their iteration
    // order.
    if (this$friendIds == null ? other$friendIds != null : !this$friendIds.equals(other$friendIds)) {
      return false;
    }
    final Object this$state = this.state;
    final Object other$state = other.state;
    if (this$state == null ? other$state != null : !this$state.equals(other$state)) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof OlympiadInProgressPreview;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final long $endTimestamp = this.endTimestamp;
    // XORs the high 32 bits into the low ones. Example: endTimestamp 4294967296 (only bit 32 set)
    // folds to 1, so it adds 1 to the running product.
    result = result * PRIME + (int) ($endTimestamp ^ ($endTimestamp >>> 32));
    final long $usersCount = this.usersCount;
    result = result * PRIME + (int) ($usersCount ^ ($usersCount >>> 32));
    final long $myPointsCount = this.myPointsCount;
    result = result * PRIME + (int) ($myPointsCount ^ ($myPointsCount >>> 32));
    result = result * PRIME + this.currentQuestionIndex;
    final long $currentQuestionId = this.currentQuestionId;
    result = result * PRIME + (int) ($currentQuestionId ^ ($currentQuestionId >>> 32));
    final Object $friendIds = this.friendIds;
    // A null set adds 43; otherwise the set's hashCode, which sums its element hashes, is added.
    result = result * PRIME + ($friendIds == null ? 43 : $friendIds.hashCode());
    final Object $state = this.state;
    result = result * PRIME + ($state == null ? 43 : $state.hashCode());
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = android.support.v4.media.c_2.b("OlympiadInProgressPreview(endTimestamp=");
    stringBuilder.append(this.endTimestamp).append(", usersCount=");
    stringBuilder.append(this.usersCount).append(", myPointsCount=");
    stringBuilder.append(this.myPointsCount).append(", friendIds=");
    stringBuilder.append(this.friendIds).append(", currentQuestionIndex=");
    stringBuilder.append(this.currentQuestionIndex).append(", currentQuestionId=");
    // Inherited fields such as id and title are not printed.
    stringBuilder.append(this.currentQuestionId).append(", state=").append(this.state);
    return stringBuilder.append(")").toString();
  }
}
