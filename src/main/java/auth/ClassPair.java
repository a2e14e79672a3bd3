/*
 * Immutable value key pairing an object class with its serialization class, where equality and
 * hashing both depend on exactly those two classes.
 */
package auth;

import androidx.appcompat.widget.h0_2;
import java.util.Arrays;

public final class ClassPair {
    public final Class objectType;
    public final Class serializationType;

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also rejects null, so equals(null) returns false instead of
        // throwing.
        if (!(obj instanceof ClassPair)) {
            return false;
        }
        ClassPair classPair = (ClassPair) obj;
        return classPair.objectType.equals(this.objectType) && classPair.serializationType.equals(this.serializationType);
    }

    @Override
    public final String toString() {
        return h0_2.d(this.objectType.getSimpleName(), " with serialization type: ", this.serializationType.getSimpleName());
    }

    public ClassPair(Class objectType, Class serializationType) {
        this.objectType = objectType;
        this.serializationType = serializationType;
    }

    @Override
    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal pairs always produce equal
        // hash codes.
        return Arrays.hashCode(new Object[]{this.objectType, this.serializationType});
    }
}
