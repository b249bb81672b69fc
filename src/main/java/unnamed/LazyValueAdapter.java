/*
 * Adapts a lazily computed value to ValueSource: the constructor wraps the initializer with
 * LazyFactory.lazyOf, and resolve ignores its scope and returns that value.
 */
package unnamed;

public final class LazyValueAdapter implements ValueSource {
  public final LazyValue lazyValue;

  @Override
  public final Object resolve(ResolveScope value) {
    return lazyValue.getValue();
  }

  public LazyValueAdapter(Action0 initializer) {
    lazyValue = LazyFactory.lazyOf(initializer);
  }
}
