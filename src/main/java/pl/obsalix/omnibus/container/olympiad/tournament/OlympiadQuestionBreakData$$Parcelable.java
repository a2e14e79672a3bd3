/*
 * Writes an OlympiadQuestionBreakData into an Android Parcel and rebuilds it. Parceler's
 * IdentityCollection makes each instance, including each Answer, stored once and later met only as
 * its id. write and read must walk the same order: questionId, currentQuestionIndex, olympiadId,
 * the answers list, finalQuestionIndex, questionText. The answers go through Answer$$Parcelable
 * with the same context, so identity is shared across the whole object graph.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.ParcelerRuntimeException;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.model.api.pojo.Answer;
import pl.obsalix.omnibus.model.api.pojo.Answer$$Parcelable;

public class OlympiadQuestionBreakData$$Parcelable implements Parcelable, ParcelWrapper<OlympiadQuestionBreakData> {

	private OlympiadQuestionBreakData olympiadQuestionBreakData$$0;

	public OlympiadQuestionBreakData$$Parcelable(OlympiadQuestionBreakData olympiadQuestionBreakData$$2) {
		olympiadQuestionBreakData$$0 = olympiadQuestionBreakData$$2;
	}

	@Override
	public void writeToParcel(Parcel parcel$$0, int flags) {
		write(olympiadQuestionBreakData$$0, parcel$$0, flags, new IdentityCollection());
	}

	public static void write(OlympiadQuestionBreakData olympiadQuestionBreakData$$1, Parcel parcel$$1, int flags$$0, IdentityCollection parcelContext$$0) {
		// -1 means not yet written in this pass; a repeat writes only the id.
		int id = parcelContext$$0.getKey(olympiadQuestionBreakData$$1);
		if (id != -1) {
			parcel$$1.writeInt(id);
		} else {
			parcel$$1.writeInt(parcelContext$$0.put(olympiadQuestionBreakData$$1));
			parcel$$1.writeLong(olympiadQuestionBreakData$$1.questionId);
			parcel$$1.writeLong(olympiadQuestionBreakData$$1.currentQuestionIndex);
			parcel$$1.writeLong(olympiadQuestionBreakData$$1.olympiadId);
			// A null list is written as size -1 so read can bring back null rather than an empty
			// list. An empty list writes 0 and reads back as an empty ArrayList.
			if (olympiadQuestionBreakData$$1.answers == null) {
				parcel$$1.writeInt(-1);
			} else {
				parcel$$1.writeInt(olympiadQuestionBreakData$$1.answers.size());
				for (Answer answer$$0 : olympiadQuestionBreakData$$1.answers) {
					// Passing the same context means an Answer that appears twice in the list is
					// written in full once and then as its id.
					Answer$$Parcelable.write(answer$$0, parcel$$1, flags$$0, parcelContext$$0);
				}
			}
			parcel$$1.writeLong(olympiadQuestionBreakData$$1.finalQuestionIndex);
			// writeString accepts null, and readString returns it as null.
			parcel$$1.writeString(olympiadQuestionBreakData$$1.questionText);
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public OlympiadQuestionBreakData getParcel() {
		return olympiadQuestionBreakData$$0;
	}

	public static final Parcelable.Creator<OlympiadQuestionBreakData$$Parcelable> CREATOR = new Parcelable.Creator<OlympiadQuestionBreakData$$Parcelable>() {
				@Override
				public OlympiadQuestionBreakData$$Parcelable createFromParcel(Parcel parcel$$1) {
					return new OlympiadQuestionBreakData$$Parcelable(read(parcel$$1, new IdentityCollection()));
				}

				@Override
				public OlympiadQuestionBreakData$$Parcelable[] newArray(int size$$0) {
					return new OlympiadQuestionBreakData$$Parcelable[size$$0];
				}
			};

	public static OlympiadQuestionBreakData read(Parcel parcel$$3, IdentityCollection parcelContext$$1) {
		int id = parcel$$3.readInt();
		// A known id returns the instance already built in this pass; an id that is still only
		// reserved signals a construction loop.
		if (parcelContext$$1.containsKey(id)) {
			if (parcelContext$$1.isReserved(id)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OlympiadQuestionBreakData) parcelContext$$1.get(id);
		}
		int id$$0 = parcelContext$$1.reserve();
		OlympiadQuestionBreakData olympiadQuestionBreakData;
		olympiadQuestionBreakData = new OlympiadQuestionBreakData();
		parcelContext$$1.put(id$$0, olympiadQuestionBreakData);
		olympiadQuestionBreakData.questionId = parcel$$3.readLong();
		olympiadQuestionBreakData.currentQuestionIndex = parcel$$3.readLong();
		olympiadQuestionBreakData.olympiadId = parcel$$3.readLong();
		// Any negative count, not only -1, yields null.
		int int$$0 = parcel$$3.readInt();
		List<Answer> list$$0;
		if (int$$0 < 0) {
			list$$0 = null;
		} else {
			// The list is sized from the count. For example, 4 answers means four Answer reads in
			// a row, each consuming its own id and fields.
			list$$0 = new ArrayList<Answer>(int$$0);
			for (int int$$1 = 0; int$$1 < int$$0; int$$1++) {
				Answer answer$$0;
				answer$$0 = Answer$$Parcelable.read(parcel$$3, parcelContext$$1);
				list$$0.add(answer$$0);
			}
		}
		olympiadQuestionBreakData.answers = list$$0;
		olympiadQuestionBreakData.finalQuestionIndex = parcel$$3.readLong();
		olympiadQuestionBreakData.questionText = parcel$$3.readString();
		// The finished instance is stored under the id read from the parcel, so later references
		// to that id return it.
		parcelContext$$1.put(id, olympiadQuestionBreakData);
		return olympiadQuestionBreakData;
	}

}
