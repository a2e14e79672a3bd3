/*
 * Writes a LastScoreFragmentData into an Android Parcel and rebuilds it; its only state is the
 * flashcards list. The list is written as a count followed by one Flashcard record per element.
 * Each record goes through the Flashcard wrapper with the shared IdentityCollection, and read
 * consumes exactly the same sequence. The outer object's own key comes first, so a repeat in the
 * same pass is written as that key alone.
 */
package pl.obsalix.omnibus.container.flashcard.summary;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable;

public class LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable
    implements Parcelable, ParcelWrapper<LearnFlashcardLastScoreFragment.LastScoreFragmentData> {
  /**
   * Each top-level unparcel starts a new IdentityCollection, so keys never carry over between
   * parcels.
   */
  public static final Parcelable.Creator<LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable> CREATOR =
      new Parcelable.Creator<LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable>() {
        @Override
        public LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable createFromParcel(Parcel parcel) {
          return new LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable[] newArray(int size) {
          return new LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable[size];
        }
      };

  private LearnFlashcardLastScoreFragment.LastScoreFragmentData lastScoreFragmentData$$0;

  public LearnFlashcardLastScoreFragment$LastScoreFragmentData$$Parcelable(
      LearnFlashcardLastScoreFragment.LastScoreFragmentData lastScoreFragmentData$$2) {
    this.lastScoreFragmentData$$0 = lastScoreFragmentData$$2;
  }

  public int describeContents() {
    return 0;
  }

  public void writeToParcel(Parcel parcel, int flags) {
    write(lastScoreFragmentData$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(LearnFlashcardLastScoreFragment.LastScoreFragmentData lastScoreFragmentData$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
    // -1 means the object has not been written in this pass. Any other key is written alone in
    // place of the fields.
    int identity = identityMap.getKey(lastScoreFragmentData$$2);
    if(identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(lastScoreFragmentData$$2));
      // -1 marks a null list, while an empty list writes 0 and nothing after it. Example: three
      // cards write the key, then 3, then three Flashcard records in list order.
      if(lastScoreFragmentData$$2.getFlashcards() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(lastScoreFragmentData$$2.getFlashcards().size());
        Iterator iterator = lastScoreFragmentData$$2.getFlashcards().iterator();

        while(iterator.hasNext()) {
          Flashcard flashcard = (Flashcard) iterator.next();
          Flashcard$$Parcelable.write(flashcard, parcel, parcelableFlags, identityMap);
        }
      }

    }
  }

  public LearnFlashcardLastScoreFragment.LastScoreFragmentData getParcel() {
    return this.lastScoreFragmentData$$0;
  }

  public static LearnFlashcardLastScoreFragment.LastScoreFragmentData read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A key seen before returns that instance. A key that is only reserved means the object is
    // still being built, and reading stops with an exception.
    if(identityMap.containsKey(identity)) {
      if(identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      } else {
        return (LearnFlashcardLastScoreFragment.LastScoreFragmentData)identityMap.get(identity);
      }
    } else {
      LearnFlashcardLastScoreFragment.LastScoreFragmentData lastScoreFragmentData$$2 = new LearnFlashcardLastScoreFragment.LastScoreFragmentData();
      int key = identityMap.reserve();
      identityMap.put(key, lastScoreFragmentData$$2);
      int flashcards$$1 = parcel.readInt();
      ArrayList flashcards$$2;
      // Any negative count restores null rather than an empty list.
      if(flashcards$$1 < 0) {
        flashcards$$2 = null;
      } else {
        // The list is always rebuilt as an ArrayList sized to the count, whatever List type was
        // written.
        flashcards$$2 = new ArrayList(flashcards$$1);

        for(int i$$1 = 0; i$$1 < flashcards$$1; ++i$$1) {
          flashcards$$2.add(Flashcard$$Parcelable.read(parcel, identityMap));
        }
      }

      // setFlashcards is the Lombok setter generated by @Data on the data class.
      lastScoreFragmentData$$2.setFlashcards(flashcards$$2);
      // Registering under the written key lets later references in the same pass resolve to this
      // object.
      identityMap.put(identity, lastScoreFragmentData$$2);
      return lastScoreFragmentData$$2;
    }
  }
}
