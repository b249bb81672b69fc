/*
 * Holds an async flag, an atomic reference starting at null, and a float holder starting at zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class AtomicHolder {
	public final boolean async;
	public final AtomicReference ref;
	public final FloatHolder level = new FloatHolder(0f);

	public AtomicHolder(boolean async) {
		this.async = async;
		ref = new AtomicReference(null);
	}
}
