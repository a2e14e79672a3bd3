/*
 * Common Gson model extended by the preview classes. Six public fields are filled from JSON, with
 * olympiadStatus read from the key olympiadState, while the transient olympiadCategory is skipped
 * by Gson and set through its setter. equals and hashCode cover the six JSON fields only, and
 * toString also prints the category.
 */
package app.olympiad.model;

import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadStatus;
import pl.obsalix.omnibus.model.dao.olympiad.OlympiadCategory;
import com.google.gson.annotations.SerializedName;

public abstract class OlympiadBase {
  @SerializedName("id")
  public long id;
  @SerializedName("olympiadCategoryId")
  public long olympiadCategoryId;
  @SerializedName("title")
  public String title;
  @SerializedName("description")
  public String description;
  @SerializedName("maxQuestions")
  public int maxQuestions;
  @SerializedName("olympiadState")
  public OlympiadStatus olympiadStatus;

  /**
   * Transient, so Gson neither reads nor writes it. It is also left out of equals and hashCode, so
   * two objects that differ only in category compare equal.
   */
  private transient OlympiadCategory olympiadCategory;

  public long getId() {
    return id;
  }

  public void setId(final long id) {
    this.id = id;
  }

  public long getOlympiadCategoryId() {
    return olympiadCategoryId;
  }

  public void setOlympiadCategoryId(final long olympiadCategoryId) {
    this.olympiadCategoryId = olympiadCategoryId;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(final String title) {
    this.title = title;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(final String description) {
    this.description = description;
  }

  public int getMaxQuestions() {
    return maxQuestions;
  }

  public void setMaxQuestions(final int maxQuestions) {
    this.maxQuestions = maxQuestions;
  }

  public OlympiadStatus getOlympiadStatus() {
    return olympiadStatus;
  }

  public void setOlympiadStatus(final OlympiadStatus olympiadStatus) {
    this.olympiadStatus = olympiadStatus;
  }

  public OlympiadCategory getOlympiadCategory() {
    return olympiadCategory;
  }

  public void setOlympiadCategory(final OlympiadCategory olympiadCategory) {
    this.olympiadCategory = olympiadCategory;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof OlympiadBase)) {
      return false;
    }
    final OlympiadBase other = (OlympiadBase) o;
    // Asks the other object whether it accepts this one. A subclass that overrides canEqual
    // therefore cannot equal a plain OlympiadBase instance in either direction.
    if (!other.canEqual((Object) this)) {
      return false;
    }
    if (this.getId() != other.getId()) {
      return false;
    }
    if (this.getOlympiadCategoryId() != other.getOlympiadCategoryId()) {
      return false;
    }
    if (this.getMaxQuestions() != other.getMaxQuestions()) {
      return false;
    }
    final Object this$title = this.getTitle();
    final Object other$title = other.getTitle();
    // Null-safe: two null titles match, and a null title never matches a non-null one.
    if (this$title == null ? other$title != null : !this$title.equals(other$title)) {
      return false;
    }
    final Object this$description = this.getDescription();
    final Object other$description = other.getDescription();
    if (this$description == null ? other$description != null : !this$description.equals(other$description)) {
      return false;
    }
    final Object this$olympiadStatus = this.getOlympiadStatus();
    final Object other$olympiadStatus = other.getOlympiadStatus();
    if (this$olympiadStatus == null ? other$olympiadStatus != null : !this$olympiadStatus.equals(other$olympiadStatus)) {
      return false;
    }
    return true;
  }

  /**
   * Subclasses override this so equality stays symmetric across the hierarchy.
   */
  public boolean canEqual(Object other) {
    return other instanceof OlympiadBase;
  }

  @Override
  public int hashCode() {
    final int PRIME = 59;
    int result = 1;
    final long $id = this.getId();
    // Folds the long into an int by XORing its high 32 bits into the low ones, and the shift binds
    // tighter than the XOR. Example: id 4294967297 gives 1 ^ 4294967297 = 4294967296, which casts
    // to 0.
    result = result * PRIME + (int) ($id >>> 32 ^ $id);
    final long $olympiadCategoryId = this.getOlympiadCategoryId();
    result = result * PRIME + (int) ($olympiadCategoryId >>> 32 ^ $olympiadCategoryId);
    result = result * PRIME + this.getMaxQuestions();
    final Object $title = this.getTitle();
    // A null field contributes 43 instead of a hash code; the products overflow and wrap as int
    // arithmetic does.
    result = result * PRIME + ($title == null ? 43 : $title.hashCode());
    final Object $description = this.getDescription();
    result = result * PRIME + ($description == null ? 43 : $description.hashCode());
    final Object $olympiadStatus = this.getOlympiadStatus();
    result = result * PRIME + ($olympiadStatus == null ? 43 : $olympiadStatus.hashCode());
    return result;
  }

  @Override
  public String toString() {
    // Unlike equals, this includes olympiadCategory, printing its toString or null.
    return "OlympiadBase(id=" + this.getId() + ", olympiadCategoryId=" + this.getOlympiadCategoryId() + ", title=" + this.getTitle() + ", description=" + this.getDescription() + ", maxQuestions=" + this.getMaxQuestions() + ", olympiadStatus=" + this.getOlympiadStatus() + ", olympiadCategory=" + this.getOlympiadCategory() + ")";
  }
}
