package pl.obsalix.omnibus;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import standin.objectbox.ShadowBoxStore;
import standin.objectbox.ShadowCursor;
import standin.objectbox.ShadowNativeLibraryLoader;
import standin.objectbox.ShadowQuery;
import standin.objectbox.ShadowQueryBuilder;
import standin.objectbox.ShadowTransaction;

/**
 * Robolectric's runner, with ObjectBox left to the system class loader: its native library can be
 * loaded only once per process, so every sandbox must share the same io.objectbox classes.
 * Where no native library is served (not x86_64), or with -Domnibus.objectbox.standin=true,
 * ObjectBox's natives are answered by the in-memory stand-in in standin.objectbox instead.
 * As Android does, the manifest's content providers (Picasso's context, WorkManager's start-up)
 * are created before the application's onCreate.
 */
public class OmnibusTestRunner extends RobolectricTestRunner {

    static final boolean OBJECTBOX_STANDIN = Boolean.getBoolean("omnibus.objectbox.standin")
            || !Arrays.asList("amd64", "x86_64").contains(System.getProperty("os.arch"));

    public OmnibusTestRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        if (OBJECTBOX_STANDIN) {
            return super.createClassLoaderConfig(method);
        }
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("io.objectbox.")
                .doNotAcquireClass("io.objectbox.BoxStore")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        // Every test starts a new application: the WorkManager of the test before goes with its own,
        // and so does the start-up registry that knows it as initialised.
        Class<?> workManager = sandbox.getRobolectricClassLoader().loadClass("androidx.work.impl.WorkManagerImpl");
        for (String name : new String[]{"sDelegatedInstance", "sDefaultInstance"}) {
            Field instance = workManager.getDeclaredField(name);
            instance.setAccessible(true);
            instance.set(null, null);
        }
        Field startup = sandbox.getRobolectricClassLoader().loadClass("androidx.startup.AppInitializer").getDeclaredField("sInstance");
        startup.setAccessible(true);
        startup.set(null, null);
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected Class<?>[] getExtraShadows(FrameworkMethod method) {
        Class<?>[] shadows = super.getExtraShadows(method);
        if (!OBJECTBOX_STANDIN) {
            return shadows;
        }
        Class<?>[] standIn = {ShadowNativeLibraryLoader.class, ShadowBoxStore.class, ShadowTransaction.class,
                ShadowCursor.class, ShadowQueryBuilder.class, ShadowQuery.class};
        Class<?>[] all = Arrays.copyOf(shadows, shadows.length + standIn.length);
        System.arraycopy(standIn, 0, all, shadows.length, standIn.length);
        return all;
    }
}
