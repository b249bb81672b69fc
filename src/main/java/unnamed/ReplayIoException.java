/*
 * An IOException type with three constructors: message only, message and cause, and cause only.
 * Each passes its arguments straight to IOException.
 */
package unnamed;

import java.io.IOException;

public class ReplayIoException extends IOException {
   public ReplayIoException(String message) {
      super(message);
   }

   public ReplayIoException(String message, Throwable cause) {
      super(message, cause);
   }

   public ReplayIoException(Throwable cause) {
      super(cause);
   }
}
