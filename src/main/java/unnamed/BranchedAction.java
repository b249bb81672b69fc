/*
 * Packs many unrelated one-argument callbacks into one Function1. Each instance holds up to four
 * captured objects and a kind number, and invoke switches on kind to cast those objects and its
 * argument to the types that branch expects. The typed constructors fix kind to 5, 6, 11, 17 or 14
 * and put their arguments into fixed slots, while the five-argument constructor lets callers pick
 * any kind. Branches update state holders, launch coroutines, build lazy list items, drive
 * animations or scrolling, and start loads and navigation. Most return Unit.INSTANCE; kinds 2, 12
 * and the default return other objects.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.lorrotra.type.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class BranchedAction implements Function1 {

    /**
     * Captured objects whose types depend on kind; only the casts in invoke check them, so a slot
     * holding the wrong type fails with ClassCastException when the callback runs.
     */
    public final Object primary, secondary, tertiary, quaternary;
    /**
     * Selects the branch in invoke; any value not matched by cases 0 to 18 falls to the default
     * theme-preview branch.
     */
    public final int kind;

    /**
     * Kind 5 (export); the slots hold the finisher, target, writer lazy and context, in that
     * order.
     */
    public BranchedAction(ExportFinisher finisher, ExtensionOwner owner, ExportTarget target, Lazy writer, Context context) {
        this.primary = finisher;
        this.secondary = target;
        this.tertiary = writer;
        this.quaternary = context;
        kind = 5;
    }

    /**
     * Kind 6 (file load); the slots hold the result state, loader lazy, filter and extensions
     * lazy.
     */
    public BranchedAction(ExtensionOwner owner, StateHolder2 resultState, Lazy loader, ExtensionFilter filter, Lazy extensions) {
        this.primary = resultState;
        this.secondary = loader;
        this.tertiary = filter;
        this.quaternary = extensions;
        kind = 6;
    }

    /**
     * Kind 11 (size summing); the tertiary list supplies the size at which the counter stops
     * changing.
     */
    public BranchedAction(ArrayList arrayList, IntHolder counter, List list, int i, ListLayoutConfig config) {
        this.primary = arrayList;
        this.secondary = counter;
        this.tertiary = list;
        this.quaternary = config;
        kind = 11;
    }

    /**
     * Kind 17; the callback sits in tertiary and the refs list in quaternary, matching the casts
     * in case 17.
     */
    public BranchedAction(Function1 onChange, LayoutSet layoutSet, LayoutMode mode, List refs) {
        this.tertiary = onChange;
        this.primary = layoutSet;
        this.secondary = mode;
        this.quaternary = refs;
        kind = 17;
    }

    /**
     * Kind 14; the flag goes into quaternary and the navigation bundle into tertiary, matching
     * case 14.
     */
    public BranchedAction(ReplayFlag flag, ActivityLauncher launcher, LaunchRequest request, Bundle navOptions) {
        this.quaternary = flag;
        this.primary = launcher;
        this.secondary = request;
        this.tertiary = navOptions;
        kind = 14;
    }

    /**
     * Generic form for every other kind; the caller must order p, s, t and q to match the casts of
     * the chosen case.
     */
    public BranchedAction(Object p, Object s, Object t, Object q, int k) {
        this.primary = p;
        this.secondary = s;
        this.tertiary = t;
        this.quaternary = q;
        this.kind = k;
    }

    @Override
    public Object invoke(Object p1) {
        // Shared loop index for cases 9 and 11; it starts at 0 on each invocation.
        int i = 0;
        switch (kind) {
            case 0: {
                SnapState snapState = (SnapState) primary;
                TargetState targetState = (TargetState) secondary;
                Function1 listener = (Function1) tertiary;
                ReplayFlag flag = (ReplayFlag) quaternary;
                ActionSession session = (ActionSession) p1;

                // LayoutNodeBase.updateState runs before session.flag is read, so the value being
                // snapped is the one read after that update.
                LayoutNodeBase.updateState(session, snapState.animationState);
                ValueState current = session.flag;
                Object snapped = SnapState.snap(snapState, current.getValue());
                // When snapping moves the value, the animation target and the target state both
                // get the snapped value, the listener runs, the session is cancelled and the flag
                // is set; when the value is already snapped, only the listener runs.
                if (!Checks.areEqual(snapped, current.getValue())) {
                    snapState.animationState.targetValue.setValue(snapped);
                    targetState.value.setValue(snapped);
                    if (listener != null) {
                        listener.invoke(snapState);
                    }
                    session.cancel();
                    flag.value = true;
                } else if (listener != null) {
                    listener.invoke(snapState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ClipboardGroups groups = (ClipboardGroups) primary;
                StateHolder2 state = (StateHolder2) secondary;
                Lazy lazy = (Lazy) tertiary;
                Context context = (Context) quaternary;
                ItemListScope scope = (ItemListScope) p1;

                // Adds the pinned, recent and other groups in that fixed order, each under its own
                // header key and title string.
                ClipboardLists.addGroup(scope, state, lazy, context, groups.pinnedItems, "pinned-header", R.string.clipboard__group_pinned);
                ClipboardLists.addGroup(scope, state, lazy, context, groups.recentItems, "recent-header", R.string.clipboard__group_recent);
                ClipboardLists.addGroup(scope, state, lazy, context, groups.otherItems, "other-header", R.string.clipboard__group_other);
                return Unit.INSTANCE;
            }
            case 2: {
                ListingAdapter adapter = (ListingAdapter) primary;
                LeafHelper helper = (LeafHelper) secondary;
                TreeConstraints constraints = (TreeConstraints) tertiary;
                RequestKey key = (RequestKey) quaternary;
                Preferences scope = (Preferences) p1;

                // When the adapter is not attached, nothing is loaded, but ResultCode(1) is still
                // returned.
                if (adapter.isAttached()) {
                    ImageLoader source = adapter.source;
                    RequestListener firstListener = adapter.firstListener;
                    RequestListener secondListener = adapter.secondListener;
                    // The holder goes to the bound lambda before load is called and is only filled
                    // with the new callback after load returns.
                    FlowOwner holder = new FlowOwner();
                    BoundLambda bound = new BoundLambda(source, firstListener, holder, 24);
                    ImageCache loader = helper.loader;
                    loader.load(constraints, key, bound, secondListener);

                    ResourceCallback newCallback = new ResourceCallback(helper, loader);
                    // The same callback is published in three places: atomically on the helper, in
                    // the holder and as the adapter's entry.
                    helper.callbackAtomic.set(newCallback);

                    holder.value = newCallback;
                    adapter.entry = newCallback;
                }
                return new ResultCode(1);
            }
            case 3: {
                Set selectionChangeCallback = (Set) primary;
                StateHolder2 firstState = (StateHolder2) secondary;
                StateHolder2 secondState = (StateHolder2) tertiary;
                StateHolder2 filterState = (StateHolder2) quaternary;
                String actualFilter = (String) p1;

                // A non-null set clears both selection states to NoValue.EMPTY before the filter
                // text is stored; a null set leaves them as they are.
                if (selectionChangeCallback != null) {
                    firstState.setValue(NoValue.EMPTY);
                    secondState.setValue(NoValue.EMPTY);
                }
                filterState.setValue(actualFilter);
                return Unit.INSTANCE;
            }
            case 4: {
                LaunchScope scope = (LaunchScope) primary;
                StateHolder2 selectionState = (StateHolder2) secondary;
                ActionHandler handler = (ActionHandler) tertiary;
                StateHolder2 otherState = (StateHolder2) quaternary;
                Selection selection = (Selection) p1;

                // The selection is stored before the coroutine is launched, so the coroutine built
                // over selectionState can read it.
                selectionState.setValue(selection);

                MultiStateCoroutine coroutine = new MultiStateCoroutine(handler, selectionState, otherState, null, 15);
                CoroutineUtils.launch(scope, null, coroutine, 3);
                return Unit.INSTANCE;
            }
            case 5: {
                ExportFinisher finisher = (ExportFinisher) primary;
                ExportTarget target = (ExportTarget) secondary;
                Lazy writerLazy = (Lazy) tertiary;
                Context context = (Context) quaternary;
                Uri uri = (Uri) p1;

                // A null Uri skips writing and both toasts, and only calls finish.
                if (uri == null) {
                    finisher.finish();
                    return Unit.INSTANCE;
                }

                Object result;
                // Any Throwable from getting or running the writer is kept as a FailureResult
                // instead of propagating, so finish below still runs.
                try {
                    ExportWriter writer = (ExportWriter) writerLazy.getValue();
                    writer.write(target, uri);
                    result = Unit.INSTANCE;
                } catch (Throwable ex) {
                    result = new FailureResult(ex);
                }

                if (!(result instanceof FailureResult)) {
                    Unit unused = (Unit) result;
                    ToastUtil.showToast(context, R.string.ext__export__success);
                }

                // For a failure, the toast receives the exception's localized message as its
                // error_message argument; that message may be null.
                Throwable error = ResultUtil.exceptionOrNull(result);
                if (error != null) {
                    ToastUtil.showFormattedToast(
                            context,
                            R.string.ext__export__failure,
                            new KeyedPreference[]{
                                    new KeyedPreference(
                                            "error_message",
                                            error.getLocalizedMessage())
                            }
                    );
                }

                // Reached on both the success path and the failure path.
                finisher.finish();
                return Unit.INSTANCE;
            }
            case 6: {
                StateHolder2 resultState = (StateHolder2) primary;
                Lazy loaderLazy = (Lazy) secondary;
                ExtensionFilter filter = (ExtensionFilter) tertiary;
                Lazy extensionsLazy = (Lazy) quaternary;
                List files = (List) p1;

                // An empty file list leaves resultState untouched.
                if (!files.isEmpty()) {
                    ResultUtil current = (ResultUtil) resultState.getValue();
                    if (current != null) {
                        CloseableResult sc;
                        Object value = current.value;
                        // Only a previous value that is non-null and not a failure is closed
                        // before the new load replaces it.
                        if (!(value instanceof FailureResult) && value != null) {
                            sc = (CloseableResult) value;
                        } else {
                            sc = null;
                        }
                        if (sc != null) {
                            sc.close();
                        }
                    }

                    Object result;
                    try {
                        // A load error becomes a FailureResult, which is still passed through
                        // ListUtils.merge and stored.
                        result = ((Loader) loaderLazy.getValue()).load(files);
                    } catch (Throwable ex) {
                        result = new FailureResult(ex);
                    }

                    result = ListUtils.merge(result, filter, extensionsLazy);
                    current = new ResultUtil(result);
                    resultState.setValue(current);
                }

                return Unit.INSTANCE;
            }
            case 7: {
                ClockFactory clock = (ClockFactory) primary;
                StateHolder2 widthState = (StateHolder2) secondary;
                StateHolder2 colorState = (StateHolder2) tertiary;
                SmartbarStateHolder alphaState = (SmartbarStateHolder) quaternary;
                RenderTarget target = (RenderTarget) p1;

                target.setClock(clock);
                target.setAutoRefresh(true);

                // Width is held in dp and turned into pixels with the target's density: 2 dp at
                // density 3 gives 6.
                float width = ((Dp) widthState.getValue()).value;
                target.setWidth(width * target.density.getDensity());
                // Fill and stroke both take the same colorState value.
                target.setFillColor(((Color) colorState.getValue()).value);
                target.setStrokeColor(((Color) colorState.getValue()).value);
                target.setAlpha(((Number) alphaState.getValue()).floatValue());

                return Unit.INSTANCE;
            }
            case 8: {
                TimerHolder timer = (TimerHolder) primary;
                FlowOwner first = (FlowOwner) secondary;
                Action0 factory = (Action0) tertiary;
                FlowOwner second = (FlowOwner) quaternary;
                Event event = (Event) p1;

                // The timer is zeroed and the factory runs once per event; both holders get the
                // same resulting object.
                timer.value = 0L;
                Object result = factory.invoke();
                first.value = result;
                second.value = result;

                return Unit.INSTANCE;
            }
            case 9: {
                StateHolder2 overrideState = (StateHolder2) primary;
                AnimationTimeline timeline = (AnimationTimeline) secondary;
                FloatValueHolder scale = (FloatValueHolder) tertiary;
                LaunchScope scope = (LaunchScope) quaternary;
                // The Long argument serves as the duration unless overrideState holds a holder,
                // whose number then replaces it.
                long longVal = (Long) p1;

                long duration = longVal;
                SmartbarStateHolder sbh = (SmartbarStateHolder) overrideState.getValue();
                if (sbh != null) {
                    duration = ((Number) sbh.getValue()).longValue();
                }

                long startTime = timeline.lastTime;
                ObserverList timers = timeline.entries;

                // The timeline restarts when it has never run (lastTime is Long.MIN_VALUE) or when
                // LayoutNodeBase.currentFrameTime no longer equals the cached scale. On restart,
                // lastTime takes the argument, every entry is flagged for reset and the new value
                // is cached in scale.
                if (startTime == Long.MIN_VALUE || scale.value != LayoutNodeBase.currentFrameTime(scope.getCoroutineContext())) {
                    timeline.lastTime = longVal;

                    Object[] items = timers.items;
                    int count = timers.size;
                    int j = 0;
                    while (j < count) {
                        AnimatedEntry jmEntry = (AnimatedEntry) items[j];
                        jmEntry.needsReset = true;
                        j++;
                    }

                    float now = LayoutNodeBase.currentFrameTime(scope.getCoroutineContext());
                    scale.value = now;
                }

                // A zero scale is not used as a divisor; instead every entry jumps straight to its
                // animation's target value and stays flagged for reset.
                if (scale.value == 0.0f) {
                    Object[] items = timers.items;
                    int count = timers.size;
                    while (i < count) {
                        AnimatedEntry jmEntry = (AnimatedEntry) items[i];
                        Object finalValue = jmEntry.animation.targetValue;
                        jmEntry.valueState.setValue(finalValue);
                        jmEntry.needsReset = true;
                        i++;
                    }
                } else {
                    // Play time is (duration - lastTime) / scale, truncated to long: with lastTime
                    // 1000, duration 1500 and scale 2 it is 250.
                    long startDuration = (long) ((duration - timeline.lastTime) / scale.value);
                    int j = 0;
                    boolean finished = true;
                    Object[] items = timers.items;
                    int count = timers.size;
                    while (j < count) {
                        AnimatedEntry jmEntry = (AnimatedEntry) items[j];
                        if (!jmEntry.finished) {
                            jmEntry.runState.isRunning.setValue(Boolean.FALSE);
                            // An entry flagged for reset takes the current play time as its start,
                            // so its elapsed time begins at 0; other entries keep their earlier
                            // start.
                            if (jmEntry.needsReset) {
                                jmEntry.needsReset = false;
                                jmEntry.startTime = startDuration;
                            }
                            long elapsed = startDuration - jmEntry.startTime;
                            Object newVal = jmEntry.animation.valueAt(elapsed);
                            jmEntry.valueState.setValue(newVal);
                            jmEntry.finished = jmEntry.animation.isFinishedAt(elapsed);
                        }
                        // Finished entries skip the update but still take part in the check;
                        // running stays true while any entry is unfinished.
                        if (!jmEntry.finished) {
                            finished = false;
                        }
                        j++;
                    }
                    timeline.running.setValue(!finished);
                }

                return Unit.INSTANCE;
            }
            case 10: {
                OverlayHost host = (OverlayHost) primary;
                StateHolder2 visibleState = (StateHolder2) secondary;
                StateHolder2 textState = (StateHolder2) tertiary;
                StateHolder2 otherState = (StateHolder2) quaternary;
                String text = (String) p1;

                // The visible flag, the text and the other flag are reset before any insertion;
                // text that StringUtils.isBlank reports as blank is not inserted.
                visibleState.setValue(Boolean.FALSE);
                textState.setValue("");
                otherState.setValue(Boolean.FALSE);
                if (!StringUtils.isBlank(text)) {
                    host.editor.insertText(text);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                List list = (List) primary;
                IntHolder counter = (IntHolder) secondary;
                List expected = (List) tertiary;
                ListLayoutConfig config = (ListLayoutConfig) quaternary;
                ItemProvider provider = (ItemProvider) p1;

                FixedSizeList items = provider.items;
                int count = 0;
                if (items != null) {
                    count = items.count();
                }

                // Sums one packed half of each item's long value; a null item list counts as zero
                // items, and a list that becomes null inside the loop adds 0 for each remaining
                // item.
                int i1 = count;
                int traversed = 0;
                while (i < i1) {
                    Orientation orientation = config.orientation;
                    FixedSizeList itemsList = provider.items;
                    long itemValue = 0;
                    if (itemsList != null) {
                        itemValue = itemsList.getItem(i);
                    }
                    // Vertical takes the low 32 bits; otherwise the high 32 bits come from an
                    // arithmetic shift. For 0x0000000A00000014 that gives 20 when vertical and 10
                    // otherwise.
                    long extracted = orientation == Orientation.Vertical ? (itemValue & 0xFFFFFFFFL) : (itemValue >> 32);
                    traversed += (int) extracted;
                    i++;
                }

                if (list != null) {
                    list.add(traversed);
                }

                // The counter rises by one on each call and stops changing once it equals the
                // expected list's size.
                if (counter.value != expected.size()) {
                    counter.value += 1;
                }

                return Unit.INSTANCE;
            }
            case 12: {
                PrefetchScheduler scheduler = (PrefetchScheduler) primary;
                ChainOwner chain = (ChainOwner) secondary;
                MeasureHandle measure = (MeasureHandle) tertiary;
                PrefetchHandle handle = (PrefetchHandle) quaternary;
                Preferences scope = (Preferences) p1;

                // Replaces the scheduler's owner with a new task over the chain, measure and
                // handle, then returns a result that wraps the scheduler.
                scheduler.owner = new PrefetchTask(chain, measure, handle);

                return new PrefetchResult(scheduler, 10);
            }
            case 13: {
                FloatValueHolder consumed = (FloatValueHolder) primary;
                ModifierOwner owner = (ModifierOwner) secondary;
                MotionState motion = (MotionState) tertiary;
                EdgeRange edge = (EdgeRange) quaternary;
                ActionSession session = (ActionSession) p1;

                // Scrolls by the part of the session value not yet consumed: with the session at
                // 30 and consumed at 10, owner.scrollBy is asked for 20.
                float distance = ((Number) session.flag.getValue()).floatValue() - consumed.value;
                if (!Fractions.isNearZero(distance)) {
                    float used = owner.scrollBy(motion, distance);
                    float remaining = distance - used;
                    // If scrollBy used noticeably less than asked, the session is cancelled and
                    // consumed is left unchanged; otherwise consumed advances by the full
                    // distance, not by the amount used.
                    if (!Fractions.isNearZero(remaining)) {
                        session.cancel();
                        return Unit.INSTANCE;
                    }
                    consumed.value += distance;
                }

                // The edge check runs on the updated total and cancels the session when it reports
                // true.
                boolean reachedEdge = (Boolean) edge.invoke(consumed.value);
                if (reachedEdge) {
                    session.cancel();
                }

                return Unit.INSTANCE;
            }
            case 14: {
                ReplayFlag flag = (ReplayFlag) quaternary;
                ActivityLauncher launcher = (ActivityLauncher) primary;
                LaunchRequest request = (LaunchRequest) secondary;
                Bundle args = (Bundle) tertiary;
                ActivityResult entry = (ActivityResult) p1;

                // The flag is set before navigate is called, so it is already true while
                // navigation runs.
                flag.value = true;
                launcher.navigate(request, args, entry, EmptyLists.INSTANCE);
                return Unit.INSTANCE;
            }
            case 15: {
                SlotHolder firstSlots = (SlotHolder) primary;
                SlotHolder secondSlots = (SlotHolder) secondary;
                StateHolder2 actionsState = (StateHolder2) tertiary;
                SmartbarStateHolder editorState = (SmartbarStateHolder) quaternary;
                BuilderScope scope = (BuilderScope) p1;

                // Builds the list in a fixed order: a top action item, a keyed item for the
                // current actions, a header followed by the items of firstSlots, then a header
                // followed by the items of secondSlots.
                BuilderScope.item(scope, null, new ActionKey(1), new ContentLambda(new ChangeLambda(actionsState, 9), true, 1166616355), 5);
                BuilderScope.item(
                        scope,
                        SmartbarActionsEditorKt.keyOf((ActionHashHolder) actionsState.getValue()),
                        null,
                        new ContentLambda(new ActionLambda(17, actionsState, editorState), true, 1233311884),
                        6
                );
                BuilderScope.item(scope, null, new KeyLambda(29), new ContentLambda(new SectionLambda(firstSlots, 0), true, -410636885), 5);
                scope.items(
                        firstSlots.size(),
                        new ValueMapper3(12, new ValueMapper(1), firstSlots),
                        new IndexedListCallback(10, firstSlots),
                        new ContentLambda(new ItemLambda(firstSlots, editorState, 1), true, -1942245546)
                );
                BuilderScope.item(scope, null, new ActionKey(0), new ContentLambda(new SectionLambda(secondSlots, 1), true, -2054585654), 5);
                scope.items(
                        secondSlots.size(),
                        new ValueMapper3(13, new ValueMapper(2), secondSlots),
                        new IndexedListCallback(11, secondSlots),
                        new ContentLambda(new ItemLambda(secondSlots, editorState, 2), true, -1942245546)
                );
                return Unit.INSTANCE;
            }
            case 16: {
                SmartbarStateHolder itemsState = (SmartbarStateHolder) primary;
                LayoutRefHolder refHolder = (LayoutRefHolder) secondary;
                StateHolder2 state = (StateHolder2) tertiary;
                SmartbarStateHolder otherState = (SmartbarStateHolder) quaternary;
                LazyScope scope = (LazyScope) p1;

                // One lazy item is emitted for each element of the list read from itemsState at
                // this moment.
                List list = (List) itemsState.getValue();
                scope.items(
                        list.size(),
                        null,
                        new IndexedListCallback(14, list),
                        new ContentLambda(new ClipboardItemLambda(list, refHolder, state, otherState), true, 802480018)
                );
                return Unit.INSTANCE;
            }
            case 17: {
                Function1 onChange = (Function1) tertiary;
                LayoutSet layoutSet = (LayoutSet) primary;
                LayoutMode mode = (LayoutMode) secondary;
                List refs = (List) quaternary;
                Integer index = (Integer) p1;

                // The Integer argument indexes refs; an out-of-range index throws from List.get.
                LayoutRef ref = (LayoutRef) refs.get(index);
                // For example, mode ordinal 3 puts ref in the fourth slot, and its mask 0xF7 has
                // only bit 3 cleared; ordinals 1, 2, 9 and those above 10 match no case.
                LayoutSet result = null;
                // Each mode replaces one slot; the mask marks the slots left unchanged
                switch (mode.ordinal()) {
                    case 0:
                        result = LayoutSet.copy(layoutSet, ref, null, null, null, null, null, null, null, 0xFE);
                        break;
                    case 3:
                        result = LayoutSet.copy(layoutSet, null, null, null, ref, null, null, null, null, 0xF7);
                        break;
                    case 4:
                        result = LayoutSet.copy(layoutSet, null, null, null, null, ref, null, null, null, 0xEF);
                        break;
                    case 5:
                        result = LayoutSet.copy(layoutSet, null, null, null, null, null, ref, null, null, 0xDF);
                        break;
                    case 6:
                        result = LayoutSet.copy(layoutSet, null, null, null, null, null, null, ref, null, 0xBF);
                        break;
                    case 7:
                        result = LayoutSet.copy(layoutSet, null, null, null, null, null, null, null, ref, 0x7F);
                        break;
                    case 8:
                        result = LayoutSet.copy(layoutSet, null, ref, null, null, null, null, null, null, 0xFD);
                        break;
                    case 10:
                        result = LayoutSet.copy(layoutSet, null, null, ref, null, null, null, null, null, 0xFB);
                        break;
                    default:
                        break;
                }
                // getClass() throws NullPointerException when no case matched, so onChange is
                // never called with null.
                result.getClass();
                onChange.invoke(result);

                return Unit.INSTANCE;
            }
            case 18: {
                LaunchScope scope = (LaunchScope) primary;
                Function2 action = (Function2) secondary;
                Action0 callback = (Action0) tertiary;
                StateHolder2 textState = (StateHolder2) quaternary;
                String text = (String) p1;

                // The coroutine receives the text together with the action, the callback and the
                // text state; this branch only launches it.
                SuspendTask suspendTask = new SuspendTask(action, text, callback, textState, null, 20);
                CoroutineUtils.launch(scope, null, suspendTask, 3);
                return Unit.INSTANCE;
            }
            default: {
                // Handles every kind not listed above by pushing a theme preview.
                SettingsHolder settings = (SettingsHolder) primary;
                LayoutRefHolder2 refHolder = (LayoutRefHolder2) secondary;
                CacheDirectory cache = (CacheDirectory) tertiary;
                Lazy lazy = (Lazy) quaternary;
                Preferences prefs = (Preferences) p1;

                StatusSink previewState = ((ThemeHolder) lazy.getValue()).previewState;
                ThemeKey key = ThemeKey.DEFAULT;
                // The ref's second part is the current time in milliseconds, so each call gets a
                // new preview identifier unless two calls fall in the same millisecond.
                LayoutRef ref = new LayoutRef(
                        "local.themes.preview",
                        String.valueOf(System.currentTimeMillis()));

                // The default key is copied with the new ref, a settings snapshot, the current ref
                // from refHolder and the cache path.
                ThemeKey target = ThemeKey.copy(
                        key,
                        ref,
                        settings.snapshot(),
                        refHolder.current(),
                        cache.path,
                        null,
                        16);

                previewState.update(null, target);
                // Returns a ThemeLambda over the same lazy instead of Unit.
                return new ThemeLambda(lazy, 1);
            }
        }
    }
}
