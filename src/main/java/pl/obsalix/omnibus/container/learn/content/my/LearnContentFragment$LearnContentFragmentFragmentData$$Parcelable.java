/*
 * Parcelable wrapper that carries LearnContentFragmentFragmentData through a Parcel using
 * Parceler's identity scheme. writeToParcel and CREATOR each start a fresh IdentityCollection and
 * hand off to the static write and read, which another wrapper can also call with a shared
 * collection. write emits an identity int and then, only the first time an instance is seen, the
 * class context, the note-editor flag and the topic id; read must consume them in that same order.
 */
package pl.obsalix.omnibus.container.learn.content.my;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.ParcelWrapper;
import org.parceler.IdentityCollection;

public class LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnContentFragment.LearnContentFragmentFragmentData> {

  private LearnContentFragment.LearnContentFragmentFragmentData data;

  public static final Parcelable.Creator<LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable>() {
    @Override
    public LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable createFromParcel(Parcel parcel) {
      return new LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable(read(parcel, new org.parceler.IdentityCollection()));
    }

    @Override
    public LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable[] newArray(int size) {
      return new LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable[size];
    }
  };

  public LearnContentFragment$LearnContentFragmentFragmentData$$Parcelable(LearnContentFragment.LearnContentFragmentFragmentData data) {
    this.data = data;
  }

  @Override
  public LearnContentFragment.LearnContentFragmentFragmentData getParcel() {
    return data;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(data, parcel, flags, new org.parceler.IdentityCollection());
  }

  /**
   * An instance already in parcelContext is written as its key alone, so an object referenced
   * twice is serialized once and restored as a single instance.
   */
  public static void write(LearnContentFragment.LearnContentFragmentFragmentData data, Parcel parcel, int flags, org.parceler.IdentityCollection parcelContext) {
    int identity = parcelContext.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the key written here, and the nested ClassContext wrapper shares parcelContext
      // so its own repeated references are collapsed too.
      parcel.writeInt(parcelContext.put(data));
      pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.write(data.classContext, parcel, flags, parcelContext);
      // The flag travels as 1 or 0, and read treats only 1 as true.
      parcel.writeInt(data.markAsGoToNoteEditorFragment ? 1 : 0);
      parcel.writeLong(data.schoolTopicId);
    }
  }

  public static LearnContentFragment.LearnContentFragmentFragmentData read(Parcel parcel, org.parceler.IdentityCollection parcelContext) {
    int identity = parcel.readInt();
    LearnContentFragment.LearnContentFragmentFragmentData data;
    // A known identity returns the instance already built; if its slot is still only reserved,
    // that object is still being read further up the stack, so the data refers to itself and
    // reading stops with an exception.
    if (parcelContext.containsKey(identity)) {
      if (parcelContext.isReserved(identity)) {
          throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LearnContentFragment.LearnContentFragmentFragmentData) parcelContext.get(identity);
    }
    // The new instance is registered under a reserved key before its fields are read, then under
    // the identity written by write once they are filled in.
    int mark = parcelContext.reserve();
    data = new LearnContentFragment.LearnContentFragmentFragmentData();
    parcelContext.put(mark, data);
    data.classContext = pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.read(parcel, parcelContext);
    data.markAsGoToNoteEditorFragment = parcel.readInt() == 1;
    data.schoolTopicId = parcel.readLong();
    parcelContext.put(identity, data);
    return data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

}
