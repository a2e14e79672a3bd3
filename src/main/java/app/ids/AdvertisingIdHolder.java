/*
 * Holds one app-wide AdvertisingIdProvider, fixed when the class is initialized. Two zero-argument
 * suppliers, one giving the app.ads provider and one giving the Google Play services provider, are
 * handed to ServiceSelectorKt.selectByImplementation, and its result is cast to the interface.
 */
package app.ids;

import app.hms.ServiceSelectorKt;

import kotlin.jvm.internal.Lambda;

import gms.GmsAdvertisingIdProvider;
import kotlin.jvm.functions.Function0;

/**
 * Exposes a single {@link AdvertisingIdProvider} chosen once.
 */
public final class AdvertisingIdHolder {

    /**
     * The cast throws ClassCastException during class initialization if the selector returns
     * something that does not implement this package's AdvertisingIdProvider.
     */
    public static final AdvertisingIdProvider advertisingIdProvider = (AdvertisingIdProvider) ServiceSelectorKt.selectByImplementation(
            FirstSupplier.INSTANCE,
            SecondSupplier.INSTANCE
    );

    public static final class FirstSupplier extends Lambda implements Function0 {
        public static final FirstSupplier INSTANCE = new FirstSupplier();

        public FirstSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            // Fully qualified because this class shares its simple name with the interface in this
            // package.
            return app.ads.AdvertisingIdProvider.INSTANCE;
        }
    }

    public static final class SecondSupplier extends Lambda implements Function0 {
        public static final SecondSupplier INSTANCE = new SecondSupplier();

        public SecondSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return GmsAdvertisingIdProvider.INSTANCE;
        }
    }
}
