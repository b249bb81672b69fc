/*
 * Tracks selectable items for one selection session. It keeps an id counter starting at initialId,
 * an item list alongside a set of their ids, a mutable-state set of default ids that starts empty,
 * and optional callbacks. Items are sorted by layout position lazily and only once until sorted is
 * cleared. Range updates go to the selection controller when a state is attached.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;

public final class ReplaySession {
   public static final StateSaver SAVER;
   public final AtomicLong nextId;
   public final MutableFlag defaultIds;
   public final ArrayList items;
   public final LongSet seenIds;
   public boolean sorted;
   public Action handler;
   public SessionOwner owner;
   public LongCallback onEnter;
   public LongCallback onExit;
   public LongCallback onRemove;
   public SelectionState state;

   public ReplaySession(long initialId) {
      this.items = new ArrayList();
      LongSet empty = LongSets.EMPTY;
      this.seenIds = new LongSet();
      this.nextId = new AtomicLong(initialId);
      LongSet defaults = LongSets.EMPTY;
      defaults.getClass();
      this.defaultIds = Checks.mutableStateOf(defaults);
   }

   public final LongSet getDefaultIds() {
      return (LongSet) defaultIds.getValue();
   }

   /**
    * Converts both positions into the controller's coordinates, sets the extending mode, then asks
    * the controller to update. With no state attached it just returns true.
    */
   public final boolean updateRange(LayoutCoords coords, long start, long end, SelectionAdjust adjust, boolean extending) {
      SelectionState state = this.state;
      if (state != null) {
         SelectionController controller = state.controller;
         long startPosition = controller.convertPosition(coords, start);
         long endPosition = controller.convertPosition(coords, end);
         controller.setExtending(extending);
         boolean changed = controller.updateSelection(startPosition, endPosition, false, adjust);
         return changed;
      } else {
         return true;
      }
   }

   /**
    * Sorts at most once until sorted is reset, and returns the live list rather than a copy.
    */
   public final ArrayList sortedItems(LayoutCoords coords) {
      boolean sorted = this.sorted;
      ArrayList items = this.items;
      if (!sorted) {
         ListSorting.sortWith(new ComparatorAdapter(new PositionComparison(coords, 2), 4), items);
         this.sorted = true;
      }

      return items;
   }

   public final void remove(SelectableItem item) {
      long id = item.id;
      LongSet seenIds = this.seenIds;
      // Items whose id is not in seenIds are ignored, so removing the same item twice calls
      // onRemove only once.
      if (seenIds.contains(id)) {
         this.items.remove(item);
         seenIds.remove(id);
         LongCallback onRemove = this.onRemove;
         if (onRemove != null) {
            onRemove.invoke(id);
         }
      }

   }

   static {
      SaveLambda save = new SaveLambda(17);
      RestoreLambda restore = new RestoreLambda(27);
      SAVER = new StateSaver(13, save, restore);
   }
}
