/*
 * Packs many unrelated one-argument callbacks into a single Function1. Each constructor stores a
 * case number and two captured objects, and invoke switches on the case to cast those objects and
 * the argument to the types that branch expects. The branches cover layout placement, syncing the
 * 24-hour clock setting, building key/value objects, text selection and its context menu,
 * navigation options, swapping a lifecycle observer, drawing rings and outlines, cache eviction,
 * recomposer shutdown, scroll dispatch and tracking a scaled size. Case 27 builds a case 28
 * instance, so those two act as a draw-cache step and the draw it caches. A case number whose
 * captured objects have the wrong types fails with ClassCastException only when invoke runs.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.text.format.DateFormat;

import com.lorrotra.type.SuggestCoordinator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class CaseFunction implements Function1 {
    /**
     * Picks the branch in invoke; any value other than 0 to 28 falls through to the default
     * size-tracking branch.
     */
    public final int $case;
    public final Object first;
    public final Object second;

    /**
     * The first argument is discarded; only the case number and the two captured objects are kept.
     */
    public CaseFunction(Object ignored, Object first, Object second, int $case) {
        this.$case = $case;
        this.first = first;
        this.second = second;
    }

    public CaseFunction(int $case, Object first, Object second) {
        this.$case = $case;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object p0) {
        // allSelected starts at 1 (true) and is cleared only in case 23; index is the loop counter
        // for case 0.
        int allSelected = 1;
        int index = 0;
        switch (this.$case) {
            case 0: {
                List measurables = (List) this.first;
                MeasuredLayout layout = (MeasuredLayout) this.second;
                PlacementScope scope = (PlacementScope) p0;
                // Pairs each measurable with an offset producer; a null result places nothing.
                ArrayList placements = PlacementMatcher.pair(measurables, (Producer) layout.offsetProvider);
                if (placements != null) {
                    int size = placements.size();
                    for (; index < size; index++) {
                        ValuePair pair = (ValuePair) placements.get(index);
                        Placeable placeable = (Placeable) pair.first;
                        Producer offset = (Producer) pair.second;
                        // A missing producer places the item at packed offset 0, which the
                        // high-x/low-y packing in case 9 reads as (0, 0).
                        PlacementScope.placeRelativeAtOffset(scope, placeable, offset != null ? ((PackedOffset) offset.invoke()).packed : 0L);
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                Context context = (Context) this.first;
                MutableValue use24Hour = (MutableValue) this.second;
                // Reads the system 24-hour setting once, when the effect runs, and stores it in
                // the mutable value.
                use24Hour.setValue(DateFormat.is24HourFormat(context));
                return new NoOpDisposable();
            }
            case 2: {
                ClockSettings settings = (ClockSettings) this.first;
                Context context = (Context) this.second;
                settings.setUse24Hour(DateFormat.is24HourFormat(context));
                return new NoOpDisposable();
            }
            case 3: {
                ValueBuilder key = (ValueBuilder) this.first;
                ValueBuilder value = (ValueBuilder) this.second;
                ObjectBuilder builder = (ObjectBuilder) p0;
                // The key is built before the value, and the two are stored under the fields named
                // key and value.
                ObjectBuilder.put(builder, "key", key.build());
                ObjectBuilder.put(builder, "value", value.build());
                return UnitValue.INSTANCE;
            }
            case 4: {
                SelectionHolder holder = (SelectionHolder) this.first;
                TextSelection selection = (TextSelection) this.second;
                TextLayoutResult layoutResult = (TextLayoutResult) p0;
                // Applies the selection across the whole text, from offset 0 to the text's length.
                SelectionRanges.applyRange(holder, selection, layoutResult, 0, layoutResult.layoutInput.params.annotatedText.text.length());
                return UnitValue.INSTANCE;
            }
            case 5: {
                Destination target = (Destination) this.first;
                Navigation navigation = ((NavigatorHolder) this.second).controller;
                NavOptionsBuilder options = (NavOptionsBuilder) p0;
                AnimationOptions animations = options.animations;
                // Enter and exit animations are zeroed for every target, before any pop settings
                // are decided.
                animations.enterAnim = 0;
                animations.exitAnim = 0;
                // Only graph targets can get popUpTo settings; any other target keeps just the
                // zeroed animations.
                if (target instanceof DestinationGraph) {
                    int baseId = Destination.baseId;
                    Iterator iterator = DestinationHierarchy.of(target).iterator();
                    Destination destination;
                    Destination current;
                    // Pop up to the last matching back stack entry unless the hierarchy holds the current destination's parent.
                    do {
                        if (!iterator.hasNext()) {
                            int graphBaseId = DestinationGraph.baseId;
                            // Pops back to the last back-stack destination that passes
                            // DestinationFilter(7), keeps that destination (not inclusive) and
                            // sets saveState.
                            options.popUpToId = ((Destination) SequenceOps.last(SequenceOps.filter(navigation.backStackDestinations(), new DestinationFilter(7)))).descriptor.id;
                            options.inclusive = false;
                            options.saveState = true;
                            break;
                        }
                        destination = (Destination) iterator.next();
                        current = navigation.currentDestination();
                    } while (!Checks.areEqual(destination, current != null ? current.parent : null));
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ReadableValue state = (ReadableValue) this.first;
                Resource resource = (Resource) this.second;
                return new DisposeAction(7, state, resource);
            }
            case 7: {
                NavigatorHolder holder = (NavigatorHolder) this.first;
                LifecycleHost owner = (LifecycleHost) this.second;
                Navigation navigation = holder.controller;
                LifecycleListener observer = navigation.lifecycleObserver;
                // The observer is moved only when the owner changes: it is removed from the
                // previous owner's lifecycle, if there is one, then the new owner is recorded and
                // the observer is added to its lifecycle. The same owner leaves the registration
                // untouched, so the observer is never added twice.
                if (!owner.equals(navigation.lifecycleOwner)) {
                    LifecycleHost previous = navigation.lifecycleOwner;
                    if (previous != null) {
                        LifecycleRef lifecycle = previous.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver(observer);
                        }
                    }
                    navigation.lifecycleOwner = owner;
                    owner.getLifecycle().addObserver(observer);
                }
                return new EmptyDisposable(2);
            }
            case 8: {
                OffsetNode node = (OffsetNode) this.first;
                Placeable placeable = (Placeable) this.second;
                PlacementScope scope = (PlacementScope) p0;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                // placeRelative mirrors x in right-to-left layouts, while place uses x as an
                // absolute position; in both paths x and y are rounded to pixels first.
                if (rtlAware) {
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                OffsetProviderNode node = (OffsetProviderNode) this.first;
                Placeable placeable = (Placeable) this.second;
                PlacementScope scope = (PlacementScope) p0;
                // The provider returns a packed long with x in the high 32 bits and y in the low
                // 32 bits; for example, 0x0000000A00000014 places the item at x=10, y=20.
                long offset = ((PackedOffset) node.offset.invoke(scope)).packed;
                if (node.rtlAware) {
                    PlacementScope.placeRelativeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL));
                } else {
                    PlacementScope.placeWithLayer(scope, placeable, (int) (offset >> 32), (int) (offset & 0xffffffffL), null, 12);
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                AbsoluteOffsetNode node = (AbsoluteOffsetNode) this.first;
                Placeable placeable = (Placeable) this.second;
                PlacementScope scope = (PlacementScope) p0;
                boolean rtlAware = node.rtlAware;
                float x = node.x;
                if (rtlAware) {
                    // Same split as case 8: rtlAware mirrors x in right-to-left layouts, otherwise
                    // the rounded x is absolute.
                    PlacementScope.placeRelative(scope, placeable, scope.roundToPx(x), scope.roundToPx(node.y));
                } else {
                    scope.place(placeable, scope.roundToPx(x), scope.roundToPx(node.y), 0.0F);
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ReadableValue trigger = (MutableValue) this.first;
                ArrayList placeables = (ArrayList) this.second;
                PlacementScope scope = (PlacementScope) p0;
                PlacementBlock block = new PlacementBlock(1, placeables);
                // scopedPlacement is true only while the block places the captured placeables, and
                // is reset right after.
                scope.scopedPlacement = true;
                block.invoke(scope);
                scope.scopedPlacement = false;
                trigger.getValue();
                return UnitValue.INSTANCE;
            }
            case 12: {
                Registry registry = (Registry) this.first;
                Registration registration = (Registration) this.second;
                // Registration happens immediately; the returned DisposeAction is built from the
                // same registry and registration.
                registry.register(registration);
                return new DisposeAction(8, registry, registration);
            }
            case 13: {
                ContextListener listener = (ContextListener) this.first;
                Context context = (Context) this.second;
                // Nothing is registered at invoke time; the listener and context are only captured
                // into the returned DisposeAction.
                return new DisposeAction(listener, context);
            }
            case 14: {
                ReadableValue color = (ReadableValue) this.first;
                ReadableValue width = (ReadableValue) this.second;
                DrawScope scope = (DrawScope) p0;
                // The ring's radius is reduced by half the stroke so that the centred stroke's
                // outer edge lands on ringSize/2. For example, at density 2 with ringSize 24 the
                // radius is 24px, the stroke is 4px and the ring is drawn at 22px.
                float strokeWidth = scope.toPx(2.0F);
                long colorValue = ((ColorValue) color.getValue()).value;
                float radius = scope.toPx(Dimens.ringSize / 2.0F);
                float halfStroke = strokeWidth / 2.0F;
                DrawScope.drawCircle(scope, colorValue, radius - halfStroke, 0L, new StrokeStyle(strokeWidth, 0.0F, 0, 0, 30), 0, 108);
                // The filled inner circle is drawn only for a strictly positive width; its radius
                // is that width in pixels minus half the stroke.
                if (DpValue.compare(((DpValue) width.getValue()).value, 0.0F) > 0) {
                    DrawScope.drawCircle(scope, ((ColorValue) color.getValue()).value, scope.toPx(((DpValue) width.getValue()).value) - halfStroke, 0L, FillStyle.INSTANCE, 0, 108);
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                TrackedCollection entries = (TrackedCollection) this.first;
                EvictionState eviction = (EvictionState) this.second;
                Iterator iterator = entries.iterator();
                // Removal starts at the beginning of the iteration and stops at the first entry
                // that should not be evicted, so only a leading run of entries is removed. Each
                // removed key is also dropped from the key index map, which keeps the map in step
                // with the collection.
                while (iterator.hasNext()) {
                    CacheEntry entry = (CacheEntry) iterator.next();
                    if (!eviction.shouldEvict(entry)) {
                        break;
                    }
                    KeyIndex keys = eviction.keys;
                    Object key = entry.key;
                    keys.map.remove(key);
                    iterator.remove();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ValueSink sink = (ValueSink) this.first;
                Callback callback = (Callback) this.second;
                // The sink always receives the value first; the callback may be null and is then
                // skipped.
                sink.accept(p0);
                if (callback != null) {
                    callback.onValue(p0);
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                RecomposeLoop loop = (RecomposeLoop) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable error = (Throwable) p0;
                synchronized (loop.stateLock) {
                    // A null cause stays null whatever the error is. A non-null cause gets the
                    // error attached as suppressed, unless the error is a CancellationException,
                    // which is dropped.
                    if (cause != null) {
                        if (error != null) {
                            if (error instanceof CancellationException) {
                                error = null;
                            }
                            if (error != null) {
                                Util.addSuppressed(cause, error);
                            }
                        }
                    } else {
                        cause = null;
                    }
                    // closeCause and the ShutDown state are written under the same lock, so
                    // readers holding stateLock see them together.
                    loop.closeCause = cause;
                    MutableFlowState state = loop.state;
                    LifecycleState shutDown = LifecycleState.ShutDown;
                    state.update(null, shutDown);
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                TrackedCollection entries = (TrackedCollection) this.first;
                Object element = this.second;
                // Returns true when the element was absent, meaning remove returned false;
                // markRemoved runs in both cases.
                boolean remove = entries.remove(element);
                entries.markRemoved(element);
                return !remove;
            }
            case 19: {
                StateHolder holder = (StateHolder) this.first;
                Position start = (Position) this.second;
                Position end = (Position) p0;
                PositionPair range = new PositionPair(start, end);
                // The captured start and the argument, used as the end, replace the holder's state
                // as one pair.
                holder.state.setValue(range);
                return UnitValue.INSTANCE;
            }
            case 20: {
                ScrollDispatcher dispatcher = (ScrollDispatcher) this.first;
                ScrollableState scrollable = (ScrollableState) this.second;
                ScrollDelta delta = (ScrollDelta) p0;
                // An inverted delta is scaled by -1. The offset goes through OffsetMath.copy with
                // one selector for horizontal orientation and another otherwise, and is then
                // dispatched with source 1.
                float sign = delta.inverted ? -1.0F : 1.0F;
                long offset = delta.offset;
                dispatcher.dispatch(1, OffsetMath.times(scrollable.orientation == Orientation.Horizontal ? OffsetMath.copy(offset, 1, 0.0F) : OffsetMath.copy(offset, 2, 0.0F), sign));
                return UnitValue.INSTANCE;
            }
            case 21: {
                TaskScope scope = (TaskScope) this.first;
                TextTarget target = (TextTarget) this.second;
                AnnotatedText text = (AnnotatedText) p0;
                // Launches the work asynchronously, so invoke returns before the text reaches the
                // target.
                Tasks.launch(scope, null, new SuspendBlock(target, text, null, 25), 1);
                return UnitValue.INSTANCE;
            }
            case 22: {
                SelectionManager manager = (SelectionManager) this.first;
                Function1 onSelectionChange = (Function1) this.second;
                TextSelection selection = (TextSelection) p0;
                // The manager is updated before the external callback runs, and both receive the
                // same selection.
                manager.updateSelection(selection);
                onSelectionChange.invoke(selection);
                return UnitValue.INSTANCE;
            }
            case 23: {
                SelectionManager manager = (SelectionManager) this.first;
                Context context = (Context) this.second;
                MenuBuilder menu = (MenuBuilder) p0;
                menu.addDivider();
                MenuItemList items = menu.items;
                MenuGroup group = MenuGroup.Autofill;
                boolean canCopy = manager.canCopy();
                SelectionAction copyAction = new SelectionAction(manager, 5);
                Resources resources = context.getResources();
                MenuCallback copyCallback = new MenuCallback(copyAction, null, 0);
                // The copy item is added only when the manager reports that a copy is possible.
                if (canCopy) {
                    Object copyKey = MenuKeys.COPY;
                    String string = resources.getString(android.R.string.copy);
                    items.add(new MenuItem(copyKey, string, android.R.attr.actionModeCopyDrawable, copyCallback));
                }
                MenuGroup group1 = MenuGroup.Autofill;
                SelectionRegistry registry = manager.registry;
                ArrayList selectables = registry.sortedSelectables(manager.requireContainer());
                // Select all is offered only while some non-empty text is not fully selected.
                if (!selectables.isEmpty()) {
                    int size = selectables.size();
                    for (int position = 0; position < size; position++) {
                        Selectable selectable = (Selectable) selectables.get(position);
                        AnnotatedText text = selectable.text();
                        if (text.text.length() != 0) {
                            TextSelection selection = (TextSelection) registry.selections().get(selectable.id);
                            // Empty texts are skipped. Otherwise, a missing selection, or one
                            // whose span differs from the text length, clears allSelected. For
                            // example, with text length 5, a selection from 0 to 5 counts as full,
                            // while 1 to 5 (span 4) does not.
                            if (selection == null || Math.abs(selection.start.offset - selection.end.offset) != text.text.length()) {
                                allSelected = 0;
                                break;
                            }
                        }
                    }
                }
                SelectionAction selectAllAction = new SelectionAction(manager, 6);
                SelectionAction afterAction = new SelectionAction(manager, 7);
                Resources resources1 = context.getResources();
                // The select-all callback is built from the action 7 and action 6
                // SelectionActions, in that order.
                MenuCallback selectAllCallback = new MenuCallback(afterAction, selectAllAction, 0);
                if (allSelected == 0) {
                    Object selectAllKey = MenuKeys.SELECT_ALL;
                    String string = resources1.getString(android.R.string.selectAll);
                    items.add(new MenuItem(selectAllKey, string, android.R.attr.actionModeSelectAllDrawable, selectAllCallback));
                }
                // Dividers placed before and after set these items apart from the rest of the
                // menu.
                menu.addDivider();
                return UnitValue.INSTANCE;
            }
            case 24: {
                Context context = (Context) this.first;
                Lazy session = (Lazy) this.second;
                String text = (String) p0;
                String current = ((KeyboardSession) session.getValue()).editor.text();
                // The editor's current text is preferred; the argument is used only when that text
                // is blank.
                String contextText = !TextUtil.isBlank(current) ? current : text;
                SuggestCoordinator.INSTANCE.submitConversationContext(context, contextText);
                return UnitValue.INSTANCE;
            }
            case 25: {
                AnimatedFloat base = (AnimatedFloat) this.first;
                AnimatedFloat extra = (AnimatedFloat) this.second;
                float floatValue = ((Number) base.currentValue()).floatValue();
                // The rounded sum goes into the low 32 bits with the high bits at 0, which under
                // the high-x/low-y packing means x=0 and y=sum. For example, 10.4 + 3.3 rounds to
                // 14. A negative sum such as -3 keeps its two's-complement form in the low word.
                long l = Util.roundToInt(((Number) extra.currentValue()).floatValue() + floatValue) & 0xffffffffL;
                return new PackedOffset(l);
            }
            case 26: {
                TaskScope scope = (TaskScope) this.first;
                AnimatedFloat animation = (AnimatedFloat) this.second;
                // Launches the animation asynchronously; invoke returns before it runs.
                Tasks.launch(scope, null, new AnimationBlock(animation, null, 0), 3);
                return UnitValue.INSTANCE;
            }
            case 27: {
                Shape shape = (Shape) this.first;
                ColorProvider color = (ColorProvider) this.second;
                CacheDrawScope scope = (CacheDrawScope) p0;
                // The outline is created once per cache pass from the current size and layout
                // direction. The case 28 draw then reuses it, and reads the colour on each draw.
                Outline outline = shape.createOutline(scope.params.size(), scope.params.getLayoutDirection(), scope);
                CaseFunction draw = new CaseFunction(28, outline, color);
                return scope.onDrawBehind(new DrawBlock(draw, 8));
            }
            case 28: {
                Outline outline = (Outline) this.first;
                ColorProvider color = (ColorProvider) this.second;
                OutlineDrawing.draw((DrawScope) p0, outline, color.color());
                return UnitValue.INSTANCE;
            }
            default: {
                ReadableValue scale = (ReadableValue) this.first;
                MutableValue size = (MutableValue) this.second;
                SizeValue measured = (SizeValue) p0;
                float floatValue = ((Number) scale.getValue()).floatValue();
                // The measured size is two floats stored as raw bits, width in the high 32 bits
                // and height in the low 32 bits; both are multiplied by scale.
                float width = Float.intBitsToFloat((int) (measured.packed >> 32)) * floatValue;
                float height = Float.intBitsToFloat((int) (measured.packed & 0xffffffffL)) * floatValue;
                // Writes only when the scaled width or height differs from the stored size, so an
                // unchanged size causes no state write. For example, 100x50 at scale 0.5 stores
                // 50x25.
                if (Float.intBitsToFloat((int) (((SizeValue) size.getValue()).packed >> 32)) != width
                        || Float.intBitsToFloat((int) (((SizeValue) size.getValue()).packed & 0xffffffffL)) != height) {
                    long l = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
                    size.setValue(new SizeValue(l));
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
