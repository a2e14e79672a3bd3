/*
 * Immutable holder of a class id in which -1 means unknown. The factories build it from an
 * explicit id, as unknown, or from the current session's class id. Lombok @Data supplies the
 * one-argument constructor that the parcel wrapper calls.
 */
package pl.obsalix.omnibus.container.common;

import lombok.Data;

import brataren.SessionManager;

import org.parceler.Parcel;

@Data
@Parcel
public class ClassContext {
    public final long classId;

    public boolean isAvailable() {
        // Only -1 counts as unavailable, so any other id, including 0, is available.
        return this.classId != -1L;
    }

    public static ClassContext unknown() {
        return ClassContext.ofClass(-1L);
    }

    public static ClassContext user() {
        return ClassContext.ofClass(SessionManager.instance.getClassId());
    }

    public static ClassContext ofClass(long classId) {
        return new ClassContext(classId);
    }
}
