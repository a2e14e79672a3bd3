package app.callbacks;

/** The app instance (installation) the in-app messages are fetched for. */
public final class UserRepository {
}
