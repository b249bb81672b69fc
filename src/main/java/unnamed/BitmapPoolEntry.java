/*
 * Pooled decoder output that carries a Bitmap and hands itself back to its owning pool on release.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapPoolEntry extends DecoderOutput {
    public Bitmap bitmap;
    public final BitmapPool pool;

    public BitmapPoolEntry(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public final void release() {
        this.pool.recycle(this);
    }

    @Override
    public final void reset() {
        this.valid = false;
        this.count = 0;
        this.timeUs = 0L;
        this.bitmap = null;
    }
}
