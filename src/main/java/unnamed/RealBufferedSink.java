/*
 * Buffers writes in a SegmentBuffer in front of a downstream ByteSink. Each write method except
 * writeAll first rejects use after close, appends to the buffer, then calls emitCompleteSegments.
 * That call passes on all bytes except a partly filled tail segment still owned by the buffer.
 * emit passes on everything without flushing, flush passes on everything and then flushes the
 * sink, and close does the same write before closing the sink once.
 */
package unnamed;

import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedSink {
    /**
     * Holds bytes accepted but not yet handed to sink; getBuffer exposes this same object to
     * callers.
     */
    public final SegmentBuffer buffer;
    /**
     * Set only by close, and left true even when close fails.
     */
    public boolean closed;
    public final ByteSink sink;

    public RealBufferedSink(ByteSink sink) {
        sink.getClass();
        this.sink = sink;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public final void write(SegmentBuffer source, long byteCount) {
        source.getClass();
        if (!this.closed) {
            this.buffer.write(source, byteCount);
            emitCompleteSegments();
            return;
        }
        // Any write after close goes to CoroutineStateError.throwIllegalState with the message
        // closed.
        CoroutineStateError.throwIllegalState("closed");
    }

    @Override
    public final BufferedSink writeUtf8(String string) {
        string.getClass();
        if (!this.closed) {
            this.buffer.writeUtf8(string);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final OutputStream outputStream() {
        return new SinkOutputStream(this, 1);
    }

    @Override
    public final BufferedSink write(ByteString byteString) {
        byteString.getClass();
        if (!this.closed) {
            this.buffer.write(byteString);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeDecimalLong(long j) {
        if (!this.closed) {
            this.buffer.writeDecimalLong(j);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final SegmentBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public final Timeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public final void flush() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            long j = buffer.size;
            // Unlike emitCompleteSegments, flush also writes a partly filled tail segment before
            // the downstream flush.
            if (j > 0) {
                this.sink.write(buffer, j);
            }
            this.sink.flush();
            return;
        }
        CoroutineStateError.throwIllegalState("closed");
    }

    @Override
    public final BufferedSink write(int byteCount, byte[] bArr) {
        bArr.getClass();
        if (!this.closed) {
            this.buffer.write(bArr, 0, byteCount);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink emit() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            long j = buffer.size;
            if (j > 0) {
                this.sink.write(buffer, j);
            }
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeHexadecimalUnsignedLong(long j) {
        if (!this.closed) {
            this.buffer.writeHexadecimalUnsignedLong(j);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final String toString() {
        return "buffer(" + this.sink + ")";
    }

    @Override
    public final int write(ByteBuffer byteBuffer) {
        // Returns the byte count the buffer took from the ByteBuffer, after emitting.
        byteBuffer.getClass();
        if (!this.closed) {
            int write = this.buffer.write(byteBuffer);
            emitCompleteSegments();
            return write;
        }
        CoroutineStateError.throwIllegalState("closed");
        return 0;
    }

    @Override
    public final BufferedSink write(byte[] bArr) {
        bArr.getClass();
        if (!this.closed) {
            this.buffer.write(bArr, 0, bArr.length);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeByte(int i) {
        if (!this.closed) {
            this.buffer.writeByte(i);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeInt(int i) {
        if (!this.closed) {
            this.buffer.writeInt(i);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final BufferedSink writeShort(int i) {
        if (!this.closed) {
            this.buffer.writeShort(i);
            emitCompleteSegments();
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    @Override
    public final long writeAll(ByteSource source) {
        long j = 0;
        while (true) {
            // Reads at most 8192 bytes per call until read returns -1; reads of 8192, 8192 and
            // 3616 give a total of 20000. The source must be a StreamSource or the cast fails.
            long read = ((StreamSource) source).read(this.buffer, 8192L);
            if (read == -1) {
                return j;
            }
            j += read;
            emitCompleteSegments();
        }
    }

    @Override
    public final void close() {
        Throwable th;
        ByteSink sink = this.sink;
        if (this.closed) {
            return;
        }
        // The final write sits in its own try so sink.close still runs when it fails.
        try {
            SegmentBuffer buffer = this.buffer;
            long j = buffer.size;
            if (j > 0) {
                sink.write(buffer, j);
            }
            th = null;
        } catch (Throwable th2) {
            th = th2;
        }
        try {
            sink.close();
        } catch (Throwable th3) {
            // The write failure wins; a close failure is reported only when the write succeeded.
            if (th == null) {
                th = th3;
            }
        }
        // Marked closed before rethrowing, so a second close returns at once instead of retrying.
        this.closed = true;
        if (th != null) {
            throw sneakyThrow(th);
        }
    }

    @Override
    public final boolean isOpen() {
        return !this.closed;
    }

    public final BufferedSink emitCompleteSegments() {
        if (!this.closed) {
            SegmentBuffer buffer = this.buffer;
            // byteCount starts as everything buffered and shrinks by the bytes in a writable tail
            // that is not full.
            long byteCount = buffer.size;
            if (byteCount == 0) {
                byteCount = 0;
            } else {
                BufferSegment head = buffer.head;
                head.getClass();
                // head.prev is the last segment of the buffer's circular segment list.
                BufferSegment tail = head.prev;
                tail.getClass();
                int limit = tail.limit;
                // a writable tail segment that is not full stays in the buffer
                if (limit < 8192 && tail.owner) {
                    // With 10000 bytes buffered and an owned tail whose pos is 0 and limit 1808,
                    // 1808 bytes are held back and 8192 are written.
                    byteCount -= (long) (limit - tail.pos);
                }
            }
            if (byteCount > 0) {
                this.sink.write(buffer, byteCount);
            }
            return this;
        }
        CoroutineStateError.throwIllegalState("closed");
        return null;
    }

    /**
     * The unchecked cast to the type parameter is erased, so any Throwable, checked or not, is
     * thrown without being declared; the RuntimeException return type lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
