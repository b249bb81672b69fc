/*
 * AutoCloseable handle that opens files by name and reports whether it is still open.
 */
package unnamed;

public interface FileAccess extends AutoCloseable {
    d47 openFile(String name);

    boolean isOpen();
}
