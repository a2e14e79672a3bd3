/*
 * Writes a LearnFlashcardSettings into an Android Parcel and rebuilds it for Parceler. write and
 * read must walk the fields in the same fixed order: mode, classContext, flashcardSetId, show-back
 * flag, owner flag, partner, flashcardsAll, progress and speaker flag. Changing one side without
 * the other misreads every later value. Both sides share one IdentityCollection with the nested
 * ClassContext, LWSUser, Flashcard and LWSProgress wrappers. CREATOR and writeToParcel each start
 * a fresh collection for one top-level operation.
 */
package pl.obsalix.omnibus.container.flashcard.settings;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard;
import pl.obsalix.omnibus.model.api.pojo.flashcardsset.Flashcard$$Parcelable;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSProgress$$Parcelable;
import pl.obsalix.omnibus.model.socketio.learning.model.LWSUser$$Parcelable;

public class LearnFlashcardSettings$$Parcelable
		implements Parcelable, ParcelWrapper<LearnFlashcardSettings> {
	/**
	 * Android calls createFromParcel to rebuild the wrapper, so keys from one parcel never resolve
	 * against another parcel's objects.
	 */
	public static final Parcelable.Creator<LearnFlashcardSettings$$Parcelable> CREATOR = new Parcelable.Creator<LearnFlashcardSettings$$Parcelable>() {
		@Override
		public LearnFlashcardSettings$$Parcelable createFromParcel(Parcel parcel) {
			return new LearnFlashcardSettings$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public LearnFlashcardSettings$$Parcelable[] newArray(int size) {
			return new LearnFlashcardSettings$$Parcelable[size];
		}
	};

	/**
	 * The wrapped settings object, which getParcel hands back and writeToParcel serializes.
	 */
	private LearnFlashcardSettings learnFlashcardSettings$$0;

	public LearnFlashcardSettings$$Parcelable(LearnFlashcardSettings learnFlashcardSettings$$2) {
		this.learnFlashcardSettings$$0 = learnFlashcardSettings$$2;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(learnFlashcardSettings$$0, parcel, flags, new IdentityCollection());
	}

	public static void write(LearnFlashcardSettings learnFlashcardSettings$$2, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
		// getKey returns -1 for an object not yet in this collection. Any other value means the
		// object was already written in this pass, so only its key is written, and read returns
		// the same instance.
		int identity = identityMap.getKey(learnFlashcardSettings$$2);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the object and returns its new key, which is written ahead of the
			// fields so read can match it.
			parcel.writeInt(identityMap.put(learnFlashcardSettings$$2));
			// Mode is stored by constant name, with a null string standing for a null mode.
			if (learnFlashcardSettings$$2.getMode() == null) {
				parcel.writeString(null);
			} else {
				parcel.writeString(learnFlashcardSettings$$2.getMode().name());
			}

			ClassContext$$Parcelable.write(learnFlashcardSettings$$2.getClassContext(), parcel, parcelableFlags, identityMap);
			parcel.writeLong(learnFlashcardSettings$$2.getFlashcardSetId());
			// Booleans are written as the ints 1 and 0, and read treats only 1 as true.
			parcel.writeInt(learnFlashcardSettings$$2.isShowBackOfFlashcard() ? 1 : 0);
			parcel.writeInt(learnFlashcardSettings$$2.isAmIOwnerLWSRoom() ? 1 : 0);
			LWSUser$$Parcelable.write(learnFlashcardSettings$$2.getPartner(), parcel, parcelableFlags, identityMap);
			// -1 marks a null map, which differs from an empty map that writes size 0 and no
			// entries. Example: {5 -> A, 7 -> B} writes 2, then 1, 5, A's record, 1, 7, B's
			// record.
			if (learnFlashcardSettings$$2.getFlashcardsAll() == null) {
				parcel.writeInt(-1);
			} else {
				parcel.writeInt(learnFlashcardSettings$$2.getFlashcardsAll().size());
				Iterator iterator = learnFlashcardSettings$$2.getFlashcardsAll().entrySet().iterator();

				while (iterator.hasNext()) {
					Map.Entry entry = (Map.Entry) iterator.next();
					// Each key gets a marker first: -1 for a null key with no long after it, or 1
					// followed by the long value.
					if (entry.getKey() == null) {
						parcel.writeInt(-1);
					} else {
						parcel.writeInt(1);
						parcel.writeLong(((Long) entry.getKey()).longValue());
					}

					Flashcard$$Parcelable.write((Flashcard) entry.getValue(), parcel, parcelableFlags, identityMap);
				}
			}

			LWSProgress$$Parcelable.write(learnFlashcardSettings$$2.getProgress(), parcel, parcelableFlags, identityMap);
			parcel.writeInt(learnFlashcardSettings$$2.isSpeakerMode() ? 1 : 0);
		}
	}

	public LearnFlashcardSettings getParcel() {
		return this.learnFlashcardSettings$$0;
	}

	public static LearnFlashcardSettings read(Parcel parcel, IdentityCollection identityMap) {
		int identity = parcel.readInt();
		// A key that is already known returns the instance built earlier in this pass. A key that
		// is only reserved means that object is still being built, and the exception stops the
		// loop.
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (LearnFlashcardSettings) identityMap.get(identity);
			}
		} else {
			LearnFlashcardSettings learnFlashcardSettings$$2 = new LearnFlashcardSettings();
			int key = identityMap.reserve();
			identityMap.put(key, learnFlashcardSettings$$2);
			String modeName = parcel.readString();
			// valueOf throws IllegalArgumentException when the name matches no Mode constant, so
			// renaming a constant breaks reading a parcel that holds the old name.
			LearnFlashcardSettings.Mode mode = modeName == null ? null : LearnFlashcardSettings.Mode.valueOf(modeName);
			learnFlashcardSettings$$2.mode = mode;
			learnFlashcardSettings$$2.classContext = ClassContext$$Parcelable.read(parcel, identityMap);
			learnFlashcardSettings$$2.flashcardSetId = parcel.readLong();
			learnFlashcardSettings$$2.isShowBackOfFlashcard = parcel.readInt() == 1;
			learnFlashcardSettings$$2.amIOwnerLWSRoom = parcel.readInt() == 1;
			learnFlashcardSettings$$2.partner = LWSUser$$Parcelable.read(parcel, identityMap);
			int flashcardsAll$$1 = parcel.readInt();
			LinkedHashMap flashcardsAll$$2;
			// Any negative count, including the -1 written for a null map, restores null.
			if (flashcardsAll$$1 < 0) {
				flashcardsAll$$2 = null;
			} else {
				// LinkedHashMap keeps the entries in the order they were written, which is the
				// iteration order of the source map.
				flashcardsAll$$2 = new LinkedHashMap(flashcardsAll$$1);

				for (int count$$3 = 0; count$$3 < flashcardsAll$$1; ++count$$3) {
					// readInt is evaluated first, and readLong only when the marker is not
					// negative, which mirrors the write side exactly.
					Long key$$3 = parcel.readInt() < 0 ? null : Long.valueOf(parcel.readLong());
					flashcardsAll$$2.put(key$$3, Flashcard$$Parcelable.read(parcel, identityMap));
				}
			}

			learnFlashcardSettings$$2.flashcardsAll = flashcardsAll$$2;
			learnFlashcardSettings$$2.progress = LWSProgress$$Parcelable.read(parcel, identityMap);
			learnFlashcardSettings$$2.isSpeakerMode = parcel.readInt() == 1;
			// Storing the object under the written identity lets later references to the same key
			// in this pass return it.
			identityMap.put(identity, learnFlashcardSettings$$2);
			return learnFlashcardSettings$$2;
		}
	}
}
