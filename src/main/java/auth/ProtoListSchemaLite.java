/*
 * Handles repeated fields stored as protobuf lists at a raw field offset. It makes them writable,
 * freezes them, or merges one message's list into another's, and writes any new list back through
 * UnsafeUtil.
 */
package auth;

import com.google.protobuf.Internal;

import java.util.List;

public final class ProtoListSchemaLite extends FieldSchema {
    @Override // auth.FieldSchema
    public final List getMutableList(Object message, long offset) {
        Internal.ProtobufList protoList = (Internal.ProtobufList) UnsafeUtil.getObject(message, offset);
        if (!protoList.isModifiable()) {
            int size = protoList.size();
            // A frozen list is replaced by a writable copy with capacity 10 when it is empty and
            // double its size otherwise, e.g. 4 elements give capacity 8.
            protoList = protoList.mutableCopyWithCapacity(size == 0 ? 10 : size + size);
            UnsafeUtil.putObject(message, offset, protoList);
            return protoList;
        }
        return protoList;
    }

    @Override // auth.FieldSchema
    public final void makeImmutable(Object message, long offset) {
        ((Internal.ProtobufList) UnsafeUtil.getObject(message, offset)).makeImmutable();
    }

    @Override // auth.FieldSchema
    public final void mergeFrom(Object message, Object other, long offset) {
        Internal.ProtobufList protoList = (Internal.ProtobufList) UnsafeUtil.getObject(message, offset);
        Internal.ProtobufList otherList = (Internal.ProtobufList) UnsafeUtil.getObject(other, offset);
        int size = protoList.size();
        int otherSize = otherList.size();
        if (size > 0 && otherSize > 0) {
            if (!protoList.isModifiable()) {
                protoList = protoList.mutableCopyWithCapacity(size + otherSize);
            }
            protoList.addAll(otherList);
        }
        // If the message's list is empty, the field takes the other message's list object itself.
        // Otherwise it keeps its own list, copied first if frozen, with the other's elements
        // appended.
        if (size > 0) {
            otherList = protoList;
        }
        UnsafeUtil.putObject(message, offset, otherList);
    }
}
