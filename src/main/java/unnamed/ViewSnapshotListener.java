/*
 * Completion handler for a PixelCopy request that delivers a finished bitmap, with the stored
 * request code, to a SnapshotCallback. On success it draws the captured bitmap into a fresh
 * width-by-height ARGB_8888 bitmap at the stored offset. On any other result it renders the view
 * itself. The captured bitmap is recycled on both paths before the callback runs.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.PixelCopy;
import android.view.View;

public final class ViewSnapshotListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final int offsetX;
    public final int offsetY;
    public final SnapshotCallback callback;
    public final int requestCode;
    public final View view;

    public ViewSnapshotListener(int width, int height, Bitmap bitmap, int offsetX, int offsetY, SnapshotCallback snapshotCallback, int requestCode, View view) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.callback = snapshotCallback;
        this.requestCode = requestCode;
        this.view = view;
    }

    @Override // android.view.PixelCopy.OnPixelCopyFinishedListener
    public final void onPixelCopyFinished(int result) {
        Bitmap bitmap = this.bitmap;
        SnapshotCallback snapshotCallback = this.callback;
        int requestCode = this.requestCode;
        Bitmap fallbackBitmap = null;
        // Result 0 is PixelCopy.SUCCESS.
        if (result == 0) {
            Bitmap createBitmap = Bitmap.createBitmap(this.width, this.height, Bitmap.Config.ARGB_8888);
            createBitmap.getClass();
            // With offsetX 10, the capture lands 10 pixels in from the left, and any area it does
            // not cover stays transparent.
            new Canvas(createBitmap).drawBitmap(bitmap, this.offsetX, this.offsetY, null);
            bitmap.recycle();
            snapshotCallback.onSnapshot(createBitmap, requestCode);
            return;
        }
        // The pixel copy failed, so draw the view directly instead.
        bitmap.recycle();
        View view = this.view;
        // A zero-sized view would make createBitmap throw, so in that case the fallback is skipped
        // and the callback is never called.
        if (view.getWidth() > 0 && view.getHeight() > 0) {
            fallbackBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            fallbackBitmap.getClass();
            view.draw(new Canvas(fallbackBitmap));
        }
        if (fallbackBitmap != null) {
            snapshotCallback.onSnapshot(fallbackBitmap, requestCode);
        }
    }
}
