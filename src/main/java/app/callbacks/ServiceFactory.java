package app.callbacks;

import db.Clock;
import factory.ObjectFactory;
import inject.InstanceSource;

public final class ServiceFactory implements ObjectFactory {
    public final InstanceSource<ProtoStorage> firstProvider;
    public final InstanceSource<Clock> secondProvider;

    public ServiceFactory(InstanceSource<ProtoStorage> firstProvider, InstanceSource<Clock> secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override
    public final Object get() {
        ProtoStorage storage = this.firstProvider.get();
        Clock clock = this.secondProvider.get();
        return new DataRepository(storage, clock);
    }
}
