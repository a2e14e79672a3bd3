package users;

import app.content.AppRepository;
import app.events.ProfileChangedEvent;

import brataren.SessionManager;

import io.reactivex.Single;

import org.greenrobot.eventbus.EventBus;

import pl.obsalix.omnibus.model.api.ApiResponse;
import pl.obsalix.omnibus.model.api.pojo.UserProfile;

/**
 * Loads the signed-in user's profile from the server and keeps the newest copy; a saved profile
 * makes the profile screens reload (ProfileChangedEvent).
 */
public final class UserManager {
    public final AppRepository repository;
    public volatile UserProfile profile;

    public UserManager(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * The profile request for the user with this id, or for the signed-in user when null.
     */
    public Single loadUser(Long userId) {
        long id = userId != null ? userId : SessionManager.instance.getMyUserId();
        return repository.api.apiService.getUserProfile(id);
    }

    /** The profile carried by an unwrapped API response (or the profile itself). */
    public UserProfile toUser(Object response) {
        return (UserProfile) (response instanceof ApiResponse ? ((ApiResponse) response).getData() : response);
    }

    public UserProfile save(UserProfile user) {
        profile = user;
        EventBus.getDefault().post(new ProfileChangedEvent());
        return user;
    }
}
