package app.callbacks;

/** Display of in-app messages, given to the messaging parts once the app has one. */
public final class ClientService {
}
