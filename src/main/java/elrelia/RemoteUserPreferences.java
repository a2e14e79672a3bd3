/*
 * Holds a class id and a change-on-new-school-year flag, serialized by Gson under the names
 * classId and changeOnNewSchoolYear, and compares and hashes by both fields.
 */
package elrelia;

import com.google.gson.annotations.SerializedName;

public final class RemoteUserPreferences {

    @SerializedName("classId")
    private long classId;

    @SerializedName("changeOnNewSchoolYear")
    private boolean changeOnNewSchoolYear;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    /**
     * There is no setter back to false; once enabled, the flag stays true for this instance.
     */
    public void enableChangeOnNewSchoolYear() {
        changeOnNewSchoolYear = true;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof RemoteUserPreferences)) {
            return false;
        }
        RemoteUserPreferences other = (RemoteUserPreferences) o;
        if (classId != other.classId) {
            return false;
        }
        return changeOnNewSchoolYear == other.changeOnNewSchoolYear;
    }

    @Override
    public int hashCode() {
        long classId = this.classId;
        // Example: classId 5 with the flag true gives ((5 ^ 0) + 59) * 59 + 79 = 64 * 59 + 79 =
        // 3855.
        return ((int) (classId ^ classId >>> 32) + 59) * 59 + (changeOnNewSchoolYear ? 79 : 97);
    }

    @Override
    public String toString() {
        return new StringBuilder("RemoteUserPreferences(classId=").append(classId)
                .append(", changeOnNewSchoolYear=").append(changeOnNewSchoolYear).append(")").toString();
    }
}
