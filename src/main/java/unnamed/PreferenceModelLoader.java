package unnamed;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import java.lang.reflect.Constructor;

/**
 * Reflectively instantiates the "Impl" class of FlorisPreferenceModel once, during class
 * initialization, and wraps it in a PreferenceMigrator.
 */
public abstract class PreferenceModelLoader {
    public static final PreferenceMigrator preferenceModel;

    static {
        PreferenceDataStore prefs;

        try {
            KotlinClassRef kClass = ReflectionHolder.factory.getOrCreateKotlinClass(FlorisPreferenceModel.class);
            try {
                String qualifiedName = kClass.getFqName();
                // The class name is the fully qualified model name plus "Impl". It must have a
                // no-argument constructor.
                Class implClass = Class.forName(qualifiedName.concat("Impl"));
                Constructor constructor = implClass.getDeclaredConstructor(null);
                Object newInstance = constructor.newInstance(null);
                prefs = (PreferenceDataStore) newInstance;
            } catch (Throwable th) {
                // A PreferenceModelException, thrown directly or as the cause, propagates
                // unchanged. Anything else is wrapped with the looked-up name.
                if (th instanceof PreferenceModelException) {
                    throw th;
                }
                Throwable cause = th.getCause();
                if ((cause != null) && cause instanceof PreferenceModelException) {
                    throw cause;
                }

                throw new ChainedException2("No preference model with qualified name '" + kClass.getFqName() + "' could be found", th);
            }

            preferenceModel = new PreferenceMigrator(prefs);
        }
        catch (Throwable thrown) {
            // Any failure here fails class initialization.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, without declaring it, so the static initializer can propagate it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
