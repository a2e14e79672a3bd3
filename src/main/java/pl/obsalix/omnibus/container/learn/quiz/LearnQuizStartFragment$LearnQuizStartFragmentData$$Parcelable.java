/*
 * Writes the fragment's data object into an Android Parcel and rebuilds it, using Parceler's
 * IdentityCollection so an instance met twice in one pass is stored once and later referred to by
 * its integer key. writeToParcel starts a fresh collection and hands off to the static write,
 * which puts the key and then, the first time only, the class context (through its own wrapper),
 * the favourite flag and the quiz id. CREATOR calls the static read, which must take the values
 * back in that same order.
 */
package pl.obsalix.omnibus.container.learn.quiz;

import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable implements Parcelable, ParcelWrapper<pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData> {

  /**
   * The wrapped instance: writeToParcel writes it and getParcel returns it.
   */
  private pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData learnQuizStartFragmentData$$0;

  public LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable(pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData learnQuizStartFragmentData$$0) {
    this.learnQuizStartFragmentData$$0 = learnQuizStartFragmentData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(learnQuizStartFragmentData$$0, parcel$$0, flags, new IdentityCollection());
  }

  public static void write(pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData learnQuizStartFragmentData$$1, android.os.Parcel parcel$$1, int flags, IdentityCollection parcelContext$$1) {
    // A key other than -1 means this instance was already written in this pass, so only its key
    // goes out and the fields are not repeated.
    int identity$$1 = parcelContext$$1.getKey(learnQuizStartFragmentData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
      // The key is written before the fields, so read can register the object under the same key
      // before it decodes nested objects.
      parcel$$1.writeInt(parcelContext$$1.put(learnQuizStartFragmentData$$1));
      pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.write(learnQuizStartFragmentData$$1.classContext, parcel$$1, flags, parcelContext$$1);
      // The boolean is stored as 1 or 0, and read treats only 1 as true.
      parcel$$1.writeInt(learnQuizStartFragmentData$$1.markAsFavoriteOnLoginInSuccess ? 1 : 0);
      parcel$$1.writeLong(learnQuizStartFragmentData$$1.quizId);
    }
  }

  @Override
  public pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData getParcel() {
    return learnQuizStartFragmentData$$0;
  }

  public static final Parcelable.Creator<pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable>() {
    @Override
    public pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
    @Override
    public pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable[] newArray(int size) {
      return new pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment$LearnQuizStartFragmentData$$Parcelable[size];
    }
  };
  public static pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData read(android.os.Parcel parcel$$3, IdentityCollection parcelContext$$2) {
    int identity$$2 = parcel$$3.readInt();
    // A known key is either a finished object, which is returned as the shared instance, or a
    // reserved slot still being built, which means a loop.
    if (parcelContext$$2.containsKey(identity$$2)) {
      if (parcelContext$$2.isReserved(identity$$2)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData) parcelContext$$2.get(identity$$2);
    }
    // The empty object is put in the reserved slot before classContext is read, so a nested
    // reference back to it resolves to this instance instead of recursing.
    int key$$2 = parcelContext$$2.reserve();
    pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData
         learnQuizStartFragmentData$$2;
    learnQuizStartFragmentData$$2 = new pl.obsalix.omnibus.container.learn.quiz.LearnQuizStartFragment.LearnQuizStartFragmentData();
    parcelContext$$2.put(key$$2, learnQuizStartFragmentData$$2);
    learnQuizStartFragmentData$$2.classContext = pl.obsalix.omnibus.container.common.ClassContext$$Parcelable.read(parcel$$3, parcelContext$$2);
    // The field order must match write: class context, then flag, then quiz id.
    learnQuizStartFragmentData$$2.markAsFavoriteOnLoginInSuccess = parcel$$3.readInt() == 1;
    learnQuizStartFragmentData$$2.quizId = parcel$$3.readLong();
    // This also registers the object under the key read from the stream, so later references
    // carrying that int get this same object.
    parcelContext$$2.put(identity$$2, learnQuizStartFragmentData$$2);
    return learnQuizStartFragmentData$$2;
  }

}
