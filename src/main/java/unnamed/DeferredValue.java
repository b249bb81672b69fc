/*
 * Abstract serializable holder whose subclasses supply getValue and hasValue.
 */
package unnamed;

import java.io.Serializable;

public abstract class DeferredValue implements Serializable {

    public abstract Object getValue();

    public abstract boolean hasValue();
}
