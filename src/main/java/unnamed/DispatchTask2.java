/*
 * Packs twenty-one small deferred actions, plus a fallback, into one Action0: the kind field picks
 * a branch of invoke, and primary, secondary and tertiary hold that branch's captured objects.
 * Each branch casts the three slots back to the types it expects, so the kind and the argument
 * order given to a constructor must match that branch. Branches cover a token-guarded counter
 * release, scroll and bring-into-view dispatch, state updates and coroutine launches, a Fabric
 * mount-item batch with diagnostic dumps, slot-table group collection, and keyboard gesture and
 * popup layout. invoke returns Unit for most kinds, but null, a Boolean or a built object for
 * others.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;
import android.view.View;

import com.lorrotra.type.R;
import com.facebook.react.bridge.ReactIgnorableMountingException;
import com.facebook.react.bridge.ReactSoftExceptionLogger;
import com.facebook.react.fabric.mounting.mountitems.MountItem;
import com.facebook.react.uimanager.ViewManager;

import dev.garroren.florisboard.FlorisImeService;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class DispatchTask2 implements Action0 {
    /**
     * Selects the branch that invoke runs; any value outside 0..20 falls through to the default
     * branch.
     */
    public final int kind;
    /**
     * The first captured object; its real type depends on kind and is only recovered by the cast
     * inside the chosen branch.
     */
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Fixes kind to 4 and stores the composer, snapshot and applier in that order, which is the
     * order branch 4 reads them back.
     */
    public DispatchTask2(ComposerImpl c, Snapshot s, Applier b, Marker m) {
        this.kind = 4;
        this.primary = c;
        this.secondary = s;
        this.tertiary = b;
    }

    /**
     * General constructor: the caller picks kind and must pass the three objects in the order and
     * types that branch expects, or invoke throws ClassCastException.
     */
    public DispatchTask2(Object a, Object b, Object c, int k) {
        this.kind = k;
        this.primary = a;
        this.secondary = b;
        this.tertiary = c;
    }

    /**
     * Fixes kind to 12 and stores the lazy binder, the config holder and the Context, the order
     * branch 12 reads them back.
     */
    public DispatchTask2(Env e, Lazy iface, StateHolder2 cfg, Context ctx) {
        this.kind = 12;
        this.primary = iface;
        this.secondary = cfg;
        this.tertiary = ctx;
    }

    /**
     * Runs the branch chosen by kind, which is fixed at construction, so repeated calls always
     * take the same branch.
     */
    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                Releasable h = (Releasable) primary;
                ExtensionManager sm = (ExtensionManager) secondary;
                IntRef token = (IntRef) tertiary;
                // The handle is released before the counter changes, so the release happens even
                // when the token no longer matches.
                h.release();
                AtomicInteger counter = (AtomicCounter) sm.counter;
                int tkn = token.value;
                int current;
                // decrement only while bits 27..30 still hold this token
                do {
                    // If another thread changes the counter between get and compareAndSet, the
                    // loop retries; when the token field differs, the same value is written back,
                    // which ends the loop without a change.
                    current = counter.get();
                } while (!counter.compareAndSet(current, ((current >>> 27) & 0xF) == tkn ? current - 1 : current));
                // Unit marks that the release ran; this branch has no other result.
                return Unit.INSTANCE;
            }
            case 1: {
                ChangeTracker c = (ChangeTracker) primary;
                Coordinates lc = (Coordinates) secondary;
                Bounds r = (Bounds) tertiary;
                // A null request means there is nothing to bring into view, and null is returned
                // instead of a Unit.
                ItemFilter2 req = ChangeTracker.requestFor(c, lc, r);
                if (req == null) return null;
                ScrollNode n = c.scrollNode;
                // A zero packed size means the node has not been placed yet; the branch only warns
                // and still converts with that size.
                if (IntPair.isZero(n.lastSize, 0L)) {
                    ErrorUtils.warn("Expected BringIntoViewRequester to not be used before parents are placed.");
                }
                long rel = n.toLocal(req, n.lastSize, 0L);
                // The XOR flips the sign bit of each 32-bit half of the packed value before
                // offsetting the request.
                return req.offset(rel ^ 0x8000000080000000L);
            }
            case 2: {
                Function1 onFunding = (Function1) primary;
                NamedItem entry = (NamedItem) secondary;
                String url = entry.name;
                UrlOpener os = (UrlOpener) tertiary;
                // A supplied callback takes the entry and replaces opening the URL; only without
                // one is the entry's name opened as a URL.
                if (onFunding != null) {
                    onFunding.invoke(entry);
                } else {
                    try {
                        os.openUrl(url);
                    } catch (Throwable t) {
                        // Any failure to open the URL is printed with its message and not
                        // rethrown, so the caller always gets Unit.
                        String msg = MessageFormatKt.format("Failed to open funding url: ", url, " // ", t.getMessage());
                        System.out.println(msg);
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                StateHolder2 cfg = (StateHolder2) primary;
                LaunchScope sc = (LaunchScope) secondary;
                PreferenceMigrator mi = (PreferenceMigrator) tertiary;
                PreferenceHolder st = (PreferenceHolder) cfg.getValue();
                // The pending holder is cleared after the launch, so a second invoke finds null
                // and does not start another migration.
                if (st != null) {
                    CoroutineUtils.launch(sc, null, new SwitchedSuspendLambda(st, mi, null, 15), 3);
                    cfg.setValue(null);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                ComposerImpl c = (ComposerImpl) primary;
                Snapshot s = (Snapshot) secondary;
                Applier b = (Applier) tertiary;
                ComposerScope ic = c.changeScope;
                // The current snapshot, applier, node counts and overrides are saved so each
                // nested finally can put them back in reverse order.
                Snapshot prev = ic.snapshot;
                try {
                    ic.snapshot = s;
                    Applier oldA = c.applier;
                    int[] os = c.nodeCounts;
                    IntObjectMap ov = c.groupOverrides;
                    // Nulling these fields keeps the swapped-in work from seeing the outer
                    // composer's counts and overrides.
                    c.nodeCounts = null;
                    c.groupOverrides = null;
                    try {
                        c.applier = b;
                        boolean oldI = ic.inserting;
                        try {
                            ic.inserting = false;
                            // the swapped-in block always fails; every field is restored on the way out
                            throw null;
                        } finally {
                            ic.inserting = oldI;
                        }
                    } finally {
                        c.applier = oldA;
                        c.nodeCounts = os;
                        c.groupOverrides = ov;
                    }
                } finally {
                    ic.snapshot = prev;
                }
            }
            case 5: {
                ScrollNode n = (ScrollNode) primary;
                ScrollState state = (ScrollState) secondary;
                Dispatch s = (Dispatch) tertiary;
                FragmentHolder m = n.requests;
                // Drains queued requests from the newest end: each entry whose bounds are null or
                // dispatch succeeds is removed and its continuation resumed, and the first failed
                // dispatch stops the drain and leaves that entry queued.
                while (((ObserverList) m.content).size != 0) {
                    ObserverList v = (ObserverList) m.content;
                    int count = v.size;
                    // The size was just checked as non-zero, so this only guards a read through a
                    // second reference to the vector.
                    if (count == 0) {
                        CoroutineStateError.fail("MutableVector is empty.");
                        return null;
                    }
                    Entry top = (Entry) v.items[count - 1];
                    ItemFilter2 off = (ItemFilter2) top.bounds.invoke();
                    if (off != null && !ScrollNode.tryDispatch(n, off, 0L, 0L, 3)) {
                        break;
                    }
                    ((Entry) ((ObserverList) m.content).removeAt(((ObserverList) m.content).size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // A pending focus request is cleared only once its bounds exist and dispatch
                // succeeds; otherwise it stays set for the next run.
                if (n.pendingRequest) {
                    ItemFilter2 pend = (ItemFilter2) n.focusBounds.invoke();
                    if (pend != null && ScrollNode.tryDispatch(n, pend, 0L, 0L, 3)) {
                        n.pendingRequest = false;
                    }
                }
                // The result is recomputed after the queue work, so it reflects whatever requests
                // were dispatched above.
                state.result = ScrollNode.computeResult(n, s, 0L);
                return Unit.INSTANCE;
            }
            case 6: {
                StateRecordHolder srcF = (StateHolder2) primary;
                FloatState fs = (FloatState) secondary;
                StateHolder2 pflBool = (StateHolder2) tertiary;
                // Copies the source's current number into the float state, then raises the flag,
                // so a reader that sees the flag also sees the new value.
                fs.set(((Number) srcF.getValue()).floatValue());
                pflBool.setValue(true);
                return Unit.INSTANCE;
            }
            case 7: {
                Function1 outer = (Function1) primary;
                Function1 inner = (Function1) secondary;
                FloatState fs = (FloatState) tertiary;
                // Composes the two functions on the state's value: inner runs first and its result
                // is passed to outer, whose return value is discarded.
                outer.invoke(inner.invoke(fs.get()));
                return Unit.INSTANCE;
            }
            case 8: {
                Function1 onSel = (Function1) primary;
                String sel = (String) secondary;
                Action0 onDone = (Action0) tertiary;
                // Selection is reported before the completion action, so the completion handler
                // sees the new selection.
                onSel.invoke(sel);
                onDone.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                InputFeedbackController ic = (InputFeedbackController) primary;
                Function1 innerH = (Function1) secondary;
                Event e = (Event) tertiary;
                KeyState.Companion.getClass();
                // Key-repeat feedback is given before the event reaches the inner handler.
                KeyState st = KeyState.REPEAT;
                ic.onKeyRepeatFeedback(st);
                innerH.invoke(e);
                return Unit.INSTANCE;
            }
            case 10: {
                KeyedPreference fp = (KeyedPreference) primary;
                StateHolder2 fileR = (StateHolder2) secondary;
                StateHolder2 dirR = (StateHolder2) tertiary;
                ((File) fp.file).delete();
                fileR.setValue(null);
                dirR.setValue(null);
                return Unit.INSTANCE;
            }
            case 11: {
                CacheDirectory fc = (CacheDirectory) primary;
                Listeners obs = (Listeners) secondary;
                Observer lst = (Observer) tertiary;
                Session sess = fc.getSession();
                // getClass() throws NullPointerException when no session exists, which stops the
                // branch before the observer is removed.
                sess.getClass();
                obs.observers.remove(lst);
                int curGen = fc.counter.get();
                // Bumps the generation by one after the observer leaves, e.g. from 5 to 6, so the
                // change is seen as a new generation.
                fc.setGeneration(curGen + 1);
                return Unit.INSTANCE;
            }
            case 12: {
                Lazy iface = (Lazy) primary;
                StateHolder2 cfg = (StateHolder2) secondary;
                Context ctx = (Context) tertiary;
                Object res;
                // Any Throwable from resolving the binder, reading the config or binding becomes a
                // failure result instead of escaping invoke.
                try {
                    Binder b = (Binder) iface.getValue();
                    Config c = (Config) cfg.getValue();
                    // A null config throws here and is caught below, so it is reported as an error
                    // message.
                    c.getClass();
                    b.bind(c);
                    res = Unit.INSTANCE;
                } catch (Throwable t) {
                    res = new FailureResult(t);
                }
                Throwable err = ResultUtil.exceptionOrNull(res);
                if (err != null) {
                    // The error's localized message is passed as the error_message argument of the
                    // snackbar string.
                    KeyedPreference mp = new KeyedPreference("error_message", err.getLocalizedMessage());
                    ToastUtil.showMessage(ctx, R.string.error__snackbar_message, mp);
                }
                // The config holder is cleared whether binding succeeded or failed, so the request
                // is not retried on the next invoke.
                cfg.setValue(null);
                return Unit.INSTANCE;
            }
            case 13: {
                StateRecordHolder srcA = (StateHolder2) primary;
                StateRecordHolder srcB = (StateHolder2) secondary;
                Action0 srcC = (Action0) tertiary;
                QuadFunction r0 = (QuadFunction) srcA.getValue();
                Function1 r1 = (Function1) srcB.getValue();
                // The third slot is an action whose result must be a Number; its int value becomes
                // the section's count.
                int r2 = ((Number) srcC.invoke()).intValue();
                return new ListSection(r0, r1, r2);
            }
            case 14: {
                DerivedState ds = (DerivedState) primary;
                Wrapper w = (Wrapper) secondary;
                Holder h = (Holder) tertiary;
                Value dv = (Value) ds.getValue();
                // The logger gets the wrapper's current range and the same derived value that the
                // returned composition holds.
                Logger3 lg = new Logger3((IntRange) w.state.range.getValue(), dv);
                return new Composition(w, dv, h, lg);
            }
            case 15: {
                long t0;
                FabricFlags logFlags = ResourceUtil.fabricFlags;
                CandidateList2 items = (CandidateList2) primary;
                XmlMapUpdater vmCb = (XmlMapUpdater) secondary;
                MountingManager mgr = (MountingManager) tertiary;
                // The start time is taken before the first item, so the time added at the end
                // covers the whole batch, including any logging.
                t0 = SystemClock.uptimeMillis();
                ListIterator iter = items.listIterator(0);
                while (true) {
                    while (((Cursor) iter).hasNext()) {
                        MountItem mi = (MountItem) iter.next();
                        if (logFlags.enableFabricLogs()) {
                            LogSink.logItem(mi, "dispatchMountItems: Executing mountItem");
                        }
                        // View mount items go to the callback and are never run by the manager;
                        // all other items are executed directly.
                        ViewMountItem vmi = mi instanceof ViewMountItem ? (ViewMountItem) mi : null;
                        if (vmi != null) {
                            vmCb.invoke(vmi);
                        } else {
                            try {
                                mgr.execute(mi);
                            } catch (Throwable mit) {
                                // The failure is logged before any diagnostics, so the error shows
                                // even when Fabric logs are off.
                                ReactLog.error("MountItemDispatcher", "dispatchMountItems: caught exception, displaying mount state", mit);
                                if (logFlags.enableFabricLogs()) {
                                    // With Fabric logs on, the whole batch is listed again, and
                                    // the failing item gets an extra line just before its own.
                                    ListIterator iter2 = items.listIterator(0);
                                    while (((Cursor) iter2).hasNext()) {
                                        MountItem cand = (MountItem) iter2.next();
                                        if (cand == mi) {
                                            ReactLog.info("MountItemDispatcher", "dispatchMountItems: mountItem: next mountItem triggered exception!");
                                        }
                                        LogSink.logItem(cand, "dispatchMountItems: mountItem");
                                    }
                                }
                                // A surface id of -1 has no surface to look up, so the view dump
                                // is skipped.
                                if (mi.getSurfaceId() != -1) {
                                    SurfaceRecord sr = mgr.surfaces.find(mi.getSurfaceId());
                                    if (sr != null) {
                                        ReactLog.info("p38", "Views created for surface " + sr.surfaceId + ":");
                                        // The read lock keeps the view table from changing while
                                        // it is walked; each exit path below unlocks it once.
                                        ReentrantReadWriteLock.ReadLock rl = sr.rwLock.readLock();
                                        rl.lock();
                                        try {
                                            ViewTable tbl = sr.views;
                                            Object[] tagsArr = tbl.values;
                                            long[] meta = tbl.metadata;
                                            // last is the index of the final 8-slot metadata
                                            // group; a negative value means an empty table, and
                                            // the lock is released without walking.
                                            int last = meta.length - 2;
                                            if (last < 0) {
                                                rl.unlock();
                                            } else {
                                                int gi = 0;
                                                // walk the table in groups of 8 slots and log every occupied one
                                            odl:
                                                while (true) {
                                                    long g = meta[gi];
                                                    // The group is skipped only when every byte has its
                                                    // high bit set and its lowest bit clear; otherwise
                                                    // its slots are checked one by one.
                                                    if (((~g << 7) & g & 0x8080808080808080L) != 0x8080808080808080L) {
                                                        // size is 8 for every group before last and 7 for
                                                        // the last, e.g. with last 2, groups 0 and 1 scan 8
                                                        // slots and group 2 scans 7.
                                                        int size = 8 - ((~(gi - last)) >>> 31);
                                                        long w = g;
                                                        for (int slot = 0; slot < size; slot++) {
                                                            // A metadata byte below 128 marks an occupied slot,
                                                            // whose entry sits at index gi*8 + slot in the
                                                            // values array.
                                                            if ((w & 0xFF) < 128) {
                                                                Object tag = tagsArr[(gi << 3) + slot];
                                                                ViewHolder1 vh = (ViewHolder1) tag;
                                                                ViewManager vm = vh.viewManager;
                                                                String name = vm != null ? vm.getName() : null;
                                                                View vv = vh.view;
                                                                View p = vv != null ? (View) vv.getParent() : null;
                                                                // Views without a parent log a null parent tag
                                                                // instead of failing.
                                                                Integer ptag = p != null ? p.getId() : null;
                                                                int id = vh.tag;
                                                                boolean root = vh.isRoot;
                                                                StringBuilder sb = new StringBuilder();
                                                                sb.append("<").append(name).append(" id=").append(id).append(" parentTag=").append(ptag).append(" isRoot=").append(root).append(" />");
                                                                ReactLog.info("p38", sb.toString());
                                                            }
                                                            // Shifting by 8 brings the next slot's metadata byte
                                                            // into the low byte.
                                                            w >>= 8;
                                                        }
                                                        // Only the last group has a size other than 8, so
                                                        // finishing it ends the walk.
                                                        if (size != 8) {
                                                            rl.unlock();
                                                            break odl;
                                                        }
                                                    }
                                                    // Reaching the last group also ends the walk when
                                                    // that group was skipped without scanning.
                                                    if (gi == last) {
                                                        rl.unlock();
                                                        break odl;
                                                    }
                                                    gi++;
                                                }
                                            }
                                        } catch (Throwable us) {
                                            // An exception while dumping views releases the lock
                                            // before it is rethrown.
                                            rl.unlock();
                                            throw us;
                                        }
                                    }
                                }
                                // Only exceptions that the mounting rules call ignorable are
                                // swallowed and logged as soft exceptions; any other one ends the
                                // batch and escapes invoke.
                                if (!ReactIgnorableMountingException.Companion.isIgnorable(mit)) throw mit;
                                ReactSoftExceptionLogger.logSoftException("MountItemDispatcher", mit);
                            }
                        }
                    }
                    // Reached only when every item finished without an escaping exception, so a
                    // rethrown failure adds nothing to dispatchTime.
                    long t1 = SystemClock.uptimeMillis();
                    mgr.dispatchTime = t1 - t0 + mgr.dispatchTime;
                    return Unit.INSTANCE;
                }
            }
            case 16: {
                Focusable key = (Focusable) primary;
                SlotTableReader rdr = (SlotTableReader) secondary;
                Provider prov = (Provider) tertiary;
                // With a key, the reader seeks to the key's index relative to the anchor before
                // collecting; without one, collection starts where the reader already is.
                if (key != null) {
                    rdr.seek(rdr.indexOf(key) - rdr.anchor);
                }
                List collected = TimeUtils.collectRange(rdr, null, rdr.anchor, null);
                Group lastG = (Group) CollectionOpsKt.lastOrNull(collected);
                // The last collected group's key serves as the parent key; with no groups it is
                // null and the provider is asked with null.
                Integer parentKey = lastG != null ? lastG.key : null;
                List extra = prov.provide(parentKey);
                // With a parent key and some provided groups, the first provided group moves to
                // the end as a new group with its id, no second value and the parent key, e.g. [A,
                // B, C] becomes [B, C, A'].
                if (parentKey != null && !extra.isEmpty()) {
                    Group first = (Group) CollectionOpsKt.firstOrNull(extra);
                    List rest = CollectionOpsKt.drop(1, extra);
                    int v = first.id;
                    Group newL = new Group(v, null, parentKey);
                    extra = CollectionOpsKt.plus(rest, ArrayIterablesKt.listOf(newL));
                }
                // Provided groups come first, followed by the groups collected from the reader.
                List merged = CollectionOpsKt.plus(extra, collected);
                return new Groups(merged);
            }
            case 17: {
                LaunchScope scope = (LaunchScope) primary;
                ToolbarHolder th = (ToolbarHolder) secondary;
                Env env = (Env) tertiary;
                // The coroutine is launched before the event is sent on the toolbar bus, so the
                // two run in that order but without waiting on each other.
                CoroutineUtils.launch(scope, null, new Block2(env, null, 1), 3);
                Unit2 ev = Unit2.INSTANCE;
                SwitchValueFunction dd = new SwitchValueFunction(2);
                // Both getClass() calls throw NullPointerException on a null holder or event
                // before the bus is used.
                th.getClass();
                ev.getClass();
                Bus b = th.bus;
                Action0 sp = Outline2.wrap(dd);
                b.send(ev, sp);
                return Unit.INSTANCE;
            }
            case 18: {
                Long subid = (Long) primary;
                ToolbarHolder th = (ToolbarHolder) secondary;
                Lazy mgrIface = (Lazy) tertiary;
                // The subtype manager is resolved lazily; an unknown id returns null and nothing
                // is removed or refreshed.
                PreferenceState sub = ((SubtypeManager) mgrIface.getValue()).findSubtypeById(subid);
                if (sub != null) {
                    ((SubtypeManager) mgrIface.getValue()).removeSubtype(sub);
                    // The toolbar is refreshed only after a removal, so it reflects the shorter
                    // subtype list.
                    th.refresh();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                LaunchScope sc = (LaunchScope) primary;
                AnimationRunner ar = (AnimationRunner) secondary;
                Action0 onDone = (Action0) tertiary;
                // The runner and the completion action are passed to the launched lambda; this
                // branch returns without waiting for it.
                CoroutineUtils.launch(sc, null, new MultiTaskSuspendLambda(ar, onDone, null, 3), 3);
                return Unit.INSTANCE;
            }
            case 20: {
                GestureState gs = (GestureState) primary;
                TouchEvent t = (TouchEvent) secondary;
                GestureEnvironment env = (GestureEnvironment) tertiary;
                boolean consumed = false;
                // The gesture is marked handled for every key code, even those that end up
                // returning false.
                gs.handled = true;
                Response2 action = t.key;
                KeyLayout gesturesLayout = t.layout;
                // The key code picks the action: -227 opens the popup state, -11 locks on a
                // matching press, 32 and 12288 apply the space gesture, and any other code may
                // show a popup.
                int idx = action.code();
                switch (idx) {
                    case -227: {
                        KeyboardTouchController ktc = env.keyboard().touchController;
                        KeyState.Companion.getClass();
                        KeyState popState = KeyState.POPUP;
                        ktc.setState(popState);
                        consumed = true;
                        break;
                    }
                    case -11: {
                        KeyboardTouchController ktc = env.keyboard().touchController;
                        Response2 pressed = t.key;
                        ktc.getClass();
                        pressed.getClass();
                        int firstA = ktc.activePointer.key.code();
                        int second = pressed.code();
                        // Locking needs the active pointer and the new press to share a key code,
                        // so only a second press of the same key locks it.
                        if (firstA == second) {
                            KeyboardTouchController ktc2 = env.keyboard().touchController;
                            KeyState.Companion.getClass();
                            KeyState lockedState = KeyState.LOCKED;
                            ktc2.setState(lockedState);
                            FlorisImeService.Companion.getClass();
                            InputFeedbackController ic = ImeHelper.feedbackController();
                            if (ic != null) {
                                ic.onKeyPressed(t.key);
                            }
                        }
                        break;
                    }
                    case 32:
                    case 12288: {
                        // Ordinals 0 and 8 of the space-action preference leave the keyboard
                        // alone; any other value is applied as the new gesture. The press is
                        // consumed in every case.
                        int gest = ((EnumTypeOne) ((PreferenceDefinition) env.prefs().getGestures().spaceAction).get()).ordinal();
                        switch (gest) {
                            case 0:
                            case 8:
                                break;
                            default: {
                                PreferenceDefinition swDef = (PreferenceDefinition) env.prefs().getGestures().spaceAction;
                                EnumTypeOne nextMode = (EnumTypeOne) swDef.get();
                                env.keyboard().setGesture(nextMode);
                                break;
                            }
                        }
                        consumed = true;
                        break;
                    }
                    default: {
                        // A popup is considered only when the selector accepts the event and the
                        // layout has popup keys for it; otherwise consumed stays false.
                        if (env.popups().accepts(t) && !gesturesLayout.rowFor(env.popupKeys).isEmpty()) {
                            PopupSelector ps = env.popups();
                            long sz = env.keyboardSize;
                            Rect2 size = t.bounds;
                            if ((Boolean) ps.canShowFor.invoke(t)) {
                                PopupCached cachedPopup = (PopupCached) ps.cachedPopup.getValue();
                                Rect2 symSize;
                                // A cached popup's bounds are reused when present; only without
                                // them is the bounds factory called for this event.
                                if (cachedPopup == null || (symSize = cachedPopup.bounds) == null) {
                                    symSize = (Rect2) ps.boundsFactory.invoke(t);
                                }
                                float keyW = symSize.width();
                                float keyH = size.height();
                                float popupW = size.width();
                                // offsetX is the margin on each side when a popup key of width
                                // keyW is centered over the pressed key, e.g. (60 - 40) / 2 = 10.
                                float offsetX = (popupW - keyW) / 2.0f;
                                float keyXPos = size.left;
                                int szFirst = (int) (sz >> 32);
                                // The keyboard width is the float in the high 32 bits of
                                // keyboardSize; the flag is true when the key's left edge lies
                                // left of half that width.
                                boolean isRowFirstThird = keyXPos < Float.intBitsToFloat(szFirst) / 2.0f;
                                boolean isRowLastThird = !isRowFirstThird;
                                int c = gesturesLayout.rowFor(ps.popupKeys).size();
                                if (c > 0) {
                                    int vert;
                                    int horiz;
                                    // Up to 5 keys fit in one row; more keys go into two rows,
                                    // split evenly when even and with the extra key in the row of
                                    // horiz when odd, e.g. 7 gives vert 3 and horiz 4, and 8 gives
                                    // 4 and 4.
                                    if (1 <= c && c < 6) {
                                        horiz = c;
                                        vert = 0;
                                    } else if (c <= 5 || c % 2 != 1) {
                                        vert = c / 2;
                                        horiz = vert;
                                    } else {
                                        vert = (c - 1) / 2;
                                        horiz = (c + 1) / 2;
                                    }
                                    int lastCol = 0;
                                    // lastCol starts at the middle column, e.g. horiz 5 gives 2
                                    // and horiz 4 gives 1, and is then lowered while the popup
                                    // would run past the near edge.
                                    if (horiz > 1) {
                                        int mod3 = horiz % 2;
                                        switch (mod3) {
                                            case 1:
                                                lastCol = (horiz - 1) / 2;
                                                break;
                                            case 0:
                                                lastCol = (horiz / 2) - 1;
                                                break;
                                        }
                                        // currentKeyX is the room between the popup key and the
                                        // nearer keyboard edge: measured from the left for
                                        // left-half keys, from the right otherwise.
                                        float currentKeyX = 0.0f;
                                        if (isRowFirstThird) {
                                            currentKeyX = keyXPos + offsetX;
                                        } else if (!isRowFirstThird) {
                                            currentKeyX = (Float.intBitsToFloat(szFirst) - (keyXPos + offsetX + keyW));
                                        }
                                        // Each step left needs one keyW of room, e.g. with keyW 40
                                        // and currentKeyX 50, lastCol 2 needs 80 and drops to 1,
                                        // which needs 40 and stays.
                                        while (lastCol > 0) {
                                            if (currentKeyX >= lastCol * keyW) break;
                                            lastCol--;
                                        }
                                    }
                                    // sel is the array index of the slot over the pressed key; the
                                    // first vert indices belong to the other row, e.g. vert 3 and
                                    // lastCol 1 on the left gives 4.
                                    int sel = isRowFirstThird ? lastCol + vert : (!isRowFirstThird ? ((horiz - 1) - lastCol) + vert : 0);
                                    IntSpan mapping = new IntRange(0, (c - 1) < 0 ? 0 : c - 1, 1);
                                    int[] arr = new int[c];
                                    for (int ii = 0; ii < c; ii++) {
                                        arr[ii] = 0;
                                    }
                                    // the primary entries take -1, -2, -3 around the selected slot
                                    KeyLayoutRow info = gesturesLayout.rowFor(ps.popupKeys);
                                    // The primary entries are placed with the first on the
                                    // selected slot and the others beside it, moving to one side
                                    // when the other is out of range; for any other count of
                                    // primaries, no slot is marked.
                                    int numPopups = info.primary.size();
                                    if (numPopups != 1) {
                                        if (numPopups != 2) {
                                            if (numPopups == 3) {
                                                arr[sel] = -1;
                                                boolean fits = sel + 1 < c && sel - 1 >= 0;
                                                if (fits) {
                                                    arr[sel + 1] = -2;
                                                    arr[sel - 1] = -3;
                                                } else if (sel + 2 < c) {
                                                    arr[sel + 1] = -2;
                                                    arr[sel + 2] = -3;
                                                } else if (sel - 2 >= 0) {
                                                    arr[sel - 1] = -2;
                                                    arr[sel - 2] = -3;
                                                }
                                            }
                                        } else {
                                            arr[sel] = -1;
                                            if (sel + 1 < c) {
                                                arr[sel + 1] = -2;
                                            } else if (sel - 1 >= 0) {
                                                arr[sel - 1] = -2;
                                            }
                                        }
                                    } else {
                                        arr[sel] = -1;
                                    }
                                    // Renumbers the unmarked slots as 0, 1, 2 in order by
                                    // subtracting the marked slots seen so far, e.g. [0, -3, -1,
                                    // -2, 0] becomes [0, -3, -1, -2, 1].
                                    int lastIndex = mapping.last;
                                    if (lastIndex >= 0) {
                                        int current = 0;
                                        int nextIndex = 0;
                                        do {
                                            int elem = arr[current];
                                            if (elem < 0) {
                                                nextIndex++;
                                            } else {
                                                arr[current] = current - nextIndex;
                                            }
                                            if (current == lastIndex) break;
                                            current++;
                                        } while (true);
                                    }
                                    // Two rows are built only when vert is positive; slots with
                                    // index below vert go to the row at index 1, and the rest to
                                    // the row at index 0.
                                    List rows = vert > 0 ? ArrayIterablesKt.listOfAll(new List[]{new ArrayList(), new ArrayList()}) : ArrayIterablesKt.listOf(new ArrayList());
                                    if (lastIndex >= 0) {
                                        int cur = 0;
                                        do {
                                            int bound = cur < vert && vert > 0 ? 1 : 0;
                                            int itemIdx = arr[cur];
                                            KeyLayoutRow row = gesturesLayout.rowFor(ps.popupKeys);
                                            List rowListPrimary = row.primary;
                                            List rowListSecondary = row.secondary;

                                            Object val = null;
                                            // -1, -2 and -3 select the first, second and third
                                            // primary entries, and non-negative values index the
                                            // secondary list; anything out of range leaves val
                                            // null.
                                            if (itemIdx < rowListSecondary.size() && itemIdx >= -rowListPrimary.size()) {
                                                if (itemIdx != -3) {
                                                    if (itemIdx != -2) {
                                                        if (itemIdx != -1) {
                                                            val = CollectionOpsKt.getOrNull(itemIdx, rowListSecondary);
                                                        } else {
                                                            val = rowListPrimary.get(0);
                                                        }
                                                    } else {
                                                        val = rowListPrimary.get(1);
                                                    }
                                                } else {
                                                    val = rowListPrimary.get(2);
                                                }
                                            }
                                            // An index with no entry is reported and the branch
                                            // returns null, leaving the popup state unchanged.
                                            if (val == null) {
                                                ErrorReporter.fail(MessageFormatKt.formatIndex(itemIdx, "Specified index ",
                                                        " is not an valid entry in this PopupKeys!"));
                                                return null;
                                            }
                                            Response2 resp = (Response2) val;
                                            List targetRow = (List) rows.get(bound);
                                            XmlPopupHandler h2 = ps.labelSource;
                                            int eBit = PopupLabels.labelOf(h2, resp);
                                            int aBit = PopupLabels.hintOf(h2, resp);
                                            int rowIdx = cur;
                                            targetRow.add(new LabeledElement(resp, eBit, aBit, rowIdx, itemIdx));
                                            if (rowIdx == lastIndex) break;
                                            cur = rowIdx + 1;
                                        } while (true);
                                    }
                                    // enterBox is one popup key's size at the origin; the key
                                    // height is taken before it is doubled for two rows.
                                    Rect2 enterBox = new Rect2(0.0f, 0.0f, keyW, keyH);
                                    float totalW = horiz * keyW;
                                    if (vert > 0) {
                                        keyH *= 2.0f;
                                    }
                                    // posCenter centers one popup key over the pressed key, and
                                    // initX then shifts the board so column lastCol lies over it
                                    // from the left, or from the right for right-half keys.
                                    float posCenter = (size.width() - keyW) / 2.0f;
                                    float initX = 0.0f;
                                    if (isRowFirstThird) {
                                        // E.g. a key at left 100 and width 40 with keyW 40, horiz
                                        // 4 and lastCol 1 gives initX -40, so the board spans x 60
                                        // to 220.
                                        initX = -lastCol * keyW;
                                    } else if (!isRowFirstThird) {
                                        initX = -totalW + keyW + lastCol * keyW;
                                    }
                                    float offX = posCenter + initX + size.left;
                                    // The board sits above the key with a gap of 14% of the key's
                                    // height, its top one board height above that gap.
                                    float bottomSpace = (size.height() * 0.14f);
                                    float topY = size.top - bottomSpace - keyH;
                                    Rect2 boardW = new Rect2(offX, topY, totalW + offX, keyH + topY);
                                    PopupPosition pp = new PopupPosition(rows, enterBox, boardW, isRowFirstThird, isRowLastThird, lastCol, horiz, vert);
                                    // The popup state is published before the selected index is
                                    // set.
                                    ps.popupState.setValue(pp);
                                    ps.selectedIndex.set(sel);
                                }
                            }
                            // Press feedback is given whether or not a popup was built, as long as
                            // the selector accepted the event.
                            FlorisImeService.Companion.getClass();
                            InputFeedbackController ic = ImeHelper.feedbackController();
                            if (ic != null) {
                                ic.onKeyPressed(t.key);
                            }
                            consumed = true;
                        }
                    }
                }
                // Returns whether the gesture was consumed, as a boxed Boolean rather than Unit.
                return consumed;
            }
            default: {
                ToolbarController tc = (ToolbarController) primary;
                Listener pm = (Listener) secondary;
                StateRecordHolder ph = (StateHolder2) tertiary;
                // Converts the controller's center to pixels axis by axis before packing.
                long center = Geometry.centerOf(tc);
                float cx = pm.toPx(Offset.x(center));
                float cy = pm.toPx(Offset.y(center));
                long xi = Float.floatToRawIntBits(cx) & 0xFFFFFFFFL;
                long yi = Float.floatToRawIntBits(cy) & 0xFFFFFFFFL;
                // Packs the raw float bits with x in the high 32 bits and y in the low 32 bits,
                // the same layout the offset helpers read from.
                long pos = yi | (xi << 32);
                // The filter in the state holder is read at call time, so the latest stored filter
                // is applied to the position.
                return ((ItemFilter2) ph.getValue()).filter(pos);
            }
        }
    }
}
