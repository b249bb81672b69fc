/*
 * Holder exposing a mutable state created from a LongValue of zero.
 */
package unnamed;

public final class DelayProvider implements Holder {
  public final MutableFlag delay = States.create(new LongValue(0L));
}
