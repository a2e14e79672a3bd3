package app.avatar;

import app.common.Optional;
import app.flashcards.FlashcardsSet;
import app.model.account.AccountData;
import app.model.elaboration.ElaborationPreview;
import app.model.response.Page;
import app.payload.ResponsePayload;

import ed.y_2;

import id.n_2;

import java.util.List;

import login.ReturnSourceCallable;

import nd.q_2;
import nd.t_2;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

// Maps API responses and lists to the values used by the screens, chosen by type.
public final class ResponseMapper implements n_2 {
	public final int type;

	public ResponseMapper(int type) {
		this.type = type;
	}

	@Override
	public final Object apply(final Object input) {
		// Each type expects its own input class, so a wrong pairing throws ClassCastException. Any
		// unlisted type, negative or above 12, falls to the default branch.
		switch (type) {
			case 0: {
				return (ResponsePayload) ((ApiResponse<?>) input).getData();
			}
			case 1: {
				return (FlashcardsSet) ((ApiResponse<?>) input).getData();
			}
			case 2: {
				final List progressList = (List) input;
				return progressList;
			}
			case 3: {
				final AccountData account = (AccountData) input;
				// Cases 3 and 7 differ only in the second ReturnSourceCallable argument: 0 here, 1
				// there.
				final q_2 accountSingle = SessionManager.instance.loadUserWithToken(account, true, false);
				final ReturnSourceCallable returnSourceCallable = new ReturnSourceCallable(account, 0);
				final t_2 result = new t_2<>(accountSingle, returnSourceCallable);
				return result;
			}
			case 4: {
				return new NotePreviewItemWrapper((NotePreview) input);
			}
			case 5: {
				final List friendsList = (List) input;
				return friendsList;
			}
			case 6: {
				return ((Page) input).getItems();
			}
			case 7: {
				final AccountData otherAccount = (AccountData) input;
				final q_2 otherAccountSingle = SessionManager.instance.loadUserWithToken(otherAccount, true, false);
				final ReturnSourceCallable otherReturnSourceCallable = new ReturnSourceCallable(otherAccount, 1);
				return new t_2<>(otherAccountSingle, otherReturnSourceCallable);
			}
			case 8: {
				return (Page) ((ApiResponse<?>) input).getData();
			}
			case 9: {
				final ApiResponse apiResponse = (ApiResponse<?>) input;
				final List list = (List) apiResponse.getData();
				// Only the first element of the data list is kept. An empty list gives a response
				// with null data instead of an IndexOutOfBoundsException.
				return y_2.j(new ApiResponse<>(apiResponse.getResult(), (ElaborationPreview) (list.isEmpty() ? null : ((ElaborationPreview) list.get(0)))));
			}
			case 10: {
				// True when the list has at least one element.
				return !((List) input).isEmpty();
			}
			case 11: {
				return y_2.h(new ApiException((Throwable) input));
			}
			case 12: {
				final List entities = (List) input;
				// An empty entity list wraps null instead of throwing. Otherwise only the first
				// entity is used.
				return y_2.j(new Optional<>(entities.isEmpty() ? null : ((OpracowaniaEntity) entities.get(0))));
			}
			default: {
				return ed.b_2.h((List) input);
			}
		}
	}
}
