/*
 * Gson model for an olympiad preview that adds startTimestamp, read from the JSON key of the same
 * name, to OlympiadBase. equals, hashCode and toString use only that field.
 */
package app.olympiad.model;

import com.google.gson.annotations.SerializedName;

public final class OlympiadPlannedPreview extends OlympiadBase {
  @SerializedName("startTimestamp")
  private long startTimestamp;

  public long getStartTimestamp() {
    return startTimestamp;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadPlannedPreview)) {
      return false;
    }
    final OlympiadPlannedPreview other = (OlympiadPlannedPreview) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    // Inherited fields are not compared, so two previews with equal start timestamps are equal
    // whatever their ids.
    if (this.startTimestamp != other.startTimestamp) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    return other instanceof OlympiadPlannedPreview;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final long $startTimestamp = this.startTimestamp;
    // Example: startTimestamp 0 gives 1 * 59 + 0 = 59.
    result = result * PRIME + (int) ($startTimestamp ^ ($startTimestamp >>> 32));
    return result;
  }

  @Override
  public String toString() {
    StringBuilder stringBuilder = android.support.v4.media.c_2.b("OlympiadPlannedPreview(startTimestamp=");
    return android.support.v4.media.session.a_2.c(stringBuilder, this.startTimestamp, ")");
  }
}
