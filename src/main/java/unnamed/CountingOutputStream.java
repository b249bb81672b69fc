/*
 * Wraps an output stream, counts the bytes that pass through it, and after each write reports the
 * running total, the request body's content length, and whether the two are equal.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class CountingOutputStream extends FilterOutputStream {

    public long bytesWritten;
    public final ProgressRequestBody progressTracker;

    public CountingOutputStream(ProgressRequestBody requestBody, OutputStream outputStream) {
        super(outputStream);
        this.progressTracker = requestBody;
    }

    @Override
    public void write(int i) throws IOException {
        super.write(i);
        long j = this.bytesWritten + 1;
        this.bytesWritten = j;
        ProgressRequestBody requestBody = this.progressTracker;
        long total = requestBody.contentLength();
        // Example: with a content length of 3, the third single-byte write makes j 3, so the done
        // flag passed to the listener is true.
        requestBody.listener.onProgress(j, total, j == total);
    }

    @Override
    public void write(byte[] bytes, int offset, int length) throws IOException {
        // Throws NullPointerException on a null array before anything is written or counted.
        bytes.getClass();
        // Writes the slice straight to the wrapped stream instead of using FilterOutputStream's
        // default, which loops through write(int); that loop would count every byte twice.
        this.out.write(bytes, offset, length);
        long j = this.bytesWritten + length;
        this.bytesWritten = j;
        ProgressRequestBody requestBody = this.progressTracker;
        long total = requestBody.contentLength();
        requestBody.listener.onProgress(j, total, j == total);
    }
}
