/*
 * Gson model whose only own field, pointsForQuestion, is read from the JSON key of the same name.
 * equals and hashCode use that field alone; inherited OlympiadState data is not compared.
 */
package app.olympiad.model;

import c6.p_2;
import com.google.gson.annotations.SerializedName;

public final class OlympiadAnswerResult extends OlympiadState {
  @SerializedName("pointsForQuestion")
  private int pointsForQuestion;

  public int getPointsForQuestion() {
    return pointsForQuestion;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadAnswerResult)) {
      return false;
    }
    final OlympiadAnswerResult other = (OlympiadAnswerResult) o;
    if (!other.canEqual((Object) this)) {
      return false;
    }
    if (this.pointsForQuestion != other.pointsForQuestion) {
      return false;
    }
    return true;
  }

  @Override
  public boolean canEqual(Object other) {
    // The class is final, so any OlympiadAnswerResult passes this check.
    return other instanceof OlympiadAnswerResult;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    // Example: pointsForQuestion 10 gives 1 * 59 + 10 = 69.
    result = result * PRIME + this.pointsForQuestion;
    return result;
  }

  @Override
  public String toString() {
    return p_2.b(android.support.v4.media.c_2.b("OlympiadAnswerResult(pointsForQuestion="),
        pointsForQuestion, ")");
  }
}
