/*
 * Holds a note preview parsed from JSON and fills the ContentPreview contract with fixed values,
 * since a note has no training, items or diamond.
 */
package pl.obsalix.omnibus.model.api.pojo.note;

import app.model.response.ContentPreview;
import app.model.response.Preview;

import com.google.gson.annotations.SerializedName;

import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.ToString;

import org.parceler.Parcel;

import pl.obsalix.omnibus.model.api.pojo.ContentType;

import brataren.SessionManager;

@Parcel
@Setter
@ToString
@EqualsAndHashCode
public class NotePreview extends Preview implements ContentPreview {

	@SerializedName("title")
	public String title;

	@SerializedName("lead")
	public String lead;

	public NotePreview() {
		// Each new preview starts out as a note, and Gson or a parcel read may overwrite the field
		// afterwards.
		type = ContentType.NOTE;
	}

	@Override
	public long getTrainingId() {
		return 0;
	}

	@Override
	public int getSolvedItems() {
		return 0;
	}

	@Override
	public int getMaxItems() {
		return 0;
	}

	@Override
	public boolean hasDiamond() {
		return false;
	}

	@Override
	public String getAuthor() {
		// The author is always the signed-in user, taken from the shared session.
		return SessionManager.instance.getMyUsername();
	}

	public String getLead() {
		// A null lead becomes an empty string, while getTitle returns title as is, possibly null.
		return lead != null ? lead : "";
	}

	public String getTitle() {
		return title;
	}

}
