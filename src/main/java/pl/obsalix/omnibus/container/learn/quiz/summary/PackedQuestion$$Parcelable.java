/*
 * Writes a PackedQuestion's two ids and two texts to a Parcel and reads them back. The identity
 * collection makes a question that appears twice in one parcel come back as one shared instance.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PackedQuestion$$Parcelable implements Parcelable, ParcelWrapper<PackedQuestion> {

	private PackedQuestion packedQuestion;

	@SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<PackedQuestion$$Parcelable> CREATOR = new Parcelable.Creator<PackedQuestion$$Parcelable>() {
		@Override
		public PackedQuestion$$Parcelable createFromParcel(Parcel parcel) {
			return new PackedQuestion$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public PackedQuestion$$Parcelable[] newArray(int size) {
			return new PackedQuestion$$Parcelable[size];
		}
	};

	public PackedQuestion$$Parcelable(PackedQuestion packedQuestion) {
		this.packedQuestion = packedQuestion;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(packedQuestion, parcel, flags, new IdentityCollection());
	}

	/**
	 * The answer text is written before the question text, the reverse of the field declaration
	 * order. read follows the same order, so changing only one side swaps the two strings.
	 */
	public static void write(PackedQuestion question, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(question);
		// A question already written costs only its key.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(question));
			parcel.writeLong(question.questionId);
			parcel.writeLong(question.imageId);
			parcel.writeString(question.answerBody);
			parcel.writeString(question.questionBody);
		}
	}

	public static PackedQuestion read(Parcel parcel, IdentityCollection identityMap) {
		int id = parcel.readInt();
		if (identityMap.containsKey(id)) {
			if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (PackedQuestion) identityMap.get(id);
		}
		// The reserved key is filled with the new instance before the fields are read. The object
		// is then also stored under the id from the parcel, so later references to it resolve.
		int key = identityMap.reserve();
		PackedQuestion question;
		question = new PackedQuestion();
		identityMap.put(key, question);
		question.questionId = parcel.readLong();
		question.imageId = parcel.readLong();
		question.answerBody = parcel.readString();
		question.questionBody = parcel.readString();
		identityMap.put(id, question);
		return question;
	}

	@Override
	public PackedQuestion getParcel() {
		return packedQuestion;
	}

}
