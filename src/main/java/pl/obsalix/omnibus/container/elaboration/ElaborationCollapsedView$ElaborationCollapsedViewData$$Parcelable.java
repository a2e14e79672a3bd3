/*
 * Carries ElaborationCollapsedViewData, a scope string and a title string, through an Android
 * Parcel. writeToParcel and CREATOR each create a fresh IdentityCollection and delegate to the
 * static write and read. Other parcels can call write and read with a shared collection. An
 * instance is stored as its identity key, then scope, then title.
 */
package pl.obsalix.omnibus.container.elaboration;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable implements Parcelable, ParcelWrapper<ElaborationCollapsedView.ElaborationCollapsedViewData> {

  private ElaborationCollapsedView.ElaborationCollapsedViewData elaborationCollapsedViewData;

  public ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable(ElaborationCollapsedView.ElaborationCollapsedViewData data) {
    elaborationCollapsedViewData = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(elaborationCollapsedViewData, parcel, flags, new IdentityCollection());
  }

  public static void write(ElaborationCollapsedView.ElaborationCollapsedViewData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(data);
    // A key other than -1 means this instance was already written with this collection, so only
    // the key is written as a back-reference.
    if (identity != -1) {
      parcel.writeInt(identity);
      return;
    }
    parcel.writeInt(identityMap.put(data));
    // This order (scope, then title) is what read relies on, so the two sides must change
    // together.
    parcel.writeString(data.scope);
    parcel.writeString(data.title);
  }

  public static ElaborationCollapsedView.ElaborationCollapsedViewData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A reserved key means the instance is still being rebuilt further up, a loop that read
      // cannot resolve.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (ElaborationCollapsedView.ElaborationCollapsedViewData) identityMap.get(identity);
    }
    // The empty instance is stored under a reservation before its strings are read, which lets a
    // loop be detected.
    int reservation = identityMap.reserve();
      ElaborationCollapsedView.ElaborationCollapsedViewData data = new ElaborationCollapsedView.ElaborationCollapsedViewData();
    identityMap.put(reservation, data);
    data.scope = (parcel.readString());
    data.title = (parcel.readString());
    // Registers the finished instance under its written key so later back-references to it
    // resolve.
    identityMap.put(identity, data);
    return data;
  }

  @Override
  public ElaborationCollapsedView.ElaborationCollapsedViewData getParcel() {
    return elaborationCollapsedViewData;
  }

  public static final Parcelable.Creator<ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable> CREATOR = new Parcelable.Creator<ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable>() {
    @Override
    public ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel uses a new collection, so keys never carry over between parcels.
      return new ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable[] newArray(int size) {
      return new ElaborationCollapsedView$ElaborationCollapsedViewData$$Parcelable[size];
    }
  };
}
