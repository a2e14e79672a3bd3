/*
 * Wraps an OlympiadScoreFragmentData as an Android Parcelable, using Parceler's identity-tracking
 * scheme, so a score screen's data can be written into a Parcel and rebuilt from one. write emits
 * an identity int and then the fields in a fixed order: the summary through OlympiadSummary's own
 * wrapper, the screen name, the value, and the score-kind name. read must consume them in that
 * same order. One IdentityCollection is shared through each write or read pass, so an object met
 * twice is written only as its id and comes back as the same instance.
 */
package pl.obsalix.omnibus.container.olympiad.tournament;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelerRuntimeException;
import org.parceler.ParcelWrapper;

import pl.obsalix.omnibus.container.olympiad.tournament.view.ScoreView;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary$$Parcelable;

public class OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable implements Parcelable, ParcelWrapper<OlympiadScoreFragment.OlympiadScoreFragmentData> {
	private OlympiadScoreFragment.OlympiadScoreFragmentData data;

	public OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable(OlympiadScoreFragment.OlympiadScoreFragmentData data) {
		this.data = data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Each top-level write starts a fresh IdentityCollection, so ids are only meaningful
		// within this one parcel.
		write(data, parcel, flags, new IdentityCollection());
	}

	public static void write(OlympiadScoreFragment.OlympiadScoreFragmentData data, Parcel parcel, int i, IdentityCollection childContext) {
		// getKey gives -1 for an object not yet written in this pass. A known object is written as
		// its bare id and its fields are skipped, which keeps shared or cyclic references finite.
		int id = childContext.getKey(data);
		if (id != -1) {
			parcel.writeInt(id);
			return;
		}

		// The identity is written before the fields so that read can register the object under it.
		parcel.writeInt(childContext.put(data));
		OlympiadSummary$$Parcelable.write(data.summary, parcel, i, childContext);
		// Enums travel as their name() strings, with null kept as a null string. On read, a name
		// with no matching constant makes Enum.valueOf throw IllegalArgumentException.
		parcel.writeString(data.screen != null ? data.screen.name() : null);
		parcel.writeInt(data.value);
		parcel.writeString(data.scoreViewType != null ? data.scoreViewType.name() : null);
	}

	public static final Parcelable.Creator<OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable> CREATOR = new Parcelable.Creator<OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable>() {
		@Override
		public OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable createFromParcel(Parcel parcel) {
			return new OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable[] newArray(int size) {
			return new OlympiadScoreFragment$OlympiadScoreFragmentData$$Parcelable[size];
		}
	};

	public static OlympiadScoreFragment.OlympiadScoreFragmentData read(Parcel parcel, IdentityCollection parentContext) {
		int identity = parcel.readInt();
		// A known id is either a finished object, which is returned as the same instance, or a
		// slot still reserved, meaning that object is mid-construction further up this read.
		if (parentContext.containsKey(identity)) {
			if (parentContext.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (OlympiadScoreFragment.OlympiadScoreFragmentData) parentContext.get(identity);
		}

		// A slot is reserved and filled with the empty instance before any field is read, so
		// nested reads can find it.
		int $$id$$ = parentContext.reserve();
		OlympiadScoreFragment.OlympiadScoreFragmentData data = new OlympiadScoreFragment.OlympiadScoreFragmentData();
		parentContext.put($$id$$, data);
		data.summary = OlympiadSummary$$Parcelable.read(parcel, parentContext);
		String screen = parcel.readString();
		data.screen = screen == null ? null : Enum.valueOf(OlympiadScoreFragment.Screen.class, screen);
		data.value = parcel.readInt();
		String scoreViewType = parcel.readString();
		data.scoreViewType = scoreViewType == null ? null : Enum.valueOf(ScoreView.ScoreKind.class, scoreViewType);

		// The object is stored under the parcel's identity, so later references to that id resolve
		// to this instance.
		parentContext.put(identity, data);
		return data;
	}

	@Override
	public OlympiadScoreFragment.OlympiadScoreFragmentData getParcel() {
		return data;
	}
}
