/*
 * Closeable database handle exposing write-ahead logging, its connection and its name.
 */
package unnamed;

import java.io.Closeable;

public interface SupportDatabase extends Closeable {
    void setWriteAheadLoggingEnabled(boolean enabled);

    DatabaseConnection getConnection();

    String getDatabaseName();
}
