/*
 * An ImageOutput whose two callbacks both do nothing, so any image delivered to it is dropped and
 * no state is kept.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.exoplayer.image.ImageOutput;

public final class EmptyImageOutput implements ImageOutput {
    @Override // androidx.media3.exoplayer.image.ImageOutput
    public final void a() {
    }

    @Override // androidx.media3.exoplayer.image.ImageOutput
    public final void onImageAvailable(long positionUs, Bitmap outputImage) {
    }
}
