package unnamed;

import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Grows by chaining fixed buffers instead of copying, so earlier writes are never moved once a
 * buffer fills.
 */
public final class ByteStringOutput extends OutputStream {
    public static final byte[] EMPTY_BYTES = new byte[0];
    // Buffer holding the contents of this OutputStream that has been written since the last flush.
    public byte[] buffer;
    // The part of this OutputStream that has been written since the last flush but has not been added
    // to a flushed buffer.
    public int count;
    // Total number of bytes held by the flushed buffers.
    public int flushedCount;
    // The buffers containing the contents of this OutputStream payload that have already been
    // flushed.
    public final ArrayList buffers;
    // The minimum size of a newly allocated buffer.
    public final int minBlockSize;

    public ByteStringOutput() {
        this.minBlockSize = 128;
        this.buffers = new ArrayList();
        this.buffer = new byte[128];
    }

    /**
     * Seals the full current buffer and allocates the next one sized to at least the pending
     * write, half the flushed total, or 128 bytes. For example, after 1024 flushed bytes a
     * one-byte write gets a 512-byte buffer.
     */
    public final void startNewBuffer(int size) {
        aq4 chunk = new aq4(this.buffer);
        this.buffers.add(chunk);
        this.flushedCount += this.buffer.length;
        int newBufferSize = Math.max(size, this.flushedCount >>> 1);
        this.buffer = new byte[Math.max(this.minBlockSize, newBufferSize)];
        this.count = 0;
    }

    /**
     * A partly filled buffer is copied down to its used length so the sealed chunk holds no
     * trailing garbage; a full buffer is handed over as is and replaced by the shared empty array.
     */
    public final void flushPartialBuffer() {
        if (this.count < this.buffer.length) {
            if (this.count > 0) {
                byte[] dst = new byte[this.count];
                System.arraycopy(this.buffer, 0, dst, 0, Math.min(this.buffer.length, this.count));
                aq4 chunk = new aq4(dst);
                this.buffers.add(chunk);
            }
        } else {
            aq4 chunk = new aq4(this.buffer);
            this.buffers.add(chunk);
            // The next write sees zero free space and starts a new buffer, so the handed-over
            // array is never written again.
            this.buffer = EMPTY_BYTES;
        }
        this.flushedCount += this.count;
        this.count = 0;
    }

    /** Create a {@link jc0} from this output stream. */
    public final synchronized jc0 toByteString() {
        // Pending bytes must be sealed first or they would be missing from the result.
        this.flushPartialBuffer();
        ArrayList bufs = this.buffers;
        if (bufs == null) {
            ArrayList newList = new ArrayList(bufs.size());
            int i = 0; for (int sz = bufs.size(); i < sz; i++) newList.add((jc0) bufs.get(i));
            bufs = newList;
        }
        // With no chunks the shared empty value is returned instead of building a concatenation.
        return bufs.isEmpty() ? jc0.a : jc0.a(bufs.iterator(), bufs.size());
    }

    @Override
    public final String toString() {
        String hash = Integer.toHexString(System.identityHashCode(this));
        int size;
        // Reads the size under the same lock as the writers so both counters come from one
        // consistent moment.
        synchronized (this) {
            size = this.flushedCount + this.count;
        }
        return String.format("<ByteString.Output@%s size=%d>", hash, size);
    }

    /** Write an array of bytes into the output stream. */
    @Override
    public final synchronized void write(final byte[] b, int offset, int length) {
        // Fast path: the whole slice fits into the space left in the current buffer.
        if (length <= this.buffer.length - this.count) {
            System.arraycopy(b, offset, this.buffer, this.count, length);
            this.count += length;
        } else {
            // Fills the current buffer to the end, then puts the rest into a new buffer that
            // startNewBuffer sizes to hold all of it.
            int copySize = this.buffer.length - this.count;
            System.arraycopy(b, offset, this.buffer, this.count, copySize);
            offset += copySize;
            length -= copySize;
            this.startNewBuffer(length);
            System.arraycopy(b, offset, this.buffer, 0, length);
            this.count = length;
        }
    }

    @Override
    public final synchronized void write(final int b) {
        // A full buffer must be sealed before the byte is stored, or the index would run past its
        // end.
        if (this.count == this.buffer.length) {
            this.startNewBuffer(1);
        }
        this.buffer[this.count++] = (byte) b;
    }
}
