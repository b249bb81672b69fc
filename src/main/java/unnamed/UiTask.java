/*
 * Runnable that acts on a UiStateHolder according to actionType.
 */
package unnamed;

import com.facebook.react.bridge.UiThreadUtil;

public final class UiTask implements Runnable {
  public final UiStateHolder target;
  public final int actionType;

  public UiTask(UiStateHolder target, int actionType) {
    this.actionType = actionType;
    this.target = target;
  }

  @Override
  public final void run() {
    // Type 0 must run on the UI thread, checked by assertion, and replaces the state with
    // UiState(3). Any other type calls update while holding the target's lock.
    switch (actionType) {
      case 0:
      UiThreadUtil.assertOnUiThread();
      target.state = new UiState(3);
      break;
      default:
      synchronized (target.lock) {
      target.update();
      break;

      }
      
    }

  }

}
