/*
 * Value object that carries a clicked content preview together with the set type it belongs to.
 * Equality and hashing cover both fields, so two events for the same preview and type compare
 * equal.
 */
package app.learn.progress;

import app.model.response.ContentPreview;

public final class ProgressSetClickedEvent {
    public final ContentPreview set;
    public final ProgressSetType setType;

    public ProgressSetClickedEvent(ContentPreview contentPreview, ProgressSetType progressSetType) {
        this.set = contentPreview;
        this.setType = progressSetType;
    }

    @Override
    public String toString() {
        return "ProgressSetClickedEvent(set=" + this.set + ", setType=" + this.setType + ")";
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProgressSetClickedEvent)) {
            return false;
        }
        ProgressSetClickedEvent progressSetClickedEvent = (ProgressSetClickedEvent) obj;
        ContentPreview contentPreview = this.set;
        ContentPreview contentPreview2 = progressSetClickedEvent.set;
        // Null-safe comparison: two null sets count as equal, and a null set never equals a
        // non-null one. The same rule is applied to setType below.
        if (contentPreview == null) {
            if (contentPreview2 != null) {
                return false;
            }
        } else if (!contentPreview.equals(contentPreview2)) {
            return false;
        }
        ProgressSetType progressSetType = this.setType;
        ProgressSetType progressSetType2 = progressSetClickedEvent.setType;
        if (progressSetType == null) {
            if (progressSetType2 != null) {
                return false;
            }
        } else if (!progressSetType.equals(progressSetType2)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int i2 = 43;
        ContentPreview contentPreview = this.set;
        // Combines the hashes as (setHash + 59) * 59 + typeHash, where each null field contributes
        // 43; with both fields null this gives (43 + 59) * 59 + 43 = 6061.
        int hashCode = ((contentPreview == null ? 43 : contentPreview.hashCode()) + 59)*59;
        ProgressSetType progressSetType = this.setType;
        int i3 = hashCode + (progressSetType != null ? progressSetType.hashCode() : i2);
        return i3;
    }

}
