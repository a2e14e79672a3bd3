/*
 * Writes LearnFragmentData into an Android Parcel and rebuilds it from one. write and read must
 * agree on the field order: identity key, animation state, page enum name, subject id, school,
 * class. An IdentityCollection tracks the instances already handled in one pass. A repeated
 * reference is written as its identity key alone, and read hands back the instance already built
 * for that key.
 */
package pl.obsalix.omnibus.container.learn;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import app.tabs.SectionTab;

public class LearnFragment$LearnFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnFragment.LearnFragmentData> {

  private LearnFragment.LearnFragmentData learnFragmentData$$0;

  public LearnFragment$LearnFragmentData$$Parcelable(LearnFragment.LearnFragmentData learnFragmentData$$2) {
    learnFragmentData$$0 = learnFragmentData$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel$$0, int flags) {
    write(learnFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(LearnFragment.LearnFragmentData learnFragmentData$$1, Parcel parcel$$0, int flags, IdentityCollection parcelContext$$0) {
    // getKey gives -1 for an object not yet written in this pass. Any other key means only that
    // key goes out and the fields are skipped.
    int identity$$0 = parcelContext$$0.getKey(learnFragmentData$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
      return;
    }
    int identity$$1 = parcelContext$$0.put(learnFragmentData$$1);
    parcel$$0.writeInt(identity$$1);
    parcel$$0.writeInt(learnFragmentData$$1.animationCurrState);
    SectionTab sectionTab$$0 = learnFragmentData$$1.currPage;
    // The enum is stored by name, and a null page is kept as a null string. read reverses this
    // with Enum.valueOf, which throws if the name matches no SectionTab constant.
    parcel$$0.writeString(sectionTab$$0 == null ? null : sectionTab$$0.name());
    parcel$$0.writeLong(learnFragmentData$$1.schoolSubjectId);
    parcel$$0.writeString(learnFragmentData$$1.selectedSchool);
    parcel$$0.writeString(learnFragmentData$$1.selectedClass);
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public LearnFragment.LearnFragmentData getParcel() {
    return learnFragmentData$$0;
  }

  public static final Parcelable.Creator<LearnFragment$LearnFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnFragment$LearnFragmentData$$Parcelable>() {

    @Override
    public LearnFragment$LearnFragmentData$$Parcelable createFromParcel(Parcel parcel$$1) {
      return new LearnFragment$LearnFragmentData$$Parcelable(read(parcel$$1, new IdentityCollection()));
    }

    @Override
    public LearnFragment$LearnFragmentData$$Parcelable[] newArray(int size) {
      return new LearnFragment$LearnFragmentData$$Parcelable[size];
    }

  };

  public static LearnFragment.LearnFragmentData read(Parcel parcel$$1, IdentityCollection parcelContext$$1) {
    int identity$$2 = parcel$$1.readInt();
    // A known key maps either to a finished instance or to one that is still reserved. A reserved
    // key means that instance is still being built, and returning it would loop.
    if (parcelContext$$1.containsKey(identity$$2)) {
      if (parcelContext$$1.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (LearnFragment.LearnFragmentData) parcelContext$$1.get(identity$$2);
    }
    // The new instance is registered under a fresh reserved key before its fields are read.
    int identity$$3 = parcelContext$$1.reserve();
    LearnFragment.LearnFragmentData learnFragmentData$$3 = new LearnFragment.LearnFragmentData();
    parcelContext$$1.put(identity$$3, learnFragmentData$$3);
    // Fields are assigned directly, so setSchoolSubjectId's write to shared preferences does not
    // run during restore.
    learnFragmentData$$3.animationCurrState = parcel$$1.readInt();
    String currPageName$$0 = parcel$$1.readString();
    learnFragmentData$$3.currPage = currPageName$$0 == null ? null : Enum.valueOf(SectionTab.class, currPageName$$0);
    learnFragmentData$$3.schoolSubjectId = parcel$$1.readLong();
    learnFragmentData$$3.selectedSchool = parcel$$1.readString();
    learnFragmentData$$3.selectedClass = parcel$$1.readString();
    // The instance is also registered under the key read from the parcel, so later references to
    // that key resolve to it.
    parcelContext$$1.put(identity$$2, learnFragmentData$$3);
    return learnFragmentData$$3;
  }

}
