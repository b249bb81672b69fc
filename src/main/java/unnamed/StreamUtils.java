/*
 * Closes an input stream without letting failures escape: a null stream is ignored, and an
 * IOException from close is logged at WARNING instead of propagating.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class StreamUtils {
   public static final Logger LOGGER = Logger.getLogger(StreamUtils.class.getName());

   public static void closeQuietly(InputStream stream) {
      if (stream != null) {
         try {
            stream.close();
         } catch (IOException e) {
            LOGGER.log(Level.WARNING, "IOException thrown while closing Closeable.", e);
         }
      }
   }
}
