/*
 * Forwards reads, skip and close to the wrapped stream. available() reports 0x40000000
 * (1073741824) until any read returns -1, and 0 from then on.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;

public final class LimitedInputStream extends InputStream {
    public final InputStream in;
    /**
     * Only the read methods change this value, and only ever to 0; nothing sets it back.
     */
    public int availableHint;

    public LimitedInputStream(InputStream in) {
        super();
        this.in = in;
        // Reports a large available count until the end of the stream is reached
        this.availableHint = 0x40000000;
    }

    @Override
    public final int available() {
        // The value is not a count of buffered bytes; it is only the fixed hint or 0.
        return this.availableHint;
    }

    @Override
    public final void close() throws IOException {
        this.in.close();
    }

    @Override
    public final int read() throws IOException {
        int value = this.in.read();
        if(value == -1) {
            this.availableHint = 0;
        }
        return value;
    }

    @Override
    public final int read(byte[] buffer) throws IOException {
        int count = this.in.read(buffer);
        if(count == -1) {
            this.availableHint = 0;
        }
        return count;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        int count = this.in.read(buffer, offset, length);
        if(count == -1) {
            this.availableHint = 0;
        }
        return count;
    }

    @Override
    public final long skip(long count) throws IOException {
        // skip leaves the hint unchanged, even if it reaches the end of the stream.
        return this.in.skip(count);
    }
}
