/*
 * A javax.inject provider that builds a new DataRepository from a LocalStateSource and a Clock on
 * each get call.
 */
package app.callbacks;

import com.google.firebase.inappmessaging.internal.time.Clock;
import javax.inject.Provider;


public final class ServiceFactory implements Provider {
    public final Provider<LocalStateSource> firstProvider;
    public final Provider<Clock> secondProvider;

    public ServiceFactory(Provider<LocalStateSource> firstProvider, Provider<Clock> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        // Both dependencies are taken from their providers on every call, so each repository gets
        // whatever instances those providers return at that moment.
        LocalStateSource storage = this.firstProvider.get();
        Clock clock = this.secondProvider.get();
        return new DataRepository(storage, clock);
    }
}
