/*
 * Contract for handlers that test and handle a Focusable and create a successor handler.
 */
package unnamed;

import java.util.ArrayList;

public abstract class AbstractChainHandler {
  public ArrayList children;

  public abstract boolean accepts(Focusable focusable);

  public abstract boolean handle(Focusable focusable);

  public abstract AbstractChainHandler createNext();
}
