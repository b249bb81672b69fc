/*
 * Converts an I420 video frame to an opaque ARGB bitmap. The image is downscaled to at most 480
 * pixels wide by nearest-pixel sampling, then rotated by the given degrees.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;

import java.nio.ByteBuffer;

import org.webrtc.VideoFrame;

public abstract class YuvToBitmap {
    public static final Bitmap convert(VideoFrame.I420Buffer i420Buffer, int rotation) {
        int origW = i420Buffer.getWidth();
        int origH = i420Buffer.getHeight();
        // Frames under 16 pixels in either dimension return null.
        if (origW < 16 || origH < 16) return null;
        ByteBuffer yBuf = i420Buffer.getDataY();
        ByteBuffer uBuf = i420Buffer.getDataU();
        ByteBuffer vBuf = i420Buffer.getDataV();
        int sy = i420Buffer.getStrideY();
        int su = i420Buffer.getStrideU();
        int sv = i420Buffer.getStrideV();
        int targetW = Math.min(480, origW);
        // Height keeps the aspect ratio, so a 1280x720 frame becomes 480x270, with at least 1 row.
        int targetH = Math.max(1, targetW * origH / origW);
        int[] pixels = new int[targetH * targetW];
        for (int row = 0; row < targetH; row++) {
            // Picks the nearest source row and column by integer scaling.
            int srcRow = row * origH / targetH;
            for (int col = 0; col < targetW; col++) {
                int srcCol = col * origW / targetW;
                int yVal = yBuf.get(srcRow * sy + srcCol) & 0xFF;
                // The U and V planes are half size in each direction, so both coordinates are
                // halved, and subtracting 128 centres chroma on zero.
                int uVal = (uBuf.get((srcRow / 2) * su + srcCol / 2) & 0xFF) - 128;
                int vVal = (vBuf.get((srcRow / 2) * sv + srcCol / 2) & 0xFF) - 128;
                // These are the standard full-range YCbCr to RGB coefficients, and the results are
                // clamped to 0..255 below.
                int r = yVal + (int)(vVal * 1.402f);
                int g = yVal - (int)(uVal * 0.344136f + vVal * 0.714136f);
                int b = yVal + (int)(uVal * 1.772f);
                r = Math.min(255, Math.max(0, r));
                g = Math.min(255, Math.max(0, g));
                b = Math.min(255, Math.max(0, b));
                pixels[row * targetW + col] = 0xFF000000 | (r << 16) | (g << 8) | b;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(pixels, targetW, targetH, Bitmap.Config.ARGB_8888);
        if (rotation != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotation);
            Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            // createBitmap can return the source itself, so the source is recycled only when a new
            // bitmap was made.
            if (!rotated.equals(bitmap)) bitmap.recycle();
            return rotated;
        }
        return bitmap;
    }
}
