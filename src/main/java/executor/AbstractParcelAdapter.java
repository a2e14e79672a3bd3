/*
 * Converts values to and from an Android Parcel in one of three layouts picked by the type code: 7
 * for a Collection, 8 for one nullable object, and anything else for a SparseArray. The final
 * toParcel and fromParcel handle counts and null markers. For the items they call writeElement,
 * writeObject, createCollection, readElement and readObject, which throw
 * UnsupportedOperationException unless a subclass overrides them. The class also serves as an
 * OkHttp WebSocketListener whose open, message, closing and failure callbacks are left abstract.
 */
package executor;

import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import okhttp3.WebSocket;

import okio.ByteString;


import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;


import okhttp3.Response;

import androidx.transition.Transition;
import androidx.transition.TransitionValues;

public abstract class AbstractParcelAdapter extends okhttp3.WebSocketListener implements org.parceler.ParcelConverter {
    /**
     * Fixed per instance; toParcel and fromParcel must branch on the same value for a parcel to
     * read back what was written.
     */
    public final int type;

    public AbstractParcelAdapter(int type) {
        this.type = type;
    }

    public long animate(ViewGroup viewGroup, Transition sceneTransition, TransitionValues viewSnapshot, TransitionValues viewSnapshot2) { throw new UnsupportedOperationException(); }

    public AbstractCollection createCollection() { throw new UnsupportedOperationException(); }

    public Path createPath(float f, float f2, float f3, float f4) { throw new UnsupportedOperationException(); }

    public void reset() { throw new UnsupportedOperationException(); }

    public void captureValues(TransitionValues viewSnapshot) { throw new UnsupportedOperationException(); }

    public Object readElement(Parcel in) { throw new UnsupportedOperationException(); }

    public Object readObject(Parcel in) { throw new UnsupportedOperationException(); }

    public void writeElement(Object element, Parcel parcel) { throw new UnsupportedOperationException(); }

    public void writeObject(Object element, Parcel parcel) { throw new UnsupportedOperationException(); }

    public abstract void onClosing(WebSocket webSocketSession, int i, String str);

    /**
     * Only rejects a null socket via Kotlin's parameter check.
     */
    public void onClosed(WebSocket webSocketSession, int i, String str) {
        Intrinsics.checkNotNullParameter(webSocketSession, "webSocket");
    }

    public abstract void onFailure(WebSocket webSocketSession, Throwable th, Response httpResponse);

    public Object createCarouselStrategy(Object carouselParams, View view) { throw new UnsupportedOperationException(); }

    public void setLayoutMode(int i) { throw new UnsupportedOperationException(); }

    public void applyTypeface(Typeface typeface, boolean z) { throw new UnsupportedOperationException(); }

    public abstract void onMessage(WebSocket webSocketSession, ByteString webSocketPayload);

    public abstract void onMessage(WebSocket webSocketSession, String str);

    public abstract void onOpen(WebSocket socketEvent, Response httpResponse);

    public void onDuration(long duration) {
        // no-op
    }

    public void onEvent(Object event) {
        // no-op
    }

    @Override
    public final void toParcel(Object obj, Parcel parcel) {
        // Every branch starts with an int header in which -1 stands for null, letting fromParcel
        // tell null apart from empty.
        switch (type) {
            case 7:
                Collection collection = (Collection) obj;
                if (collection == null) {
                    parcel.writeInt(-1);
                } else {
                    // Count first, then items in iteration order: a list [a, b] becomes 2, a, b,
                    // with each item encoded by writeElement.
                    parcel.writeInt(collection.size());
                    Iterator it2 = collection.iterator();
                    while (it2.hasNext()) {
                        writeElement(it2.next(), parcel);
                    }
                }
                break;
            case 8:
                if (obj == null) {
                    parcel.writeInt(-1);
                } else {
                    parcel.writeInt(1);
                    writeObject(obj, parcel);
                }
                break;
            default:
                SparseArray sparseArray = (SparseArray) obj;
                if (sparseArray == null) {
                    parcel.writeInt(-1);
                } else {
                    // Entries go as key then value in index order, so {3: x, 9: y} becomes 2, 3,
                    // x, 9, y.
                    parcel.writeInt(sparseArray.size());
                    for (int i = 0; i < sparseArray.size(); i++) {
                        parcel.writeInt(sparseArray.keyAt(i));
                        writeElement(sparseArray.valueAt(i), parcel);
                    }
                }
                break;
        }
    }

    public final Object fromParcel(Parcel parcel) {
        Object obj = null;
        switch (type) {
            case 7:
                // Any header other than -1 is taken as the count; createCollection supplies the
                // container and readElement fills it in written order.
                int i = parcel.readInt();
                if (i != -1) {
                    obj = createCollection();
                    for (int i2 = 0; i2 < i; i2++) {
                        ((AbstractCollection) obj).add(readElement(parcel));
                    }
                    break;
                }
                break;
            case 8:
                // Consumes the presence marker from toParcel before readObject reads the value.
                obj = parcel.readInt() != -1 ? readObject(parcel) : null;
                break;
            default:
                int i3 = parcel.readInt();
                // A negative header yields null; otherwise the SparseArray is presized to the
                // count and append rebuilds the pairs in written order.
                if (i3 >= 0) {
                    obj = new SparseArray(i3);
                    for (int i4 = 0; i4 < i3; i4++) {
                        ((SparseArray) obj).append(parcel.readInt(), readElement(parcel));
                    }
                    break;
                }
                break;
        }
        return obj;
    }
}
