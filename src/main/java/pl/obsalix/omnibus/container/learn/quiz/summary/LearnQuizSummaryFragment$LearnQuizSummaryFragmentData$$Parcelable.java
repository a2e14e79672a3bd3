/*
 * Flattens a LearnQuizSummaryFragmentData into an Android Parcel and rebuilds it. The Parceler
 * identity collection makes an object reached twice get written once and read back as the same
 * instance. The Parcelable wrapper hands off to the static write and read methods. Those methods
 * call the matching helpers for the nested class context, completion details and solution.
 */
package pl.obsalix.omnibus.container.learn.quiz.summary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import pl.obsalix.omnibus.container.common.ClassContext$$Parcelable;
import pl.obsalix.omnibus.model.api.QuizSolution$$Parcelable;

public class LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable implements Parcelable, ParcelWrapper<LearnQuizSummaryFragment.LearnQuizSummaryFragmentData> {

	private LearnQuizSummaryFragment.LearnQuizSummaryFragmentData learnQuizSummaryFragmentData;

	@SuppressWarnings("UnusedDeclaration")
	public static final Parcelable.Creator<LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable>() {
		@Override
		public LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level read starts with a fresh identity collection, so shared references
			// are only matched within one parcel.
			return new LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable[] newArray(int size) {
			return new LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable[size];
		}
	};

	public LearnQuizSummaryFragment$LearnQuizSummaryFragmentData$$Parcelable(LearnQuizSummaryFragment.LearnQuizSummaryFragmentData learnQuizSummaryFragmentData) {
		this.learnQuizSummaryFragmentData = learnQuizSummaryFragmentData;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(learnQuizSummaryFragmentData, parcel, flags, new IdentityCollection());
	}

	/**
	 * The field order written here (class context, quiz id, completion details, solution) must
	 * match read exactly; changing one side without the other shifts every later value.
	 */
	public static void write(LearnQuizSummaryFragment.LearnQuizSummaryFragmentData data, Parcel parcel, int flags, IdentityCollection identityMap) {
		int identity = identityMap.getKey(data);
		// An object already written is recorded as just its earlier key, which read resolves to
		// the instance it already built.
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(data));
			ClassContext$$Parcelable.write(data.classContext, parcel, flags, identityMap);
			parcel.writeLong(data.quizId);
			QuizCompletionDetails$$Parcelable.write(data.quizCompletionDetails, parcel, flags, identityMap);
			QuizSolution$$Parcelable.write(data.quizSolution, parcel, flags, identityMap);
		}
	}

	public static LearnQuizSummaryFragment.LearnQuizSummaryFragmentData read(Parcel parcel, IdentityCollection identityMap) {
		int id = parcel.readInt();
		if (identityMap.containsKey(id)) {
			if (identityMap.isReserved(id)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (LearnQuizSummaryFragment.LearnQuizSummaryFragmentData) identityMap.get(id);
		}
		// The new instance is stored under a reserved key before its nested fields are read. If an
		// id read from the parcel is found still reserved, construction is looping, and the
		// exception above aborts the read.
		int key = identityMap.reserve();
		LearnQuizSummaryFragment.LearnQuizSummaryFragmentData data;
		data = new LearnQuizSummaryFragment.LearnQuizSummaryFragmentData();
		identityMap.put(key, data);
		data.classContext = ClassContext$$Parcelable.read(parcel, identityMap);
		data.quizId = parcel.readLong();
		data.quizCompletionDetails = QuizCompletionDetails$$Parcelable.read(parcel, identityMap);
		data.quizSolution = QuizSolution$$Parcelable.read(parcel, identityMap);
		identityMap.put(id, data);
		return data;
	}

	@Override
	public LearnQuizSummaryFragment.LearnQuizSummaryFragmentData getParcel() {
		return learnQuizSummaryFragmentData;
	}

}
