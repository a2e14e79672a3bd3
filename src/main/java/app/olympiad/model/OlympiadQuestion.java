/*
 * Gson model that extends Question with two int durations, one to read and one to answer, and two
 * long timestamps. The JSON key timestampNow is read into serverTimestamp. equals, hashCode and
 * toString use only these four fields and nothing inherited from Question.
 */
package app.olympiad.model;

import pl.obsalix.omnibus.model.api.pojo.Question;
import com.google.gson.annotations.SerializedName;

public final class OlympiadQuestion extends Question {
  @SerializedName("timeToRead")
  private int timeToRead;

  @SerializedName("timeToAnswer")
  private int timeToAnswer;

  @SerializedName("timestampToExpire")
  private long timestampToExpire;

  /**
   * The JSON key is timestampNow, so renaming the field leaves parsing unchanged, but editing the
   * annotation does not.
   */
  @SerializedName("timestampNow")
  private long serverTimestamp;

  public int getTimeToRead() {
    return timeToRead;
  }

  public int getTimeToAnswer() {
    return timeToAnswer;
  }

  public long getTimestampToExpire() {
    return timestampToExpire;
  }

  public long getServerTimestamp() {
    return serverTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadQuestion)) {
      return false;
    }
    final OlympiadQuestion other = (OlympiadQuestion) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    if (this.timeToRead != other.timeToRead) {
      return false;
    }
    if (this.timeToAnswer != other.timeToAnswer) {
      return false;
    }
    if (this.timestampToExpire != other.timestampToExpire) {
      return false;
    }
    if (this.serverTimestamp != other.serverTimestamp) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof OlympiadQuestion;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // Example: with all four fields at 0 the result is 59^4 = 12117361, since each step multiplies
    // by 59 and adds 0.
    result = result * PRIME + this.timeToRead;
    result = result * PRIME + this.timeToAnswer;
    final long $timestampToExpire = this.timestampToExpire;
    result = result * PRIME + (int) ($timestampToExpire ^ ($timestampToExpire >>> 32));
    final long $serverTimestamp = this.serverTimestamp;
    // Shift binds tighter than XOR, so this is the same fold as on the line above with the
    // operands swapped.
    result = result * PRIME + (int) ($serverTimestamp >>> 32 ^ $serverTimestamp);
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = android.support.v4.media.c_2.b("OlympiadQuestion(timeToRead=");
    stringBuilder.append(this.timeToRead).append(", timeToAnswer=");
    stringBuilder.append(this.timeToAnswer).append(", timestampToExpire=");
    stringBuilder.append(this.timestampToExpire).append(", serverTimestamp=");
    return android.support.v4.media.session.a_2.c(stringBuilder, this.serverTimestamp, ")");
  }
}
