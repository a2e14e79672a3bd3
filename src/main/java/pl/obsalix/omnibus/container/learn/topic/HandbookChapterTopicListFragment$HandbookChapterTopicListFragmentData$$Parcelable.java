/*
 * Wraps a HandbookChapterTopicListFragmentData so it can travel inside an Android Parcel, writing
 * its chapter name and topic-id array and reading them back in the same order. The write and read
 * methods share an IdentityCollection. An instance already recorded in one pass is written only as
 * its identity number, and read returns the earlier object when that number comes back. CREATOR is
 * what Android uses to rebuild the wrapper, and writeToParcel and createFromParcel each start with
 * a fresh identity map.
 */
package pl.obsalix.omnibus.container.learn.topic;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable implements Parcelable, ParcelWrapper<HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData> {
  private HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData handbookChapterTopicListFragmentData;
  public static final Parcelable.Creator<HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable>() {
    public HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable createFromParcel(Parcel parcel) {
      return new HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
    }

    public HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable[] newArray(int size) {
      return new HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable[size];
    }
  };

  public HandbookChapterTopicListFragment$HandbookChapterTopicListFragmentData$$Parcelable(HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData data) {
    handbookChapterTopicListFragmentData = data;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(handbookChapterTopicListFragmentData, parcel, flags, new IdentityCollection());
  }

  public static void write(HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
    // A key other than -1 means this instance was already written in this pass, so only its number
    // goes out and the fields are not repeated.
    int identity = identityMap.getKey(data);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The new identity number is written before the fields so that read can match it first.
      parcel.writeInt(identityMap.put(data));
      parcel.writeString(data.chapterName);
      // -1 marks a null array, while an empty array writes 0 and no longs; for example {5, 9}
      // writes 2, then 5, then 9.
      if (data.topicIds == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(data.topicIds.length);
        for (long value : data.topicIds) {
          parcel.writeLong(value);
        }
      }
    }
  }

  public HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData getParcel() {
    return handbookChapterTopicListFragmentData;
  }

  public static HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // If the map reports this number as reserved, read stops with a ParcelerRuntimeException
      // instead of returning the entry.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData) identityMap.get(identity);
    }
    // The new instance is registered under a reservation before its fields are read.
    int reservation = identityMap.reserve();
    HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData data = new HandbookChapterTopicListFragment.HandbookChapterTopicListFragmentData();
    identityMap.put(reservation, data);
    data.chapterName = parcel.readString();
    long[] topicIds;
    int size = parcel.readInt();
    // Any negative size restores null, matching the -1 that write emits for a null array.
    if (size < 0) {
      topicIds = null;
    } else {
      topicIds = new long[size];
      for (int i = 0; i < size; i++) {
        topicIds[i] = parcel.readLong();
      }
    }
    data.topicIds = topicIds;
    // Storing the object under the parcel's own identity number lets later occurrences of that
    // number resolve to this same object.
    identityMap.put(identity, data);
    return data;
  }
}
