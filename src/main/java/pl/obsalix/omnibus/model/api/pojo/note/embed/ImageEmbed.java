/*
 * Image block of a note, whose constructor fixes its type to IMAGE.
 */
package pl.obsalix.omnibus.model.api.pojo.note.embed;

public final class ImageEmbed extends Embed {

	public ImageEmbed() {
		this.type = Type.IMAGE;
	}
}
