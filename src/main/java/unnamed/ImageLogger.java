package unnamed;

import android.graphics.drawable.Animatable;

/**
 * Logging callbacks for image loading, taking an optional id, throwable or animatable.
 */
public interface ImageLogger {

  void logError(String message, Throwable throwable);

  void logDebug(Object id, String message);

  void logInfo(Object id, String message);

  void logWarning(String s);

  void logThrowable(String message, Throwable e);

  void logImageSuccess(String producer, Object info, Animatable anim);
}
