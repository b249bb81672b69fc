/*
 * Function1 that reacts to an Event against a SwipeableLayoutState: outside a drag it requests
 * focus, and during a drag with selection enabled it either extends the selection or places a
 * collapsed cursor at the event position.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SelectionHandler implements Function1 {
   public final FocusController focusManager;
   public final boolean singleLine;
   public final boolean selectionEnabled;
   public final LayoutHelper layoutHelper;
   public final OffsetMapper offsetMapper;
   public final SwipeableLayoutState state;

   public SelectionHandler(SwipeableLayoutState state, FocusController focusManager, boolean singleLine, boolean selectionEnabled, LayoutHelper layoutHelper, OffsetMapper offsetMapper) {
      this.state = state;
      this.focusManager = focusManager;
      this.singleLine = singleLine;
      this.selectionEnabled = selectionEnabled;
      this.layoutHelper = layoutHelper;
      this.offsetMapper = offsetMapper;
   }

   @Override
   public final Object invoke(Object value) {
      Event it = (Event) value;
      SwipeableLayoutState state = this.state;
      if (!state.isDragging()) {
         FocusController.requestFocus(this.focusManager);
      } else if (!this.singleLine) {
         ViewConfig config = state.viewConfig;
         if (config != null) {
            ((ConfigHandle) config).show();
         }
      }

      if (state.isDragging() && this.selectionEnabled) {
         // In Selection direction the layout helper handles the event and the handler returns
         // right away.
         if (state.getDirection() == HandleMode.Selection) {
            this.layoutHelper.updateSelection(it);
            return UnitValue.INSTANCE;
         }

         AnchorState anchor = state.getAnchor();
         if (anchor != null) {
            long position = it.position;
            SharedHolder2 snapshot = state.snapshot;
            ValueCallback onTextLayout = state.onAnimationEnd;
            // The anchor turns the event position into an offset and offsetMapper converts it;
            // onAnimationEnd then receives the snapshot's first range copied with both ends at the
            // mapped offset, e.g. mapped 7 gives 7..7.
            int offset = anchor.offsetAt(position, true);
            int mapped = this.offsetMapper.map(offset);
            onTextLayout.invoke(TextFieldValueRange.copyWith((TextFieldValueRange) snapshot.first, null, Objects2.packRange(mapped, mapped), 5));
            // Cursor mode is set only when the editor text is non-empty.
            if (state.renderer.editorState.text.length() > 0) {
               state.direction.setValue(HandleMode.Cursor);
            }
         }
      }

      return UnitValue.INSTANCE;
   }
}
