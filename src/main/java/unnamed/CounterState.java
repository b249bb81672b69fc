/*
 * Mutable holder pairing a count with an active flag, without synchronization.
 */
package unnamed;

public final class CounterState {
  	public int count;
  	public boolean active;
}
