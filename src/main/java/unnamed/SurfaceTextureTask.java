/*
 * A Runnable that runs one of four static helpers on a WebRTC SurfaceTextureHelper. This lets one
 * class stand for four different tasks, chosen at construction.
 */
package unnamed;

import org.webrtc.SurfaceTextureHelper;

public final class SurfaceTextureTask implements Runnable {
    public final int kind;
    public final SurfaceTextureHelper helper;

    public SurfaceTextureTask(SurfaceTextureHelper surfaceTextureHelper, int i) {
        this.kind = i;
        this.helper = surfaceTextureHelper;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        SurfaceTextureHelper surfaceTextureHelper = this.helper;
        switch (i) {
            // Kind 0 calls c, 1 calls b, 2 calls a, and any other kind calls g.
            case 0:
                SurfaceTextureHelper.c(surfaceTextureHelper);
                return;
            case 1:
                SurfaceTextureHelper.b(surfaceTextureHelper);
                return;
            case 2:
                SurfaceTextureHelper.a(surfaceTextureHelper);
                return;
            default:
                SurfaceTextureHelper.g(surfaceTextureHelper);
                return;
        }
    }
}
