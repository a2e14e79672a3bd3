/*
 * Maps single RxJava items according to a kind fixed at construction, such as extracting
 * already-seen campaign ids, wrapping note previews, or unwrapping ApiResponse data as Payload or
 * OlympiadSummary.
 */
package app.callbacks;

import io.reactivex.functions.Function;
import app.olympiad.model.Payload;
import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.fcm.lws.LWSInvitationNotification;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.api.pojo.olympiad.OlympiadSummary;
import pl.obsalix.omnibus.model.dao.favorite.Favorite;
import com.google.internal.firebase.inappmessaging.v1.sdkserving.CampaignImpressionList;

public final class MapFunction implements Function {

    /**
     * Any value outside 0 to 4 reaches the Favorite branch, so an unexpected kind paired with
     * another item type surfaces as a ClassCastException.
     */
    public final int kind;

	public MapFunction(int kind) {
		this.kind = kind;
	}

	@Override
    public final Object apply(Object item) {
        switch (this.kind) {
            case 0:
                return ((CampaignImpressionList) item).getAlreadySeenCampaignsList();
            case 1:
                return new NotePreviewItemWrapper((NotePreview) item);
            case 2:
                return (Payload) ((ApiResponse) item).getData();
            case 3:
                return (OlympiadSummary) ((ApiResponse) item).getData();
            case 4:
                return LWSInvitationNotification.negate((Boolean) item);
            default:
                return ((Favorite) item).getContent();
        }
    }

}
