/*
 * Supplies one of two values, depending on variant, from a PreferenceSync. Variant 0 returns the
 * storage of the FileStore held by the sync. Any other variant builds a new FileStore for the
 * canonical file the sync's config produces, after registering that file's absolute path in a
 * shared set of active files. A second store for the same path fails fast with an
 * IllegalStateException. Any Throwable, checked or not, is rethrown through sneakyThrow without
 * being wrapped.
 */
package unnamed;

import java.io.File;
import java.util.Set;

public final class DataStoreFactory extends LambdaBase implements Action0 {
    public final int variant;
    public final PreferenceSync sync;

    public DataStoreFactory(PreferenceSync sync, int variant) {
        super(0);
        this.variant = variant;
        this.sync = sync;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0:
                    // Variant 0 only reads the storage field of whatever FileStore the sync's
                    // fileStore holder yields, and registers nothing.
                    return ((FileStore) this.sync.fileStore.getValue()).storage;
                default:
                    {
                        StoreConfig storeConfig = this.sync.config;
                        // Canonicalising first makes different spellings of the same path map to
                        // one ACTIVE_FILES entry. getCanonicalFile can throw IOException, which
                        // the outer catch rethrows unchecked.
                        File canonicalFile = ((File) storeConfig.produceFile.invoke()).getCanonicalFile();
                        // The contains check and the add run under one lock, so two threads cannot
                        // both pass the check for the same path.
                        synchronized (StoreConfig.LOCK) {
                            String absolutePath = canonicalFile.getAbsolutePath();
                            Set activeFiles = StoreConfig.ACTIVE_FILES;
                            if (activeFiles.contains(absolutePath)) {
                                String message = "There are multiple DataStores active for the same file: " + absolutePath
                                        + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).";
                                throw new IllegalStateException(message.toString());
                            }
                            absolutePath.getClass();
                            activeFiles.add(absolutePath);
                        }
                        return new FileStore(canonicalFile, (StoreSerializer) storeConfig.serializerFactory.invoke(canonicalFile), new PathFactory(canonicalFile, 4));
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw here only gives the method a
            // terminating statement.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original Throwable is thrown as
        // it is.
        throw (T) thrown;
    }
}
