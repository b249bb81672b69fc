/*
 * A two-argument function whose invoke picks its behavior by kind. Kind 0 provides composition
 * locals for an Android compose view unless the composer lets it skip. Kind 1 always provides them
 * for a host. Any other kind writes one replay frame: it compresses the bitmap in arg1 to a JPEG
 * in the cache directory, names the file by timestamp, and registers it with the label held in
 * arg2. Any throwable is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.compose.ui.platform.AndroidComposeView;

import io.sentry.SentryOptions;
import io.sentry.android.replay.ReplayIntegration;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.jvm.functions.Function2;

public final class ReplayLambda extends ArityLambda implements Function2 {
   public final int kind;
   public final Object target;
   public final Object arg1;
   public final Object arg2;

   public ReplayLambda(Object target, Object arg1, Object arg2, int kind) {
      super(2);
      this.kind = kind;
      this.target = target;
      this.arg1 = arg1;
      this.arg2 = arg2;
   }

   /**
    * This constructor always sets kind to 1.
    */
   public ReplayLambda(ComposeHost host, HostConfig config, Function2 content, int i) {
      super(2);
      this.kind = 1;
      this.target = host;
      this.arg1 = config;
      this.arg2 = content;
   }

   @Override
   public final Object invoke(Object first, Object second) {
      try {
         switch (this.kind) {
            case 0: {
               ComposerHandle composer = (ComposerHandle) first;
               int changed = ((Number) second).intValue();
               // shouldRun is false only when the low two bits of changed equal 2, and bit 0 is
               // passed on as forceFlag. Example: changed 2 gives false and 0; changed 3 gives
               // true and 1.
               boolean shouldRun = (changed & 3) != 2;
               int forceFlag = changed & 1;
               ComposerState state = (ComposerState) composer;
               if (state.shouldExecute(forceFlag, shouldRun)) {
                  ProvideLocals.provideForView((AndroidComposeView) this.target, (HostConfig) this.arg1, (Function2) this.arg2, state, 0);
               } else {
                  state.skipToGroupEnd();
               }
               return UnitResult.INSTANCE;
            }
            case 1: {
               ComposerHandle composer = (ComposerHandle) first;
               ((Number) second).intValue();
               // The incoming changed value is read but not used; updateChangedFlags(1) is passed
               // instead.
               ProvideLocals.provideForHost((ComposeHost) this.target, (HostConfig) this.arg1, (Function2) this.arg2, composer, ComposerUtils.updateChangedFlags(1));
               return UnitResult.INSTANCE;
            }
            default: {
               io.sentry.android.replay.j cache = (io.sentry.android.replay.j) first;
               long timestamp = ((Number) second).longValue();
               cache.getClass();
               SentryOptions options = ((ReplayIntegration) this.target).options;
               // options must be set before frames are written, or throwUninitialized is called.
               if (options == null) {
                  ObjectsUtil.throwUninitialized("options");
                  throw null;
               }

               options.getSessionReplay().getClass();
               Bitmap bitmap = (Bitmap) this.arg1;
               String label = (String) ((FlowOwner) this.arg2).value;
               bitmap.getClass();
               // Nothing is written when the cache has no directory or the bitmap is already
               // recycled.
               if (cache.p() != null && !bitmap.isRecycled()) {
                  File dir = cache.p();
                  if (dir != null) {
                     dir.mkdirs();
                  }

                  // The file is named by timestamp, so two frames with the same timestamp share
                  // one file.
                  File frameFile = new File(cache.p(), timestamp + ".jpg");
                  frameFile.createNewFile();
                  // The recycled check is repeated while holding the bitmap's lock, because the
                  // bitmap may have been recycled after the first check.
                  synchronized (bitmap) {
                     if (!bitmap.isRecycled()) {
                        FileOutputStream stream = new FileOutputStream(frameFile);
                        try {
                           bitmap.compress(Bitmap.CompressFormat.JPEG,
                                 cache.a.getSessionReplay().h.screenshotQuality, stream);
                           stream.flush();
                        } catch (Throwable e) {
                           // On failure, closeFinally closes the stream and the original throwable
                           // is rethrown.
                           try {
                              throw e;
                           } finally {
                              ResourceUtil.closeFinally(stream, e);
                           }
                        }

                        stream.close();
                        // The frame is registered with the cache only after the write and the
                        // close both succeed.
                        cache.b(frameFile, timestamp, label);
                     }
                  }
               }

               return UnitResult.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Lets checked I/O exceptions pass through invoke, which declares none.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
