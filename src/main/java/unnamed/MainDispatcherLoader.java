/*
 * Static initializer that builds the main-thread coroutine dispatcher once, when the class is
 * first loaded, and stores it in mainDispatcher. It reads the fast service loader system property
 * and takes the first sd factory from a provider list. It then wraps the Android main looper
 * through v83.a into a u83. With no factory or no main looper it raises a CoroutineStateError
 * instead.
 */
package unnamed;

import android.os.Looper;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public abstract class MainDispatcherLoader {
    public static u83 mainDispatcher;

    static {
        int systemPropsMarker = t58.a;
        Object factory = null;
        String boolProperty = null;
        try {
            // A security manager that forbids reading properties leaves the value null instead of
            // failing class loading.
            boolProperty = System.getProperty("kotlinx.coroutines.fast.service.loader");
        } catch (SecurityException ignored) {
        }
        if (boolProperty != null) {
            Boolean.parseBoolean(boolProperty);
        }
        Iterator providers;
        try {
            providers = Arrays.asList(new sd[]{new sd()}).iterator();
        } catch (Throwable e) {
            // Any failure building the provider iterator becomes a ServiceConfigurationError that
            // keeps the original message and cause.
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
        Iterator iterator = be7.I(be7.A(providers)).iterator();
        if (iterator.hasNext()) {
            factory = iterator.next();
            // The first factory wins; any remaining ones are only walked.
            if (iterator.hasNext()) {
                ((sd) factory).getClass();
                do {
                    ((sd) iterator.next()).getClass();
                } while (iterator.hasNext());
            }
        }
        if ((sd) factory != null) {
            Looper mainLooper = Looper.getMainLooper();
            if (mainLooper != null) {
                mainDispatcher = new u83(v83.a(mainLooper));
            } else
                CoroutineStateError.raise("The main looper is not available");
        } else {
            CoroutineStateError.raise("Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'");
        }
    }
}
