/*
 * Text block of a note, whose content is read from the JSON member "c".
 */
package pl.obsalix.omnibus.model.api.pojo.note.embed;

import com.google.gson.annotations.SerializedName;

public final class TextEmbed extends Embed {

	@SerializedName("c")
	public String text;

	public TextEmbed() {
		this.type = Type.TEXT;
	}
}
