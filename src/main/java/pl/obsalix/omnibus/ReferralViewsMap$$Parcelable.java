/*
 * Parceler wrapper that writes a ReferralViewsMap to an Android Parcel and reads it back. write
 * emits an identity int, then the map size (-1 for a null map), then each key string followed by
 * its TransitionParams; read consumes the same order. An IdentityCollection records instances
 * already handled, so an object met again is written as its identity only and read back as the
 * earlier instance. CREATOR and writeToParcel each start a fresh IdentityCollection.
 */
package pl.obsalix.omnibus;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.event.TransitionParams;
import pl.obsalix.omnibus.event.TransitionParams$$Parcelable;

public class ReferralViewsMap$$Parcelable implements Parcelable, ParcelWrapper<ReferralViewsMap> {

    private ReferralViewsMap referralViewsMap;
    public static final Creator<ReferralViewsMap$$Parcelable> CREATOR = new Creator<ReferralViewsMap$$Parcelable>() {
        @Override
        public ReferralViewsMap$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per top-level read keeps identities from carrying over
            // between parcels.
            return new ReferralViewsMap$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ReferralViewsMap$$Parcelable[] newArray(int size) {
            return new ReferralViewsMap$$Parcelable[size];
        }
    };

    public ReferralViewsMap$$Parcelable(ReferralViewsMap referralViewsMap) {
        this.referralViewsMap = referralViewsMap;
    }

    @Override
    public ReferralViewsMap getParcel() {
        return referralViewsMap;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(referralViewsMap, parcel, flags, new IdentityCollection());
    }

    public static ReferralViewsMap read(android.os.Parcel parcel, IdentityCollection parcelContext) {
        // The first int is the identity that write emitted for this instance.
        int identity = parcel.readInt();
        // A known identity is either still reserved, meaning the instance is being built and its
        // references form a loop, which throws, or complete, in which case the earlier instance is
        // returned.
        if (parcelContext.containsKey(identity)) {
            if (parcelContext.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            ReferralViewsMap referralViewsMap = (ReferralViewsMap) parcelContext.get(identity);

            return referralViewsMap;
        }

        int id = parcelContext.reserve();
        ReferralViewsMap createdMap = new ReferralViewsMap();
        parcelContext.put(id, createdMap);
        HashMap hashMap = null;

        // A size of -1 means the map was null, and the map is then left null.
        int size = parcel.readInt();
        if (size >= 0) {
            if (size < 0) throw new ParcelerRuntimeException("Expected size must be non-negative");
            // Sizes the HashMap so the entries fit under the default 0.75 load factor without
            // rehashing: size 2 gives 3, size 6 gives 9 (6 / 0.75 + 1), and sizes of 2^30 or more
            // use Integer.MAX_VALUE.
            hashMap = new HashMap(size < 3 ? size + 1 : size < 1073741824 ? (int) ((float) size / 0.75f + 1.0f) : Integer.MAX_VALUE);

            for (int i = 0; i < size; i++) {
                String key = parcel.readString();

                // The same IdentityCollection is passed down, so identities inside the values
                // resolve within this parcel.
                TransitionParams transitionParams = TransitionParams$$Parcelable.read(parcel, parcelContext);

                hashMap.put(key, transitionParams);
            }
        }
        createdMap.map = hashMap;
        parcelContext.put(identity, createdMap);
        return createdMap;
    }

    public static void write(ReferralViewsMap referralViewsMap, android.os.Parcel parcel, int i, IdentityCollection parcelContext) {
        // -1 means this instance was not yet written; any other value means it was, so only that
        // identity is written and read returns the earlier object.
        int identityForParcelable = parcelContext.getKey(referralViewsMap);
        if (identityForParcelable != -1) {
            parcel.writeInt(identityForParcelable);
            return;
        }

        // put assigns a new identity and returns it; it is written first so read can register the
        // instance under it.
        parcel.writeInt(parcelContext.put(referralViewsMap));

        if (referralViewsMap.map == null) {
            // -1 lets read restore a null map as null rather than as an empty map.
            parcel.writeInt(-1);
        } else {
            parcel.writeInt(referralViewsMap.map.size());

            // Entries go out in the map's iteration order; read rebuilds the map by key, so that
            // order has no effect.
            for (Map.Entry<String, TransitionParams> entry : referralViewsMap.map.entrySet()) {
                parcel.writeString(entry.getKey());
                TransitionParams transitionParams = entry.getValue();
                TransitionParams$$Parcelable.write(transitionParams, parcel, i, parcelContext);
            }
        }
    }
}
