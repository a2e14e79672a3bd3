package pl.obsalix.omnibus;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric's runner, with ObjectBox left to the system class loader: its native library can be
 * loaded only once per process, so every sandbox must share the same io.objectbox classes.
 */
public class OmnibusTestRunner extends RobolectricTestRunner {

    public OmnibusTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("io.objectbox.")
                .doNotAcquireClass("io.objectbox.BoxStore")
                .build();
    }
}
