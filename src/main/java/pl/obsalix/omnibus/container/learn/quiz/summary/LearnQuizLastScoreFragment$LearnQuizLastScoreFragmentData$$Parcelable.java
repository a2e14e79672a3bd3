/*
 * Flattens a LearnQuizLastScoreFragmentData into an Android Parcel and rebuilds it, wrapping the
 * object so it can travel in a Bundle. The write and read methods mirror each other field by
 * field. Each writes or reads an identity int, then quizId as a long, then the completion details
 * through their own writer, then the answer summaries as a count followed by each entry. One
 * IdentityCollection is shared across a whole write or read pass. An object already seen in that
 * pass is written as just its key, so repeated references come back as the same instance.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.AnswerSummary;
import pl.obsalix.omnibus.model.api.pojo.AnswerSummary$$Parcelable;

public class LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData> {

  /**
   * The wrapped instance, set by the constructor or by CREATOR after reading and returned
   * unchanged by getParcel.
   */
  private LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData learnQuizLastScoreFragmentData$$0;

  public LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable(LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData learnQuizLastScoreFragmentData$$0) {
    this.learnQuizLastScoreFragmentData$$0 = learnQuizLastScoreFragmentData$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(android.os.Parcel out, int flags) {
    // Each top-level write starts a new identity collection, so keys only refer to objects inside
    // this one parcel.
    write(learnQuizLastScoreFragmentData$$0, out, flags, new IdentityCollection());
  }

  public static void write(LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData learnQuizLastScoreFragmentData$$1, android.os.Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$2) {
    // getKey gives -1 for an object not yet written in this pass; otherwise only its existing key
    // is written and no fields follow.
    int identity$$1 = identityMap$$2.getKey(learnQuizLastScoreFragmentData$$1);
    if (identity$$1 != -1) {
      parcel$$1.writeInt(identity$$1);
    } else {
    // put assigns a new key, which is written before the fields so read can tell a full object
    // from a back-reference.
    parcel$$1.writeInt(identityMap$$2.put(learnQuizLastScoreFragmentData$$1));
    parcel$$1.writeLong(learnQuizLastScoreFragmentData$$1.quizId);
    QuizCompletionDetails$$Parcelable.write(learnQuizLastScoreFragmentData$$1.quizCompletionDetails, parcel$$1, flags$$0, identityMap$$2);
    // A null list is written as count -1, distinct from an empty list written as 0; read turns any
    // negative count back into null.
    if (learnQuizLastScoreFragmentData$$1.answerSummaries == null) {
        parcel$$1.writeInt(-1);
    } else {
        parcel$$1.writeInt(learnQuizLastScoreFragmentData$$1.answerSummaries.size());
        for (AnswerSummary answerSummary$$1 : learnQuizLastScoreFragmentData$$1.answerSummaries) {
            // Summaries share the same identity collection, so a summary object appearing twice is
            // written in full only once.
            AnswerSummary$$Parcelable.write(answerSummary$$1, parcel$$1, flags$$0, identityMap$$2);
        }
    }
    }
  }

  @Override
  public LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData getParcel() {
    return learnQuizLastScoreFragmentData$$0;
  }

  public static final Parcelable.Creator<LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable>() {
    @Override
    public LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable[] newArray(int size) {
      return new LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable[size];
    }

    @Override
    public LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
      return new LearnQuizLastScoreFragment$LearnQuizLastScoreFragmentData$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }
  };

  public static LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData read(android.os.Parcel parcel$$3, IdentityCollection identityMap$$3) {
    // The read order must match write exactly: identity, quizId, completion details, count, then
    // that many summaries.
    int existingIdentity$$1 = parcel$$3.readInt();
    // A known key means the object was already rebuilt in this pass; a key that is still only
    // reserved means it is mid-construction, which cannot be resolved, so an exception is thrown.
    if (identityMap$$3.containsKey(existingIdentity$$1)) {
      if (identityMap$$3.isReserved(existingIdentity$$1)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      return (LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData) identityMap$$3.get(existingIdentity$$1);
    }
    // The slot is reserved and filled with the empty instance before its fields are read, so
    // nested references back to it resolve to this same object.
    int id$$1 = identityMap$$3.reserve();
    LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData learnQuizLastScoreFragmentData$$2 = new LearnQuizLastScoreFragment.LearnQuizLastScoreFragmentData();
    identityMap$$3.put(id$$1, learnQuizLastScoreFragmentData$$2);
    learnQuizLastScoreFragmentData$$2.quizId = parcel$$3.readLong();
    learnQuizLastScoreFragmentData$$2.quizCompletionDetails = QuizCompletionDetails$$Parcelable.read(parcel$$3, identityMap$$3);
    java.util.List<AnswerSummary> list$$1;
    int count$$1 = parcel$$3.readInt();
    if (count$$1 < 0) {
      list$$1 = null;
    } else {
      // For example, a count of 3 reads exactly three summaries, and a count of 0 yields an empty
      // list.
      list$$1 = new java.util.ArrayList<AnswerSummary>(count$$1);
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        list$$1.add(AnswerSummary$$Parcelable.read(parcel$$3, identityMap$$3));
      }
    }
    learnQuizLastScoreFragmentData$$2.answerSummaries = list$$1;
    // Also registered under the key read from the parcel, so later back-references carrying that
    // key return this object.
    identityMap$$3.put(existingIdentity$$1, learnQuizLastScoreFragmentData$$2);
    return learnQuizLastScoreFragmentData$$2;
  }

}
