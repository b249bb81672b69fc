/*
 * Function object that passes 25 to its base class; openStream opens the file named by the key
 * through the owning store's fileAccess, and closeStream closes the old value. Each key must be a
 * non-null String.
 */
package unnamed;

public final class ResourceAction extends ArityFunctionBase {
    public final FileStore owner;

    public ResourceAction(FileStore fileStore) {
        super(25);
        this.owner = fileStore;
    }

    @Override
    public Object openStream(Object key) {
        String name = (String) key;
        // getClass rejects a null name with NullPointerException before any file is opened.
        name.getClass();
        return this.owner.fileAccess.openFile(name);
    }

    @Override
    public void closeStream(Object key, Object oldValue, Object newValue) {
        try {
            String name = (String) key;
            // Only oldValue is closed, after the name is checked.
            AutoCloseable stream = (d47) oldValue;
            d47 file = (d47) newValue;
            name.getClass();
            stream.close();
        } catch (Throwable thrown) {
            // Any failure from close, checked or not, propagates unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows the checked exception from close() without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
