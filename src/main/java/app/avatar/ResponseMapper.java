/*
 * Acts as a single RxJava Function whose behaviour is picked by the type fixed at construction.
 * Depending on the case, it unwraps the data of an ApiResponse, passes a list through, wraps a
 * preview, or reduces a list to a Boolean or to its first element. Other cases build a Single or
 * Completable that the caller can chain with flatMap. Each case casts its input, so a mismatched
 * input throws ClassCastException.
 */
package app.avatar;

import app.common.Optional;
import app.flashcards.FlashcardsSet;
import app.model.account.AccountData;
import app.model.elaboration.ElaborationPreview;
import app.model.response.Page;
import upload.UploadResponse;

import io.reactivex.Single;

import io.reactivex.functions.Function;

import java.util.List;

import login.ReturnSourceCallable;

import io.reactivex.Completable;
import io.reactivex.Single;

import brataren.SessionManager;

import pl.obsalix.omnibus.container.notes.list.NotePreviewItemWrapper;
import pl.obsalix.omnibus.model.api.ApiException;
import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.note.NotePreview;
import pl.obsalix.omnibus.model.dao.OpracowaniaEntity;

// Maps API responses and lists to the values used by the screens, chosen by type.
public final class ResponseMapper implements Function {
	public final int type;

	public ResponseMapper(int type) {
		this.type = type;
	}

	@Override
	public final Object apply(final Object input) {
		// Cases 0 to 12 are matched explicitly, and any other type value falls into the default
		// branch.
		switch (type) {
			case 0: {
				return (UploadResponse) ((ApiResponse<?>) input).getData();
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
				// The session user is loaded from the account first, and toSingle emits the
				// callable's value only after that Completable completes. Case 7 is identical
				// apart from the callable's second argument.
				final Completable accountSingle = SessionManager.instance.loadUserWithToken(account, true, false);
				final ReturnSourceCallable returnSourceCallable = new ReturnSourceCallable(account, 0);
				final Single result = accountSingle.toSingle(returnSourceCallable);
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
				final Completable otherAccountSingle = SessionManager.instance.loadUserWithToken(otherAccount, true, false);
				final ReturnSourceCallable otherReturnSourceCallable = new ReturnSourceCallable(otherAccount, 1);
				return otherAccountSingle.toSingle(otherReturnSourceCallable);
			}
			case 8: {
				return (Page) ((ApiResponse<?>) input).getData();
			}
			case 9: {
				final ApiResponse apiResponse = (ApiResponse<?>) input;
				final List list = (List) apiResponse.getData();
				// Only the first element is kept, paired with the original result. For example, an
				// empty data list gives an ApiResponse with null data.
				return Single.just(new ApiResponse<>(apiResponse.getResult(), (list.isEmpty() ? null : ((ElaborationPreview) list.get(0)))));
			}
			case 10: {
				// The result is true for a non-empty list, so [] maps to false and [x] maps to
				// true.
				return !((List) input).isEmpty();
			}
			case 11: {
				// The input must be a Throwable. It is wrapped in an ApiException and turned into
				// a failing Single.
				return Single.error(new ApiException((Throwable) input));
			}
			case 12: {
				final List entities = (List) input;
				// An empty list gives an Optional holding null; otherwise the Optional holds only
				// the first entity.
				return Single.just(new Optional<>(entities.isEmpty() ? null : ((OpracowaniaEntity) entities.get(0))));
			}
			default: {
				// The input must be a list of Completables. The merged Completable finishes once
				// all of them complete, or fails on the first error.
				return Completable.merge((List) input);
			}
		}
	}
}
