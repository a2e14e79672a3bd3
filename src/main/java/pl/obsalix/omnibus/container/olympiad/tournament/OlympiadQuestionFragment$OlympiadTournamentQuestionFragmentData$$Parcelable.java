/*
 * Writes and reads an OlympiadTournamentQuestionFragmentData through an Android Parcel, using
 * Parceler's identity tracking. write emits an int key and, the first time it sees an instance,
 * that instance's three fields. read either rebuilds the instance or returns one it already
 * rebuilt under the same key. The wrapper holds one instance, which CREATOR, getParcel and
 * writeToParcel all use. Each top-level read or write starts a fresh IdentityCollection, so shared
 * references are kept only within one parcel operation.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable implements Parcelable, ParcelWrapper<OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData> {

  /**
   * The wrapped instance, set only by the constructor and returned unchanged by getParcel.
   */
  private OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data$$0;

  public final static Parcelable.Creator<OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable> CREATOR = new Creator<OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable>() {
        @Override
        public OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$0) {
            // A new IdentityCollection for each unparcel means keys from this parcel never match
            // instances from another parcel.
            return new OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable(read(parcel$$0, new IdentityCollection()));
        }

        @Override
        public OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable[] newArray(int size) {
            return new OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable[size];
        }
    };

  public OlympiadQuestionFragment$OlympiadTournamentQuestionFragmentData$$Parcelable(OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data$$2) {
    super();
    data$$0 = data$$2;
  }

  public static OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData read(android.os.Parcel parcel$$1, IdentityCollection identityMap$$0) {
    int int$$0 = parcel$$1.readInt();
    // A key already in the map means write met this same instance earlier in the parcel, so the
    // earlier object is returned and no fields follow in the stream.
    if (identityMap$$0.containsKey(int$$0)) {
      // A key that is only reserved has no finished instance behind it yet, so reading stops with
      // ParcelerRuntimeException rather than return it.
      if (identityMap$$0.isReserved(int$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData) identityMap$$0.get(int$$0);
    }
    // The new instance is stored under a freshly reserved slot before its fields are read, and
    // under the key read from the parcel afterwards, so later back references to that key resolve
    // to it.
    int int$$1 = identityMap$$0.reserve();
    OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data$$1 = new OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData();
    identityMap$$0.put(int$$1, data$$1);
    // Fields are read in exactly the order write emits them: questionId, olympiadId, then points.
    // Changing the order on one side alone shifts every later value.
    data$$1.questionId = parcel$$1.readLong();
    data$$1.olympiadId = parcel$$1.readLong();
    data$$1.points = parcel$$1.readInt();
    identityMap$$0.put(int$$0, data$$1);
    return data$$1;
  }

  public static void write(OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData data$$3, android.os.Parcel parcel$$3, int flags$$1, IdentityCollection identityMap$$1) {
    int id$$0 = identityMap$$1.getKey(data$$3);
    // getKey gives -1 for an instance not yet written in this parcel, and any other key is written
    // alone as a back reference. For example, the same instance written twice yields its new key
    // plus its fields, then just the key.
    if (id$$0 != -1) {
      parcel$$3.writeInt(id$$0);
    } else {
      parcel$$3.writeInt(identityMap$$1.put(data$$3));
      parcel$$3.writeLong(data$$3.questionId);
      parcel$$3.writeLong(data$$3.olympiadId);
      parcel$$3.writeInt(data$$3.points);
    }
  }

  @Override
  public OlympiadQuestionFragment.OlympiadTournamentQuestionFragmentData getParcel() {
    return data$$0;
  }

  @Override
  public int describeContents() {
    // Returns 0 because the payload holds only primitives and no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$2, int flags$$0) {
    write(data$$0, parcel$$2, flags$$0, new IdentityCollection());
  }

}
