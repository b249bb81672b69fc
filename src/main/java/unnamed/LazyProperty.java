/*
 * Property whose resolved form comes from a PUBLICATION-mode lazy delegate, created per instance
 * with LazyInitializer(this, 4). Both getters return the delegate's value cast to
 * ResolvedPropertyImpl.
 */
package unnamed;

import kotlin.Lazy;

public class LazyProperty extends PropertyBase {
   public final Lazy lazyDelegate = LazyFactory.lazy(LazyMode.PUBLICATION, new LazyInitializer(this, 4));

   public LazyProperty(PropertyOwner owner, String name, Object receiver, PropertyInfo info) {
      super(owner, name, receiver, info);
   }

   @Override
   public final ResolvedPropertyDescriptor getResolved() {
      return (ResolvedPropertyImpl) this.lazyDelegate.getValue();
   }

   @Override
   public final ResolvedValue getResolvedValue() {
      return (ResolvedPropertyImpl) this.lazyDelegate.getValue();
   }
}
