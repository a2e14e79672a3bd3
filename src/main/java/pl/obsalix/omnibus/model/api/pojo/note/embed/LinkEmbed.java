/*
 * Link block of a note, whose constructor fixes its type to LINK.
 */
package pl.obsalix.omnibus.model.api.pojo.note.embed;

public final class LinkEmbed extends Embed {

	public LinkEmbed() {
		this.type = Type.LINK;
	}
}
