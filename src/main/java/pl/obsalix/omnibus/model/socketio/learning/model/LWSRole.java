/*
 * Lists the two session roles with their JSON names, and getSerializedName reads a constant's
 * SerializedName annotation through reflection on its enum field.
 */
package pl.obsalix.omnibus.model.socketio.learning.model;

import androidx.annotation.Keep;

import lombok.SneakyThrows;

import com.google.gson.annotations.SerializedName;

@Keep
public enum LWSRole {
    @SerializedName("student")
    STUDENT,
    @SerializedName("teacher")
    TEACHER;

    @SneakyThrows
    public String getSerializedName() {
        // SneakyThrows lets getField's checked exception escape undeclared; both constants carry
        // the annotation, giving "student" and "teacher".
        SerializedName annotation = LWSRole.class.getField(this.name()).getAnnotation(SerializedName.class);
        return annotation == null ? null : annotation.value();
    }
}
