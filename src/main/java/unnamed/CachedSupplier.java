/*
 * Singleton ValueSupplier whose get returns the value of a ConstantSupplier built around a new
 * FlagSet and wrapped by SupplierUtils.memoize, cast back to FlagSet on every call.
 */
package unnamed;

public final class CachedSupplier implements ValueSupplier {
   public static final CachedSupplier INSTANCE;
   public final ValueSupplier delegate;

   static {
      CachedSupplier instance = new CachedSupplier();
      INSTANCE = instance;
   }

   public CachedSupplier() {
      FlagSet flags = new FlagSet();
      ConstantSupplier constant = new ConstantSupplier(flags);
      this.delegate = SupplierUtils.memoize(constant);
   }

   @Override
   public Object get() {
      return (FlagSet)this.delegate.get();
   }
}
