/*
 * Loading this class runs NativeLibs.initialize, once, from its static initializer.
 */
package unnamed;

public final class NativeInitHolder implements Initializable {
    static {
        NativeLibs.initialize();
    }
}
