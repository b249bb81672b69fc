/*
 * Holds one static AtomicReference, initially empty, shared by every user of this class.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public abstract class SharedRefHolder {
  public static final AtomicReference sharedRef = new AtomicReference();
}
