package pl.obsalix.omnibus.model.socketio.learning.model;

import androidx.annotation.Keep;

import lombok.SneakyThrows;

import sb.c_2;

/**
 * Keep preserves the constant names that getField looks up by name().
 */
@Keep
public enum LWSRole {
    @c_2("student")
    STUDENT,
    @c_2("teacher")
    TEACHER;

    /**
     * Enum constants are public static fields, so getField finds each one. Returns null if the
     * constant has no c_2 annotation.
     */
    @SneakyThrows
    public String getSerializedName() {
        c_2 annotation = LWSRole.class.getField(this.name()).getAnnotation(c_2.class);
        return annotation == null ? null : annotation.value();
    }
}
