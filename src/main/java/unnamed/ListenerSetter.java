/*
 * Consumer that installs the accepted listener on a MediaPipe OutputHandler, choosing the setter
 * by listenerType.
 */
package unnamed;

import com.google.mediapipe.tasks.core.ErrorListener;
import com.google.mediapipe.tasks.core.OutputHandler;

import java.util.function.Consumer;

public final class ListenerSetter implements Consumer {
  public final int listenerType;
  public final OutputHandler outputHandler;

  public ListenerSetter(OutputHandler outputHandler, int listenerType) {
    this.listenerType = listenerType;
    this.outputHandler = outputHandler;
  }

  @Override
  public final void accept(Object listener) {
    // Type 0 sets the result listener; any other value, not only 1, sets the error listener. A
    // listener of the other kind fails with ClassCastException.
    switch (this.listenerType) {
      case 0:
        outputHandler.setResultListener((OutputHandler.ResultListener) listener);
        break;
      default:
        outputHandler.setErrorListener((ErrorListener) listener);
        break;
    }
  }
}
