/*
 * Manages repeated fields that hold plain List objects, read and written at a raw field offset
 * through UnsafeUtil. It tells apart four kinds of list: lazy string lists, protobuf lists that
 * are also ManagedList, lists of the Collections.unmodifiableList class, and all others. Each kind
 * is handled differently when a field is made writable, read-only or merged. mutableCopyOf is the
 * shared step: it makes sure the field holds a writable list and stores any replacement back into
 * the message before returning it.
 */
package auth;

import com.google.protobuf.Internal;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.UnmodifiableLazyStringList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    public static final Class unmodifiableListType;

    static {
        // Captures the runtime class of an unmodifiable wrapper, so later checks can recognize
        // lists of that class or a subclass as read-only JDK lists.
        Class<?> listClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
        unmodifiableListType = listClass;
    }

    public ListFieldSchema() {
    }

    @Override // auth.FieldSchema
    public final List getMutableList(Object message, long offset) {
        // Asks for room for 10 more elements whenever a new list has to be created.
        return mutableCopyOf(message, offset, 10);
    }

    @Override // auth.FieldSchema
    public final void makeImmutable(Object message, long offset) {
        List immutableList;
        List list = (List) UnsafeUtil.getObject(message, offset);
        // Lazy string lists get an unmodifiable view stored in the field, and managed protobuf
        // lists are frozen in place, so nothing new is stored for them. Lists already of the
        // unmodifiable class are left alone, and anything else is wrapped.
        if (list instanceof LazyStringList) {
            immutableList = ((LazyStringList) list).getUnmodifiableView();
        } else if (unmodifiableListType.isAssignableFrom(list.getClass())) {
            return;
        } else {
            if ((list instanceof ManagedList) && (list instanceof Internal.ProtobufList)) {
                Internal.ProtobufList protoList = (Internal.ProtobufList) list;
                if (protoList.isModifiable()) {
                    protoList.makeImmutable();
                    return;
                }
                return;
            }
            immutableList = Collections.unmodifiableList(list);
        }
        UnsafeUtil.putObject(message, offset, immutableList);
    }

    @Override // auth.FieldSchema
    public final void mergeFrom(Object message, Object other, long offset) {
        List list = (List) UnsafeUtil.getObject(other, offset);
        // Makes the message's field writable first, sized for the other list's elements. For
        // example, a read-only list of 3 merged with 2 elements becomes an ArrayList with capacity
        // 5 that holds the 3.
        List mutableCopy = mutableCopyOf(message, offset, list.size());
        int size = mutableCopy.size();
        int otherSize = list.size();
        if (size > 0 && otherSize > 0) {
            mutableCopy.addAll(list);
        }
        // When the message's list is empty, the field is set to the other message's list object
        // itself, not a copy. Otherwise it keeps the writable list, which now holds both sets of
        // elements in order.
        if (size > 0) {
            list = mutableCopy;
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    // Returns a writable list for the field, replacing empty or read-only lists with one that has room for extraCapacity more elements.
    public static List mutableCopyOf(Object message, long offset, int extraCapacity) {
        List newList;
        List list = (List) UnsafeUtil.getObject(message, offset);
        // An empty field is replaced outright by a new list of the same kind with capacity
        // extraCapacity, since there is nothing to copy.
        if (list.isEmpty()) {
            if (list instanceof LazyStringList) {
                newList = new LazyStringArrayList(extraCapacity);
            } else if ((list instanceof ManagedList) && (list instanceof Internal.ProtobufList)) {
                newList = ((Internal.ProtobufList) list).mutableCopyWithCapacity(extraCapacity);
            } else {
                newList = new ArrayList(extraCapacity);
            }
            UnsafeUtil.putObject(message, offset, newList);
            return newList;
        } else if (unmodifiableListType.isAssignableFrom(list.getClass())) {
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            UnsafeUtil.putObject(message, offset, arrayList);
            return arrayList;
        } else if (list instanceof UnmodifiableLazyStringList) {
            LazyStringArrayList copiedList = new LazyStringArrayList(list.size() + extraCapacity);
            copiedList.addAll(copiedList.size(), (UnmodifiableLazyStringList) list);
            UnsafeUtil.putObject(message, offset, copiedList);
            return copiedList;
        } else if ((list instanceof ManagedList) && (list instanceof Internal.ProtobufList)) {
            Internal.ProtobufList protoList = (Internal.ProtobufList) list;
            // A managed protobuf list that is still modifiable is returned as is, while a frozen
            // one is replaced by a copy with the extra capacity.
            if (protoList.isModifiable()) {
                return list;
            }
            Internal.ProtobufList grownList = protoList.mutableCopyWithCapacity(list.size() + extraCapacity);
            UnsafeUtil.putObject(message, offset, grownList);
            return grownList;
        } else {
            return list;
        }
    }
}
