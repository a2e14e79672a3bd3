package auth;

import com.google.android.gms.internal.firebase_auth_api.zzagp;
import com.google.android.gms.internal.firebase_auth_api.zzagw;
import com.google.android.gms.internal.firebase_auth_api.zzagx;
import com.google.android.gms.internal.firebase_auth_api.zzaja;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ListFieldSchema extends FieldSchema {
    public static final Class unmodifiableListType;

    static {
        // Captures the runtime class of the JDK unmodifiable wrapper once, so lists that are
        // already wrapped are recognised and left alone.
        Class<?> listClass = Collections.unmodifiableList(Collections.emptyList()).getClass();
        unmodifiableListType = listClass;
    }

    public ListFieldSchema() {
    }

    @Override // auth.FieldSchema
    public final List getMutableList(Object message, long offset) {
        // Reserves room for 10 more elements when the field has to be replaced.
        return mutableCopyOf(message, offset, 10);
    }

    @Override // auth.FieldSchema
    public final void makeImmutable(Object message, long offset) {
        List immutableList;
        List list = (List) UnsafeUtil.getObject(message, offset);
        if (list instanceof zzagx) {
            immutableList = ((zzagx) list).zze();
        } else if (unmodifiableListType.isAssignableFrom(list.getClass())) {
            return;
        } else {
            // For these lists the field is never replaced, and zzb() is called only when zzc()
            // returns true.
            if ((list instanceof ManagedList) && (list instanceof zzagp)) {
                zzagp protoList = (zzagp) list;
                if (protoList.zzc()) {
                    protoList.zzb();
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
        List mutableCopy = mutableCopyOf(message, offset, list.size());
        int size = mutableCopy.size();
        int otherSize = list.size();
        // When this list is empty, the field ends up holding the other message's list instance
        // itself, not a copy. When only the other list is empty, the writable copy is stored.
        if (size > 0 && otherSize > 0) {
            mutableCopy.addAll(list);
        }
        if (size > 0) {
            list = mutableCopy;
        }
        UnsafeUtil.putObject(message, offset, list);
    }

    // Returns a writable list for the field, replacing empty or read-only lists with one that has room for extraCapacity more elements.
    public static List mutableCopyOf(Object message, long offset, int extraCapacity) {
        List newList;
        List list = (List) UnsafeUtil.getObject(message, offset);
        // An empty list is always replaced by a new one sized to extraCapacity, even if it was
        // already writable.
        if (list.isEmpty()) {
            if (list instanceof zzagx) {
                newList = new zzagw(extraCapacity);
            } else if ((list instanceof ManagedList) && (list instanceof zzagp)) {
                newList = ((zzagp) list).zzd(extraCapacity);
            } else {
                newList = new ArrayList(extraCapacity);
            }
            UnsafeUtil.putObject(message, offset, newList);
            return newList;
        } else if (unmodifiableListType.isAssignableFrom(list.getClass())) {
            // A read-only list of 3 elements with extraCapacity 10 is copied into an ArrayList of
            // capacity 13.
            ArrayList arrayList = new ArrayList(list.size() + extraCapacity);
            arrayList.addAll(list);
            UnsafeUtil.putObject(message, offset, arrayList);
            return arrayList;
        } else if (list instanceof zzaja) {
            zzagw copiedList = new zzagw(list.size() + extraCapacity);
            copiedList.addAll(copiedList.size(), (zzaja) list);
            UnsafeUtil.putObject(message, offset, copiedList);
            return copiedList;
        } else if ((list instanceof ManagedList) && (list instanceof zzagp)) {
            zzagp protoList = (zzagp) list;
            // Such a list is returned as is when zzc() is true; otherwise zzd supplies a
            // replacement that is stored in the field.
            if (protoList.zzc()) {
                return list;
            }
            zzagp grownList = protoList.zzd(list.size() + extraCapacity);
            UnsafeUtil.putObject(message, offset, grownList);
            return grownList;
        } else {
            // Any other non-empty list is returned unchanged, and the field is not rewritten.
            return list;
        }
    }
}
