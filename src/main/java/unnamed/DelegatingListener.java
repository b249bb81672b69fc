/*
 * Adapts an ItemHandler to the ItemListener interface by forwarding each notifyItem call to the
 * delegate's b method, with holder and position unchanged.
 */
package unnamed;

public final class DelegatingListener implements ItemListener {
   public final ItemHandler delegate;

   @Override
   public final void notifyItem(ItemHolder holder, int position) {
      this.delegate.b(holder, position);
   }

   public DelegatingListener(ItemHandler delegate) {
      this.delegate = delegate;
   }
}
