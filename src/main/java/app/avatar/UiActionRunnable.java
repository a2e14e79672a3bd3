/*
 * Performs one UI callback on a target object, with the kind of target and the action chosen by
 * type. The cases clear the avatar upload state, stop a loading indicator, refresh a data source,
 * or dispose a pending search request.
 */
package app.avatar;

import app.user.UserDataSource;

import io.reactivex.functions.Action;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import pl.obsalix.omnibus.container.common.avatar.AvatarUploadFragment;
import pl.obsalix.omnibus.container.profile.friends.ProfileFriendsNestedFragment;
import pl.obsalix.omnibus.search.SearchFragment;

// Runs one of several UI callbacks, chosen by type, on the given target.
public final class UiActionRunnable implements Action {
	public final int type;
	public final Object target;

	public UiActionRunnable(Object target, int type) {
		this.type = type;
		this.target = target;
	}

	@Override
	public final void run() {
		// The target is cast according to type, so a type that does not match the target throws
		// ClassCastException. Any type other than 0, 1 or 2 treats the target as a SearchFragment.
		switch (type) {
			case 0: {
				final AvatarUploadFragment avatarFragment = (AvatarUploadFragment) target;
				avatarFragment.discardTempFiles();
				avatarFragment.fragmentData.setAvatarUploading(false);
				avatarFragment.setLoading(false);
			}
			break;
			case 1: {
				final ProfileFriendsNestedFragment friendsFragment = (ProfileFriendsNestedFragment) target;
				friendsFragment.setLoading(false);
			}
			break;
			case 2: {
				final UserDataSource dataSource = (UserDataSource) target;
				dataSource.refresh();
			}
			break;
			default: {
				final SearchFragment searchFragment = (SearchFragment) target;
				final ConsumerSingleObserver channel = searchFragment.searchRequest;
				// The search request can be null when no search has been started, and nothing is
				// disposed in that case.
				if (channel != null) {
					io.reactivex.internal.disposables.DisposableHelper.dispose(channel);
				}
			}
			break;
		}
	}
}
