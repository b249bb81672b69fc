/*
 * A DataSourceFailure that carries a message, an underlying IOException and a data-source code.
 */
package unnamed;

import java.io.IOException;

public final class ReplayStatusException extends DataSourceFailure {
    public ReplayStatusException(String message, IOException ioe, int dataSource) {
        super(message, ioe, dataSource);
    }
}
