/*
 * Writes a SavedFragmentData to an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection to track instances. write gets an identity key for the instance. On first
 * sight it writes a new key and then the savedContentTypePosition int; on a repeat it writes only
 * the existing key. read mirrors this: it reads the key and returns an instance already built
 * under that key. Otherwise it reserves a slot, builds the instance, reads the int and stores the
 * result under the key. writeToParcel and CREATOR each start a fresh collection, so every parcel
 * has its own key numbering.
 */
package pl.obsalix.omnibus.container.saved;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SavedFragment$SavedFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<SavedFragment.SavedFragmentData>
{

  private SavedFragment.SavedFragmentData savedFragmentData$$0;

  /**
   * Android uses this to rebuild the wrapper from a parcel. The read order must stay in step with
   * write.
   */
  public static final Parcelable.Creator<SavedFragment$SavedFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<SavedFragment$SavedFragmentData$$Parcelable>() {
    @Override
    public SavedFragment$SavedFragmentData$$Parcelable createFromParcel(Parcel parcel$$4) {
      return new SavedFragment$SavedFragmentData$$Parcelable(read(parcel$$4, new IdentityCollection()));
    }

    @Override
    public SavedFragment$SavedFragmentData$$Parcelable[] newArray(int size) {
      return new SavedFragment$SavedFragmentData$$Parcelable[size];
    }
  };

  public SavedFragment$SavedFragmentData$$Parcelable(SavedFragment.SavedFragmentData savedFragmentData$$2) {
    savedFragmentData$$0 = savedFragmentData$$2;
  }

  @Override
  public SavedFragment.SavedFragmentData getParcel() {
    return savedFragmentData$$0;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(savedFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(SavedFragment.SavedFragmentData savedFragmentData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection context$$1) {
    // A key of -1 means this instance has not yet been written into this collection.
    int identity$$0 = context$$1.getKey(savedFragmentData$$1);
    if (identity$$0 != -1) {
      parcel$$1.writeInt(identity$$0);
    } else {
      // The new key is written before the field because read takes the key first and the int
      // second.
      parcel$$1.writeInt(context$$1.put(savedFragmentData$$1));
      parcel$$1.writeInt(savedFragmentData$$1.savedContentTypePosition);
    }
  }

  public static SavedFragment.SavedFragmentData read(Parcel parcel$$2, IdentityCollection context$$0) {
    int identity$$1 = parcel$$2.readInt();
    if (context$$0.containsKey(identity$$1)) {
      // A reserved key has no finished instance yet, so reaching it means an instance refers back
      // to itself while it is still being built.
      if (context$$0.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (SavedFragment.SavedFragmentData) context$$0.get(identity$$1);
    }
    // The slot is reserved before construction so that such a loop is detected rather than
    // recursing.
    int key$$0 = context$$0.reserve();
    SavedFragment.SavedFragmentData savedFragmentData$$3 = new SavedFragment.SavedFragmentData();
    context$$0.put(key$$0, savedFragmentData$$3);
    savedFragmentData$$3.savedContentTypePosition = parcel$$2.readInt();
    // Stored under the parcel's key so that any later occurrence of the same key returns this
    // instance.
    context$$0.put(identity$$1, savedFragmentData$$3);
    return savedFragmentData$$3;
  }

  @Override
  public int describeContents() {
    return 0;
  }
}
