package handlers;

import app.common.Optional;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Predicate;

import pl.obsalix.omnibus.container.profile.friends.search.ProfileFriendsSearchFragment;
import pl.obsalix.omnibus.container.profile.friends.search.UserSearchPagingSource;
import pl.obsalix.omnibus.model.pojo.User;

/**
 * The user search: as a predicate (7, owner a UserSearchPagingSource) it drops users who are
 * already friends; as a consumer (11, owner the search screen) it runs the search for a typed
 * query and shows its pages.
 */
public final class SearchHandler implements Predicate, Consumer {
    public final Object owner;
    public final int kind;

    public SearchHandler(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final boolean test(Object user) {
        UserSearchPagingSource source = (UserSearchPagingSource) owner;
        return !source.fragment.repository.isFriend(((User) user).getId());
    }

    @Override
    public final void accept(Object query) {
        ProfileFriendsSearchFragment fragment = (ProfileFriendsSearchFragment) owner;
        AndroidSchedulers.mainThread().scheduleDirect(() -> {
            if (fragment.binding == null || fragment.adapter == null) {
                return;
            }
            fragment.fragmentData.setLastSearchQuery((String) query);
            UserSearchPagingSource source = new UserSearchPagingSource(fragment, (String) query);
            source.callbacks = new Optional<>(fragment);
            fragment.adapter.submitList(source.buildPagedList());
        });
    }
}
