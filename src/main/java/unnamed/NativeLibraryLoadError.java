/*
 * UnsatisfiedLinkError subclass whose constructor just forwards the message to the superclass.
 */
package unnamed;

public class NativeLibraryLoadError extends UnsatisfiedLinkError {

    public NativeLibraryLoadError(String message) {
        super(message);
    }
}
