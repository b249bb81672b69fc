/*
 * All the work runs in the static initializer, so the store already exists when preferenceModel is
 * first read, and any failure aborts initialization of the class.
 */
package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;
import dev.garroren.jetpref.datastore.JetPrefDataStore;
import dev.garroren.jetpref.datastore.model.PreferenceModel;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import java.lang.reflect.Constructor;

/**
 * Reflectively instantiates the "Impl" class of FlorisPreferenceModel once, during class
 * initialization, and wraps it in a JetPrefDataStore.
 */
public abstract class PreferenceModelLoader {
    public static final JetPrefDataStore preferenceModel;

    static {
        PreferenceModel prefs;

        try {
            KClass kClass = Reflection.getOrCreateKotlinClass(FlorisPreferenceModel.class);
            try {
                String qualifiedName = kClass.getQualifiedName();
                // The implementation name is the model's qualified name plus Impl, giving
                // dev.garroren.florisboard.app.FlorisPreferenceModelImpl, and that class needs a
                // no-argument constructor.
                Class implClass = Class.forName(qualifiedName.concat("Impl"));
                Constructor constructor = implClass.getDeclaredConstructor(null);
                prefs = (PreferenceModel) constructor.newInstance(null);
            } catch (Throwable th) {
                // A PreferenceModelException, thrown directly or carried as the cause, is rethrown
                // unwrapped; anything else becomes a ChainedException2 that keeps the original as
                // its cause.
                if (th instanceof PreferenceModelException) {
                    throw th;
                }
                Throwable cause = th.getCause();
                if ((cause != null) && cause instanceof PreferenceModelException) {
                    throw cause;
                }

                throw new ChainedException2("No preference model with qualified name '" + kClass.getQualifiedName() + "' could be found", th);
            }

            preferenceModel = new JetPrefDataStore(prefs);
        }
        catch (Throwable thrown) {
            // The JVM wraps a non-Error throwable leaving a static initializer in
            // ExceptionInInitializerError; later uses of the class then fail with
            // NoClassDefFoundError.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it, so the static initializer can propagate it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
