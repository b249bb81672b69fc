/*
 * Wraps another Source and passes close, read and timeout straight to it. Subclasses may override
 * read or close, while timeout and toString stay fixed.
 */
package unnamed;

import java.io.IOException;

public abstract class ForwardingSource implements Source {
    public final Source delegate;

    public ForwardingSource(Source delegate) {
        this.delegate = delegate;
    }

    @Override
    public void close() throws IOException {
        this.delegate.close();
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        return this.delegate.read(sink, byteCount);
    }

    @Override
    public final Timeout timeout() {
        return this.delegate.timeout();
    }

    @Override
    public final String toString() {
        // Prints as the subclass's simple name followed by the delegate in parentheses.
        return getClass().getSimpleName() + "(" + this.delegate + ')';
    }
}
