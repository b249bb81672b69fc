/*
 * Bundles many unrelated single-argument callbacks into one Function1, with the behaviour fixed at
 * construction by the variant number. Each constructor fills up to three captured slots, and
 * invoke casts those slots and its argument to the types that variant expects. Some variants run
 * inline inside invoke, while others hand off to a private helper. Any unlisted variant takes the
 * default branch. The behaviours cover preference bookkeeping, text-field key handling, selection
 * menus and drawing, scroll and animation feedback, lifecycle and observer registration that
 * returns a disposable, and backup, restore and file import through a ContentResolver. Every
 * Throwable escaping a branch is rethrown unchanged, so checked exceptions pass through
 * Function1's unchecked signature.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import com.lorrotra.type.R;
import com.facebook.react.bridge.NativeArray;
import com.facebook.react.runtime.ReactHostImpl;
import com.facebook.react.runtime.ReactInstance;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

/**
 * A slot's meaning and type depend entirely on the variant. Casting a slot is only valid for the
 * variant it was built for, and a mismatched pairing fails with ClassCastException inside invoke.
 */
public final class DispatchLambda2 implements Function1 {

    /**
     * Selects the branch in invoke. Variants 15, 18 and 20 to 27 delegate to the private helpers
     * below. Variants 0 to 14, 16, 17 and 19 run inline. Every other value, including negatives,
     * falls to the default branch that records layout coordinates.
     */
    public final int variant;

    /**
     * The three objects land in the slots in argument order.
     */
    public DispatchLambda2(Object captured1, Object captured2, Object captured3, int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
    }

    public DispatchLambda2(Object captured1, Object captured2, Object captured3, Object captured4,
            int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured2 = captured3;
        this.captured3 = captured4;
    }

    /**
     * Always builds variant 7, the animation-feedback branch. d holds the previously seen animated
     * value, f maps a value change, and animatable receives the latest velocity. The marker only
     * distinguishes this overload and is not stored.
     */
    public DispatchLambda2(FloatRef d, FloatMapper f, FloatRef animatable, ConstructorMarker marker) {
        this.variant = 7;
        this.captured1 = d;
        this.captured2 = f;
        this.captured3 = animatable;
    }

    /**
     * Records str in the string set stored under key, and keeps a running count and the last
     * recorded string in PrefKeys.COUNT_KEY and PrefKeys.LAST_KEY. Repeating the last string takes
     * a separate path. A new string may first evict one value from the stored sets so the count
     * stays bounded. The method always returns null.
     */
    private final Object updateKeySet(Object obj) {
        String str = (String) this.captured1;
        String str2 = (String) this.captured2;
        Key key = (Key) this.captured3;

        Prefs prefs = (Prefs) obj;
        Long zero = 0L;
        Key key2 = PrefKeys.COUNT_KEY;
        Key key3 = PrefKeys.LAST_KEY;
        String longestKeyName = "";
        // Compares against the last recorded string, defaulting to an empty value when none is
        // stored. A match means the same string is being recorded twice in a row.
        if (((String) PrefsKt.getOrDefault(prefs, key3, "")).equals(str)) {
            Key c0 = PrefKeys.find(prefs, str);
            // Nothing changes when no entry is found for str, or when the found entry's name
            // already equals str2.
            if (c0 == null || c0.name.equals(str2)) {
                return null;
            }
            // Removes the old entry for str, then re-adds str to the set under key. COUNT_KEY and
            // LAST_KEY are left as they were, because this path returns before they are updated.
            PrefKeys.remove(prefs, str);
            // Builds a new HashSet from the stored collection, or from an empty one when absent,
            // and writes it back with put rather than changing the collection read from prefs.
            HashSet cleaningKeys = new HashSet<>((Collection) PrefsKt.getOrDefault(prefs, key, new HashSet<>()));
            cleaningKeys.add(str);
            prefs.put(key, cleaningKeys);
            return null;
        }
        // A missing count reads as zero, so the first new string stores a count of 1.
        long E = (Long) PrefsKt.getOrDefault(prefs, key2, zero);
        // On reaching 30 entries, drop the lexicographically smallest value from the stored sets
        if (E + 1L == 30L) {
            long count = (Long) PrefsKt.getOrDefault(prefs, key2, zero);
            Set longestValues = new HashSet<>();
            String longestKey = null;
            // Scans every preference whose value is a Set, across all keys and not just key, to
            // find the single smallest string among them.
            for (Map.Entry entry : (Set<Map.Entry>) prefs.asMap().entrySet()) {
                if (entry.getValue() instanceof Set) {
                    Set values = (Set) entry.getValue();
                    for (String value : (Set<String>) values) {
                        // Skips value when the current candidate compares less than or equal to
                        // it. After the loop, longestKey holds the smallest string seen, ties go
                        // to the first one met, and longestValues and longestKeyName belong to the
                        // set containing it.
                        if (longestKey != null && longestKey.compareTo(value) <= 0) {
                            continue;
                        }
                        longestKeyName = ((Key) entry.getKey()).name;
                        longestKey = value;
                        longestValues = values;
                    }
                }
            }
            // Removes the chosen string from a copy of its set, then stores that copy under a Key
            // rebuilt from the owning entry's name, replacing the set that held it.
            HashSet removeEntryFromDues = new HashSet<>(longestValues);
            removeEntryFromDues.remove(longestKey);
            // getClass acts as a null check on the name before it is used to build the Key.
            longestKeyName.getClass();
            prefs.put(new Key(longestKeyName), removeEntryFromDues);
            // Worked example: a stored count of 29 gives E = 28 here, and the final put below
            // stores 28 + 1 = 29. One value is dropped and one is added, so the count holds at 29.
            E = count - 1L;
            prefs.put(key2, E);
        }
        // Applies the same copy-and-put as the repeat path, now for a new string.
        HashSet cleaningKeys = new HashSet<>((Collection) PrefsKt.getOrDefault(prefs, key, new HashSet<>()));
        cleaningKeys.add(str);
        prefs.put(key, cleaningKeys);
        // The count, then the last-recorded marker, are updated only after the set write, so
        // LAST_KEY names str only once str is actually stored.
        prefs.put(key2, E + 1L);
        prefs.put(key3, str);
        return null;
    }

    /**
     * Draw modifier that clips the following content to a horizontal band sized from the packed
     * size held by cacheDirectoryState. It is centred vertically on the origin and positioned
     * between the start and end padding according to sizeHolder's alignment. A zero or negative
     * width draws the content without any clip.
     */
    private final Object drawSelectionHandle(Object obj) {
        CacheDirectoryState cacheDirectoryState = (CacheDirectoryState) this.captured1;
        PaddingValues paddingValues = (PaddingValues) this.captured2;
        SizeHolder sizeHolder = (SizeHolder) this.captured3;

        DrawScope drawScope = (DrawScope) obj;
        // The packed long holds two float bit patterns: width in the high 32 bits and height in
        // the low 32 bits.
        long j = ((PackedSize) cacheDirectoryState.get()).packed;
        float f = Float.intBitsToFloat((int) (j >> 32));
        if (f > 0) {
            // Margin of 4 dp, in pixels, added on each side of the band.
            float f2 = drawScope.toPx(4.0f);
            DrawContext drawContext = drawScope.drawContext;
            float f3 = drawScope.toPx(paddingValues.startPadding(drawScope.getLayoutDirection()));
            float m02 = drawScope.toPx(paddingValues.endPadding(drawScope.getLayoutDirection()));
            // Width left for alignment once both paddings are removed from the canvas width. For
            // example, a 400 px canvas with 16 px on each side leaves 368.
            float f4 = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) - f3 - m02;
            // sizeHolder.align positions a box of the rounded width inside the rounded available
            // width for the current layout direction. Adding the start padding converts that
            // offset into a canvas x coordinate.
            float a = sizeHolder.align(MathUtils.roundToInt(f), MathUtils.roundToInt(f4), drawScope.getLayoutDirection()) + f3;
            float f5 = (f / 2.0f);
            // Worked example: with a = 50, f = 100 and a 4 px margin, the left edge is 46 and the
            // right edge below is 50 + 50 + 4 = 104.
            float f6 = (a + f5) - f5 - f2;
            // The left edge is clamped at 0 so the band never starts left of the canvas.
            if (f6 < 0.0f) {
                f6 = 0.0f;
            }
            float f7 = a + f5 + f2;
            float f8 = Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
            // The right edge is clamped to the canvas width read again from the draw context.
            if (f7 > f8) {
                f7 = f8;
            }
            float intBitsToFloat2 = Float.intBitsToFloat((int) (0xffffffffL & j));
            // The vertical extent runs from minus half the height to plus half, so a height of 20
            // clips from -10 to 10 relative to the current origin.
            float f9 = -(intBitsToFloat2 / 2.0f);
            float f10 = intBitsToFloat2 / 2.0f;
            Canvas3 canvas3 = drawContext.canvasOwner;
            // The current size is captured before save so CanvasStates.restore can return the
            // canvas to this state.
            long y = canvas3.currentSize();
            canvas3.getCanvas().save();
            // The restore sits in finally, so the clip is removed even when drawContent throws.
            // Otherwise later drawing would stay clipped.
            try {
                ((Canvas3) ((TransformHolder) canvas3.transform).target).getCanvas().clipRect(f6, f9, f7, f10, 0);
                drawScope.drawContent();
            } finally {
                CanvasStates.restore(canvas3, y);
            }
        } else {
            drawScope.drawContent();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards a call to a named JavaScript module function on the given ReactInstance. The module
     * name, method name and argument array come from the three captured slots, and the result is
     * always Unit.
     */
    private final Object callModuleFunction(Object obj) {
        final String str = (String) this.captured1;
        final String str2 = (String) this.captured2;
        final NativeArray nativeArray = (NativeArray) this.captured3;
        ReactInstance reactInstance = (ReactInstance) obj;
        AtomicInteger atomicInteger = ReactHostImpl.w;
        // getClass throws NullPointerException when the instance is null, stopping before the call
        // is made.
        reactInstance.getClass();
        reactInstance.callFunctionOnModule(str, str2, nativeArray);
        return Unit.INSTANCE;
    }

    /**
     * Registers captured2 as a key in keyRegistry's tracker with captured3 as its entry, and
     * returns a Disposable built from the registry, key and entry. Each key may be registered once
     * while tracked.
     */
    private final Object registerKey(Object obj) {
        KeyRegistry keyRegistry = (KeyRegistry) this.captured1;
        RegisteredEntry obj2 = (RegisteredEntry) this.captured3;

        Subscriber sw = (Subscriber) obj;
        KeyTracker tracker = keyRegistry.tracker;
        Object obj3 = this.captured2;
        // Only an untracked key is accepted. The key is taken out of the pending collection before
        // it is put into the tracker.
        if (!tracker.contains(obj3)) {
            keyRegistry.pending.remove(obj3);
            tracker.put(obj3, obj2);
            return new Disposable(keyRegistry, obj3, obj2, 5);
        }
        // A key already tracked is passed to CoroutineStateError.raise with the parts of a "Key
        // ... was used multiple times" message. The null return is reached only if that call
        // returns normally.
        CoroutineStateError.raise(obj3, " was used multiple times ", "Key ");
        return null;
    }

    /**
     * Consumes the candidate when the cache matches its target against the captured key, and
     * records the match in the shared flag. The flag is only ever set to true here, never cleared,
     * so one match stays visible to whoever reads it later.
     */
    private final Object applyResult(Object obj) {
        Cache cache = (Cache) this.captured1;
        final EventKey key = (EventKey) this.captured2;
        ReplayFlag replayFlag = (ReplayFlag) this.captured3;

        Candidate candidate = (Candidate) obj;
        if (cache.matches(candidate.target, key)) {
            candidate.consume();
            replayFlag.value = true;
        }
        return Unit.INSTANCE;
    }

    /**
     * Maps one styled range of a sequence, using the flag to carry state from the previous call.
     * When the previous element equalled pair, a StyleRecord element that covers exactly pair's
     * start and end is replaced with styleRecord, or with a fresh StyleRecord when none was
     * captured. Any other element passes through unchanged.
     */
    private final Object updateSelectionState(Object obj) {
        ReplayFlag replayFlag = (ReplayFlag) this.captured1;
        StyledRange pair = (StyledRange) this.captured2;
        StyleRecord styleRecord = (StyleRecord) this.captured3;

        StyledRange pair2 = (StyledRange) obj;
        StyledRange result;
        if (replayFlag.value) {
            Object item = pair2.item;
            int intValue2 = pair2.end;
            int intValue = pair2.start;
            // All three conditions are needed: the element must hold a StyleRecord, and both its
            // bounds must equal pair's bounds. For example, pair 3..7 followed by a StyleRecord at
            // 3..7 is replaced, while a StyleRecord at 3..8 is kept.
            if (item instanceof StyleRecord && intValue == pair.start && intValue2 == pair.end) {
                result = new StyledRange((styleRecord == null ? new StyleRecord(0L, 0L, null, null, null,
                        null, null, 0L, null, null, null, 0L, null, null, 65535) : styleRecord), intValue, intValue2);
            } else {
                result = pair2;
            }
        } else {
            result = pair2;
        }
        // The flag is set after the decision, so it describes the current element for the next
        // call. The first call therefore depends on whatever value the flag held beforehand.
        replayFlag.value = pair.equals(pair2);
        return result;
    }

    /**
     * Applies a list of edit commands to the edit buffer and hands the resulting Annotated value
     * to two consumers. The optional action in flowOwner is told first, with a null first
     * argument, and the captured function is called afterwards.
     */
    private final Object invokeWithList(Object obj) {
        final EditBuffer editBuffer = (EditBuffer) this.captured1;
        final Function1 function1 = (Function1) this.captured2;
        final FlowOwner flowOwner = (FlowOwner) this.captured3;

        List list = (List) obj;
        // The action is read before the edits are applied, so replacing flowOwner.value during the
        // callbacks affects only later calls.
        Action1 action1 = (Action1) flowOwner.value;
        final Annotated annotated = editBuffer.apply(list);
        if (action1 != null) {
            action1.update(null, annotated);
        }
        function1.invoke(annotated);
        return Unit.INSTANCE;
    }

    /**
     * Runs the editing command chosen by the mode's ordinal against the text editor. This covers
     * caret moves, their selection-extending forms, clipboard actions, deletions, enter and tab,
     * and undo and redo. Most cases do nothing on empty text. Every handled case returns Unit, and
     * an unknown ordinal reports through Logger2.noBranch and returns null.
     */
    private final Object handleKeyEvent(Object obj) {
        Mode mode = (Mode) this.captured1;
        Callbacks callbacks = (Callbacks) this.captured2;
        ReplayFlag replayFlag = (ReplayFlag) this.captured3;

        TextEditor textEditor = (TextEditor) obj;
        int ordinal = mode.ordinal();
        Unit unit = Unit.INSTANCE;
        Annotated annotated = null;
        switch (ordinal) {
            case 0:
                // Horizontal moves clear the remembered column. Line and page moves, in cases 10,
                // 11, 13, 14 and 29 to 32, leave it untouched.
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    // A collapsed caret moves one step left. An existing selection is instead
                    // collapsed to its visually left end: the smaller offset in left-to-right
                    // text, the larger in right-to-left text.
                    if (TextRange.isCollapsed(textEditor.selection)) {
                        textEditor.moveLeft();
                        return unit;
                    }
                    boolean ltr = textEditor.isLtr();
                    long selection = textEditor.selection;
                    if (ltr) {
                        final int f = TextRange.min(selection);
                        textEditor.setSelection(f, f);
                        return unit;
                    }
                    final int e = TextRange.max(selection);
                    textEditor.setSelection(e, e);
                }
                break;
            case 1:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    // Mirror of case 0: a collapsed caret steps right, while a selection collapses
                    // to its visually right end, which is the larger offset in left-to-right text.
                    if (TextRange.isCollapsed(textEditor.selection)) {
                        textEditor.moveRight();
                        return unit;
                    }
                    boolean ltr = textEditor.isLtr();
                    long selection = textEditor.selection;
                    if (ltr) {
                        final int e = TextRange.max(selection);
                        textEditor.setSelection(e, e);
                        return unit;
                    }
                    final int f = TextRange.min(selection);
                    textEditor.setSelection(f, f);
                    return unit;
                }
                break;
            case 2: {
                SelectionState selectionState = textEditor.columnState;
                selectionState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                String text = buffer.text;
                String text2 = buffer.text;
                if (text.length() > 0) {
                    // Word moves are visual: moving right uses the next word offset in
                    // left-to-right text and the previous one in right-to-left text. A null offset
                    // leaves the caret where it is.
                    if (textEditor.isLtr()) {
                        selectionState.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number g = textEditor.nextWordOffset();
                            if (g != null) {
                                final int intValue = g.intValue();
                                textEditor.setSelection(intValue, intValue);
                                return unit;
                            }
                        }
                        break;
                    }
                    selectionState.preferredColumn = null;
                    if (text2.length() > 0) {
                        Number h = textEditor.previousWordOffset();
                        if (h != null) {
                            final int intValue2 = h.intValue();
                            textEditor.setSelection(intValue2, intValue2);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 3: {
                SelectionState selectionState = textEditor.columnState;
                selectionState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                String text = buffer.text;
                String text2 = buffer.text;
                if (text.length() > 0) {
                    // Case 3 is the leftward counterpart of case 2, swapping which word offset is
                    // used in each direction.
                    if (textEditor.isLtr()) {
                        selectionState.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number g2 = textEditor.previousWordOffset();
                            if (g2 != null) {
                                final int intValue3 = g2.intValue();
                                textEditor.setSelection(intValue3, intValue3);
                                return unit;
                            }
                        }
                        break;
                    }
                    selectionState.preferredColumn = null;
                    if (text2.length() > 0) {
                        Number h2 = textEditor.nextWordOffset();
                        if (h2 != null) {
                            final int intValue4 = h2.intValue();
                            textEditor.setSelection(intValue4, intValue4);
                            return unit;
                        }
                    }
                }
                break;
            }
            case 4:
                textEditor.moveParagraphForward();
                return unit;
            case 5:
                textEditor.moveParagraphBackward();
                return unit;
            case 6:
                textEditor.moveLineStart();
                return unit;
            case 7:
                textEditor.moveLineEnd();
                return unit;
            case 8:
                // Visual line-start for left-to-right text maps to the logical line end in
                // right-to-left text, and case 9 swaps them back.
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    if (textEditor.isLtr()) {
                        textEditor.moveLineStart();
                        return unit;
                    }
                    textEditor.moveLineEnd();
                    return unit;
                }
                break;
            case 9:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    if (textEditor.isLtr()) {
                        textEditor.moveLineEnd();
                        return unit;
                    }
                    textEditor.moveLineStart();
                    return unit;
                }
                break;
            case 10:
                // Line up and down need a laid-out text. When layout is null, the caret stays put
                // and the case falls through to return Unit.
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayout c2 = textEditor.layout;
                    if (c2 != null) {
                        final int g3 = textEditor.lineOffsetBy(c2, -1);
                        textEditor.setSelection(g3, g3);
                        return unit;
                    }
                }
                break;
            case 11:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayout d = textEditor.layout;
                    if (d != null) {
                        final int g4 = textEditor.lineOffsetBy(d, 1);
                        textEditor.setSelection(g4, g4);
                        return unit;
                    }
                }
                break;
            // Both ordinals are accepted and do nothing.
            case 12:
            case 48:
                break;
            case 13:
                if (textEditor.buffer.text.length() > 0) {
                    // Page moves use layoutProxy rather than layout, with -1 for up and 1 for
                    // down. They are skipped when no layout is available.
                    final TextLayoutResult i = textEditor.layoutProxy;
                    if (i != null) {
                        final int h3 = textEditor.pageOffsetBy(i, -1);
                        textEditor.setSelection(h3, h3);
                        return unit;
                    }
                }
                break;
            case 14:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayoutResult j = textEditor.layoutProxy;
                    if (j != null) {
                        final int h4 = textEditor.pageOffsetBy(j, 1);
                        textEditor.setSelection(h4, h4);
                        return unit;
                    }
                }
                break;
            case 15:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    // Moves the caret to offset 0, and case 16 moves it to the text length. For
                    // "hello", that puts the caret after the fifth character.
                    textEditor.setSelection(0, 0);
                    return unit;
                }
                break;
            case 16: {
                textEditor.columnState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                if (buffer.text.length() > 0) {
                    final int length = buffer.text.length();
                    textEditor.setSelection(length, length);
                    return unit;
                }
                break;
            }
            case 17:
                // Clipboard commands go through the selection manager. The false argument to copy
                // is passed as given.
                callbacks.selectionManager.copy(false);
                return unit;
            case 18:
                callbacks.selectionManager.paste();
                return unit;
            case 19:
                callbacks.selectionManager.cut();
                return unit;
            case 20: {
                // Each deletion case builds an edit list from a different Selector. A null list
                // means no edit is produced, and the case falls through without calling
                // applyEdits.
                final List c4 = textEditor.buildEdits(new Selector(1));
                if (c4 != null) {
                    callbacks.applyEdits(c4);
                    return unit;
                }
                break;
            }
            case 21: {
                final List d2 = textEditor.buildEdits(new Selector(2));
                if (d2 != null) {
                    callbacks.applyEdits(d2);
                    return unit;
                }
                break;
            }
            case 22: {
                final List e4 = textEditor.buildEdits(new Selector(3));
                if (e4 != null) {
                    callbacks.applyEdits(e4);
                    return unit;
                }
                break;
            }
            case 23: {
                final List f2 = textEditor.buildEdits(new Selector(4));
                if (f2 != null) {
                    callbacks.applyEdits(f2);
                    return unit;
                }
                break;
            }
            case 24: {
                final List g5 = textEditor.buildEdits(new Selector(5));
                if (g5 != null) {
                    callbacks.applyEdits(g5);
                    return unit;
                }
                break;
            }
            case 25: {
                final List h5 = textEditor.buildEdits(new Selector(6));
                if (h5 != null) {
                    callbacks.applyEdits(h5);
                    return unit;
                }
                break;
            }
            case 26: {
                textEditor.columnState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                if (buffer.text.length() > 0) {
                    // Select all spans offset 0 to the text length. For a 5-character text the
                    // selection becomes 0..5.
                    textEditor.setSelection(0, buffer.text.length());
                    return unit;
                }
                break;
            }
            case 27:
                // Cases 27 to 42 repeat the caret moves of cases 0 to 11, 15 and 16 in plain form,
                // then call selectMovement. They always end with that call, even when the move was
                // skipped because the text was empty or no layout existed.
                textEditor.moveLeft();
                textEditor.selectMovement();
                return unit;
            case 28:
                textEditor.moveRight();
                textEditor.selectMovement();
                return unit;
            case 29:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayout e5 = textEditor.layout;
                    if (e5 != null) {
                        final int g8 = textEditor.lineOffsetBy(e5, -1);
                        textEditor.setSelection(g8, g8);
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 30:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayout f3 = textEditor.layout;
                    if (f3 != null) {
                        final int g9 = textEditor.lineOffsetBy(f3, 1);
                        textEditor.setSelection(g9, g9);
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 31:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayoutResult g10 = textEditor.layoutProxy;
                    if (g10 != null) {
                        final int h8 = textEditor.pageOffsetBy(g10, -1);
                        textEditor.setSelection(h8, h8);
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 32:
                if (textEditor.buffer.text.length() > 0) {
                    final TextLayoutResult h9 = textEditor.layoutProxy;
                    if (h9 != null) {
                        final int h10 = textEditor.pageOffsetBy(h9, 1);
                        textEditor.setSelection(h10, h10);
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 33:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    textEditor.setSelection(0, 0);
                }
                textEditor.selectMovement();
                return unit;
            case 34: {
                textEditor.columnState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                if (buffer.text.length() > 0) {
                    final int length3 = buffer.text.length();
                    textEditor.setSelection(length3, length3);
                }
                textEditor.selectMovement();
                return unit;
            }
            case 35: {
                SelectionState selectionState = textEditor.columnState;
                selectionState.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                String text = buffer.text;
                String text2 = buffer.text;
                if (text.length() > 0) {
                    if (textEditor.isLtr()) {
                        selectionState.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number g11 = textEditor.previousWordOffset();
                            if (g11 != null) {
                                final int intValue9 = g11.intValue();
                                textEditor.setSelection(intValue9, intValue9);
                            }
                        }
                    } else {
                        selectionState.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number h11 = textEditor.nextWordOffset();
                            if (h11 != null) {
                                final int intValue10 = h11.intValue();
                                textEditor.setSelection(intValue10, intValue10);
                            }
                        }
                    }
                }
                textEditor.selectMovement();
                return unit;
            }
            case 36: {
                SelectionState selectionState2 = textEditor.columnState;
                selectionState2.preferredColumn = null;
                TextValue buffer = textEditor.buffer;
                String text = buffer.text;
                String text2 = buffer.text;
                if (text.length() > 0) {
                    if (textEditor.isLtr()) {
                        selectionState2.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number g12 = textEditor.nextWordOffset();
                            if (g12 != null) {
                                final int intValue11 = g12.intValue();
                                textEditor.setSelection(intValue11, intValue11);
                            }
                        }
                    } else {
                        selectionState2.preferredColumn = null;
                        if (text2.length() > 0) {
                            Number h12 = textEditor.previousWordOffset();
                            if (h12 != null) {
                                final int intValue12 = h12.intValue();
                                textEditor.setSelection(intValue12, intValue12);
                            }
                        }
                    }
                }
                textEditor.selectMovement();
                return unit;
            }
            case 37:
                textEditor.moveParagraphForward();
                textEditor.selectMovement();
                return unit;
            case 38:
                textEditor.moveParagraphBackward();
                textEditor.selectMovement();
                return unit;
            case 39:
                textEditor.moveLineStart();
                textEditor.selectMovement();
                return unit;
            case 40:
                textEditor.moveLineEnd();
                textEditor.selectMovement();
                return unit;
            case 41:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    if (textEditor.isLtr()) {
                        textEditor.moveLineStart();
                    } else {
                        textEditor.moveLineEnd();
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 42:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    if (textEditor.isLtr()) {
                        textEditor.moveLineEnd();
                    } else {
                        textEditor.moveLineStart();
                    }
                }
                textEditor.selectMovement();
                return unit;
            case 43:
                textEditor.columnState.preferredColumn = null;
                if (textEditor.buffer.text.length() > 0) {
                    // Collapses the caret onto the offset stored in the low 32 bits of the packed
                    // selection.
                    long selection = textEditor.selection;
                    int e3 = TextRange.NONE;
                    final int e2 = (int) (selection & 0xffffffffL);
                    textEditor.setSelection(e2, e2);
                    return unit;
                }
                break;
            case 44: {
                // In a multi-line field, Enter inserts a newline edit. In a single-line field it
                // runs the configured IME action and stores in the flag whether that action was
                // performed.
                if (!callbacks.singleLine) {
                    callbacks.applyEdits(ListFactory.listOf(new NewlineSpan("\n", 1)));
                    return unit;
                }
                InputContent inputContent = callbacks.state.inputContent;
                int imeAction = callbacks.imeAction;
                replayFlag.value = inputContent.actions.runner.perform(imeAction);
                return unit;
            }
            case 45:
                // Tab inserts a tab character only in multi-line fields. Single-line fields set
                // the flag to false so the key is not treated as handled here.
                if (!callbacks.singleLine) {
                    callbacks.applyEdits(ListFactory.listOf(new NewlineSpan("\t", 1)));
                    return unit;
                }
                replayFlag.value = false;
                return unit;
            case 46: {
                UndoStack undoStack = callbacks.undoStack;
                if (undoStack != null) {
                    // The current value is recorded before popping, so the first undo can return
                    // to it through redo. With history [C, B, A] after recording, undo moves head
                    // to B, pushes C onto redo and emits B.
                    undoStack.record(Annotated.copy(textEditor.originalValue, textEditor.buffer, textEditor.selection, 4));
                }
                UndoStack undoStack2 = callbacks.undoStack;
                if (undoStack2 != null) {
                    UndoNode undoNode = undoStack2.undoHead;
                    if (undoNode != null) {
                        UndoNode undoNode2 = (UndoNode) undoNode.next;
                        // Undo needs at least two nodes. With only the just-recorded node there is
                        // no older value, annotated stays null and no change is emitted.
                        if (undoNode2 != null) {
                            undoStack2.undoHead = undoNode2;
                            // size tracks the total text length held in the undo list, so it
                            // shrinks by the popped value's length and grows again on redo.
                            undoStack2.size -= ((Annotated) undoNode.value).content.text.length();
                            Annotated annotated2 = (Annotated) undoNode.value;
                            UndoNode redoHead = undoStack2.redoHead;
                            undoStack2.redoHead = new UndoNode(19, redoHead, annotated2);
                            annotated = (Annotated) undoNode2.value;
                        }
                    }
                    if (annotated != null) {
                        callbacks.onValueChange.invoke(annotated);
                        return unit;
                    }
                }
                break;
            }
            case 47: {
                UndoStack undoStack = callbacks.undoStack;
                if (undoStack != null) {
                    UndoNode undoNode = undoStack.redoHead;
                    if (undoNode != null) {
                        // Redo pops the redo head, pushes its value back onto the undo list, adds
                        // its text length to size and emits that value. An empty redo list leaves
                        // annotated null.
                        undoStack.redoHead = (UndoNode) undoNode.next;
                        final Annotated annotated3 = (Annotated) undoNode.value;
                        UndoNode undoHead = undoStack.undoHead;
                        undoStack.undoHead = new UndoNode(19, undoHead, annotated3);
                        int size = undoStack.size;
                        undoStack.size = annotated3.content.text.length() + size;
                        annotated = (Annotated) undoNode.value;
                    }
                    if (annotated != null) {
                        callbacks.onValueChange.invoke(annotated);
                        return unit;
                    }
                }
                break;
            }
            default:
                Logger2.noBranch();
                return null;
        }
        return unit;
    }

    /**
     * Rebuilds the text selection menu in a fixed order: cut, copy, paste, select all, then
     * autofill. Each item is added only when its condition holds. Labels come from platform string
     * resources and icons from platform theme attributes. Each clipboard action runs through a
     * MenuCallback tied to the captured coroutine scope.
     */
    private final Object buildSelectionMenu(Object obj) {
        Controller controller = (Controller) this.captured1;
        CoroutineScope coroutineScope = (CoroutineScope) this.captured2;
        Context context = (Context) this.captured3;

        Scope scope = (Scope) obj;
        scope.invalidate();
        MenuBuilder menuBuilder = scope.items;
        MenuType menuType = MenuType.Autofill;
        boolean c5 = TextRange.isCollapsed(controller.currentValue().selection);
        int i = 0;
        // Cut needs a non-empty selection, an editable field and a clipboard.
        int canCut = !c5 && controller.isEditable() && controller.clipboard != null ? 1 : 0;
        final MenuAction menuAction = new MenuAction(controller, null, 1);
        final MenuCallback menuCallback = new MenuCallback(0, coroutineScope, menuAction);
        final Resources resources = context.getResources();
        final MenuRunner menuRunner = new MenuRunner(menuCallback, null, 1);
        if (canCut != 0) {
            final Object a = MenuIds.CUT;
            final String string = resources.getString(android.R.string.cut);
            menuBuilder.add(new MenuItem(a, string, android.R.attr.actionModeCutDrawable, menuRunner));
        }
        MenuType menuType2 = MenuType.Autofill;
        // Copy omits the editable check, so a read-only field still offers copy when text is
        // selected and a clipboard exists.
        int canCopy = !TextRange.isCollapsed(controller.currentValue().selection) && controller.clipboard != null ? 1 : 0;
        final MenuAction menuAction2 = new MenuAction(controller, null, 2);
        final MenuCallback menuCallback2 = new MenuCallback(0, coroutineScope, menuAction2);
        final Resources resources2 = context.getResources();
        final MenuRunner menuRunner2 = new MenuRunner(menuCallback2, null, 1);
        if (canCopy != 0) {
            final Object m = MenuIds.COPY;
            final String string2 = resources2.getString(android.R.string.copy);
            menuBuilder.add(new MenuItem(m, string2, android.R.attr.actionModeCopyDrawable, menuRunner2));
        }
        MenuType menuType3 = MenuType.Autofill;
        // Paste needs an editable field, the canPaste flag to be true and a clipboard. The
        // selection does not matter.
        int canPaste = controller.isEditable() && ((Boolean) controller.canPaste.getValue()).booleanValue()
                && controller.clipboard != null ? 1 : 0;
        final MenuAction menuAction3 = new MenuAction(controller, null, 3);
        final MenuCallback menuCallback3 = new MenuCallback(0, coroutineScope, menuAction3);
        final Resources resources3 = context.getResources();
        final MenuRunner menuRunner3 = new MenuRunner(menuCallback3, null, 1);
        if (canPaste != 0) {
            final Object n = MenuIds.PASTE;
            final String string3 = resources3.getString(android.R.string.paste);
            menuBuilder.add(new MenuItem(n, string3, android.R.attr.actionModePasteDrawable, menuRunner3));
        }
        MenuType menuType4 = MenuType.Autofill;
        // Select all is offered unless the selection already covers the whole text.
        int canSelectAll = TextRange.max(controller.currentValue().selection) - TextRange.min(controller.currentValue().selection) != controller.currentValue().content.text.length() ? 1 : 0;
        final MenuSelect menuSelect = new MenuSelect(controller, 0);
        final MenuSelect menuSelect2 = new MenuSelect(controller, 1);
        final Resources resources4 = context.getResources();
        // Select all runs with two MenuSelect actions built from the same controller, passed in
        // the order given.
        final MenuRunner menuRunner4 = new MenuRunner(menuSelect2, menuSelect, 1);
        if (canSelectAll != 0) {
            final Object o = MenuIds.SELECT_ALL;
            final String string4 = resources4.getString(android.R.string.selectAll);
            menuBuilder.add(new MenuItem(o, string4, android.R.attr.actionModeSelectAllDrawable, menuRunner4));
        }
        MenuType menuType5 = MenuType.Autofill;
        // Autofill is offered only in an editable field with a collapsed caret. Its id, title and
        // icon come from the MenuType entry rather than from platform resources.
        int canAutofill = controller.isEditable() && TextRange.isCollapsed(controller.currentValue().selection) ? 1 : i;
        final MenuSelect menuSelect3 = new MenuSelect(controller, 2);
        final Resources resources5 = context.getResources();
        final MenuRunner menuRunner5 = new MenuRunner(menuSelect3, null, 1);
        if (canAutofill != 0) {
            final Object a2 = menuType5.id;
            final String string5 = resources5.getString(menuType5.titleRes);
            final int c7 = menuType5.iconAttr;
            menuBuilder.add(new MenuItem(a2, string5, c7, menuRunner5));
        }
        // invalidate runs both before and after the items are added, so the scope is invalidated
        // with the finished list as well as at the start.
        scope.invalidate();
        return Unit.INSTANCE;
    }

    /**
     * Removes the argument's entry from keyedRequest.entries, raises the directory version by one
     * and clears mutableState. The version is raised whether or not an entry was present, since
     * the removed value is never inspected.
     */
    private final Object removeItem(Object obj) {
        CacheDirectory cacheDirectory = (CacheDirectory) this.captured1;
        KeyedRequest keyedRequest = (KeyedRequest) this.captured2;
        MutableState mutableState = (MutableState) this.captured3;

        KeyedComparable keyedComparable = (KeyedComparable) obj;
        keyedComparable.getClass();
        // requireOwner is called for its check alone. Its result is discarded after the null
        // check.
        cacheDirectory.requireOwner().getClass();
        RemovedEntry obj2 = (RemovedEntry) keyedRequest.entries.remove(keyedComparable);
        cacheDirectory.setVersion(cacheDirectory.version.getIntValue() + 1);
        mutableState.setValue(null);
        return Unit.INSTANCE;
    }

    /**
     * Only obj2 to obj4 are stored. The first object and the boolean serve to select this
     * overload.
     */
    public DispatchLambda2(Object obj, Object obj2, Object obj3, Object obj4, int i,
            boolean marker) {
        this.variant = i;
        this.captured1 = obj2;
        this.captured2 = obj3;
        this.captured3 = obj4;
    }

    /**
     * The function is placed in captured2 and obj in captured1, matching the branches that cast
     * captured2 to Function1, such as variants 1 and 11.
     */
    public DispatchLambda2(Function1 function1, Object obj, MutableState mutableState,
            int i) {
        this.variant = i;
        this.captured2 = function1;
        this.captured1 = obj;
        this.captured3 = mutableState;
    }

    /**
     * Slot read under a different type by each variant; final and set only by the constructors.
     */
    public final Object captured1;

    public final Object captured2;

    public final Object captured3;

    /**
     * The BoundAction goes into captured2 while the other objects keep slots 1 and 3.
     */
    public DispatchLambda2(final Object captured1, final Object captured3,
            final BoundAction captured2, final int variant) {
        this.variant = variant;
        this.captured1 = captured1;
        this.captured3 = captured3;
        this.captured2 = captured2;
    }

    @Override
    public Object invoke(Object obj) {
        try {
            int variant = this.variant;
            Unit unit = Unit.INSTANCE;
            Object captured3 = this.captured3;
            Object captured2 = this.captured2;
            Object captured1 = this.captured1;
            switch (variant) {
            case 0: {
                SharedHolder2 sharedHolder2 = (SharedHolder2) captured1;
                Function1 function1 = (Function1) captured2;
                Action action = (Action) captured3;

                Subscriber sw = (Subscriber) obj;
                // The subscriber argument is not read. The observer is added to the holder's
                // lifecycle, and the returned Disposable receives the action, holder and observer.
                DisposeObserver disposeObserver = new DisposeObserver(function1, 0);
                sharedHolder2.getLifecycle().addObserver(disposeObserver);
                return new Disposable(action, sharedHolder2, disposeObserver, 0);
            }
            case 1: {
                Function1 function12 = (Function1) captured2;
                MutableState mutableState = (MutableState) captured1;
                MutableState mutableState2 = (MutableState) captured3;

                Annotated annotated = (Annotated) obj;
                mutableState.setValue(annotated);
                // Compares the previous text with the new text before overwriting it, so the
                // callback fires only on a text change. A selection-only change from "ab" to "ab"
                // updates the states without calling the function.
                boolean unchanged = ObjectsUtil.equal((String) mutableState2.getValue(), annotated.content.text);
                TextValue textValue = annotated.content;
                mutableState2.setValue(textValue.text);
                if (!unchanged) {
                    function12.invoke(textValue.text);
                }
                return unit;
            }
            case 2: {
                FlowOwner flowOwner = (FlowOwner) captured1;
                final Context context = (Context) captured2;
                final Navigator navigator = (Navigator) captured3;
                final Uri uri = (Uri) obj;
                // Finishes an export after a destination was picked. A null uri closes any pending
                // workspace and clears it.
                if (uri == null) {
                    BackupWorkspace workspace = (BackupWorkspace) flowOwner.value;
                    if (workspace != null) {
                        workspace.close();
                    }
                    flowOwner.value = null;
                } else {
                    Object a;
                    try {
                        ContentResolver cR = context.getContentResolver();
                        cR.getClass();
                        Object o1 = flowOwner.value;
                        o1.getClass();
                        File file = ((BackupWorkspace) o1).archiveFile();
                        // Opens the destination in "wt" mode, writing and truncating, so a longer
                        // earlier file at the same uri is not left with trailing bytes.
                        final OutputStream os = cR.openOutputStream(uri, "wt");
                        if (os == null) {
                            throw new IllegalStateException(("Cannot open input stream for given uri '" + uri + "'").toString());
                        }
                        try {
                            FileInputStream input = io.sentry.config.a.f(file, new FileInputStream(file));
                            try {
                                // On a copy failure the input is closed with the error attached
                                // and the error rethrown. The outer catch does the same for the
                                // output stream, so both are closed on every path.
                                StreamUtils.copy(input, os);
                            } catch (Throwable e2) {
                                ResourceUtil.closeFinally(input, e2);
                                throw e2;
                            }
                            input.close();
                        } catch (Throwable e6) {
                            ResourceUtil.closeFinally(os, e6);
                            throw e6;
                        }
                        os.close();
                        Object o2 = flowOwner.value;
                        o2.getClass();
                        ((BackupWorkspace) o2).close();
                        a = unit;
                    } catch (Throwable e9) {
                        // Any failure in the block becomes a FailureResult instead of propagating,
                        // so the toasts below decide the outcome.
                        a = new FailureResult(e9);
                    }
                    if (!(a instanceof FailureResult)) {
                        Unit su = (Unit) a;
                        // Success shows a toast and navigates up. Failure shows the error message
                        // in a formatted toast and clears the workspace reference.
                        ToastUtil.show(context, R.string.backup_and_restore__back_up__success);
                        navigator.navigateUp();
                    }
                    Throwable e10 = ResultHolder.exceptionOrNull(a);
                    if (e10 != null) {
                        int i = ErrorCodes.VALUE;
                        KeyedPreference[] args = new KeyedPreference[1];
                        args[0] = new KeyedPreference("error_message", e10.getMessage());
                        ToastUtil.showFormatted(context, R.string.backup_and_restore__back_up__failure, args);
                        flowOwner.value = null;
                    }
                }
                return unit;
            }
            case 3: {
                Context context1 = (Context) captured1;
                MutableState mutableState3 = (MutableState) captured2;
                Lazy lazy = (Lazy) captured3;

                Uri uri1 = (Uri) obj;
                // Loads a picked backup for restore into a fresh workspace. A null uri does
                // nothing.
                if (uri1 != null) {
                    Object a5;
                    try {
                        // The previous workspace is closed and cleared first, so after any later
                        // failure the state stays null instead of holding a stale workspace.
                        BackupWorkspace value = (BackupWorkspace) mutableState3.getValue();
                        if (value != null) {
                            value.close();
                        }
                        mutableState3.setValue(null);
                        BackupWorkspace restoreWorker = (BackupWorkspace) Factories.create(((BackupManager) lazy.getValue()).workspaceFactory);
                        File tmpDir = restoreWorker.tempDir;
                        File tarDir = restoreWorker.extractDir;
                        // The picked file is copied to backup.zip in the workspace's temporary
                        // directory before extraction.
                        restoreWorker.archive = new File(tmpDir, "backup.zip");
                        ContentResolver cR = context1.getContentResolver();
                        cR.getClass();
                        File file = restoreWorker.archiveFile();
                        final InputStream is = cR.openInputStream(uri1);
                        if (is == null) {
                            throw new IllegalStateException(("Cannot open input stream for given uri '" + uri1 + "'").toString());
                        }
                        // The descriptor is opened only to read the declared length and is closed
                        // right after. A length of -1 means unknown.
                        AssetFileDescriptor descriptor = cR.openAssetFileDescriptor(uri1, "r");
                        if (descriptor == null) {
                            throw new IllegalStateException(("Cannot open asset file descriptor for given uri '" + uri1 + "'").toString());
                        }
                        try {
                            long length = descriptor.getLength();
                            if (length != -1 && length > Long.MAX_VALUE) {
                                throw new IllegalStateException(("Contents of given uri '" + uri1 + "' exceeds maximum size of " + Long.MAX_VALUE + " bytes!").toString());
                            }
                        } catch (Throwable e21) {
                            ResourceUtil.closeFinally(descriptor, e21);
                            throw e21;
                        }
                        descriptor.close();
                        try {
                            FileOutputStream os = io.sentry.config.a.j(new FileOutputStream(file), file);
                            try {
                                // Copies the picked content into the archive file. The output and
                                // then the input are closed with the error attached if the copy
                                // fails.
                                StreamUtils.copy(is, os);
                            } catch (Throwable e15) {
                                ResourceUtil.closeFinally(os, e15);
                                throw e15;
                            }
                            os.close();
                        } catch (Throwable e19) {
                            ResourceUtil.closeFinally(is, e19);
                            throw e19;
                        }
                        is.close();
                        // Extraction goes into extractDir, where the metadata file is then looked
                        // up.
                        FileUtils.unzip(restoreWorker.archiveFile(), tarDir);
                        Metadata metadataJson;
                        try {
                            File metaFile = new File(tarDir, "backup_metadata.json");
                            StringFormats serializer = StringFormats.DEFAULT;
                            String json = FileIoKt.readText(metaFile, Utf8Charset.UTF_8);
                            serializer.getClass();
                            metadataJson = (Metadata) serializer.decode((Deserializer) Metadata.Companion.serializer(), json);
                        } catch (Exception e14) {
                            // A missing metadata file means the archive is not a valid backup
                            if (!(e14 instanceof FileNotFoundException)) {
                                throw e14;
                            }
                            // The message covers both a missing metadata file and a non-ZIP input,
                            // since either leaves the file absent after unzip. Other read or
                            // decode errors are rethrown as they are.
                            throw new IllegalStateException("Invalid archive: either backup_metadata.json is missing or file is not a ZIP archive.");
                        }
                        metadataJson.getClass();
                        restoreWorker.metadata = metadataJson;
                        // A warning is chosen in order: a version code other than 119 gives the
                        // version warning, otherwise a package name outside the expected prefix
                        // gives the vendor warning, otherwise none. The prefix test is
                        // case-sensitive.
                        restoreWorker.warningRes = restoreWorker.requireMetadata().versionCode != 119
                                ? Integer.valueOf(R.string.backup_and_restore__restore__metadata_warn_different_version)
                                : !StringPrefix.startsWith(restoreWorker.requireMetadata().packageName, "com.example.keyboard", false)
                                ? Integer.valueOf(R.string.backup_and_restore__restore__metadata_warn_different_vendor)
                                : null;
                        Integer integer;
                        // Example: package name present and version code 64 or more means no
                        // error. Version code 50 sets the invalid-metadata error and also the
                        // version warning, so the two fields are independent.
                        if (!StringUtils.isBlank(restoreWorker.requireMetadata().packageName) && restoreWorker.requireMetadata().versionCode >= 64) {
                            integer = null;
                        } else {
                            integer = R.string.backup_and_restore__restore__metadata_error_invalid_metadata;
                        }
                        restoreWorker.errorRes = integer;
                        // The workspace is published only after metadata, warning and error are
                        // all set, so readers never see it half-filled.
                        mutableState3.setValue(restoreWorker);
                        a5 = unit;
                    } catch (Throwable e27) {
                        a5 = new FailureResult(e27);
                    }
                    Throwable e28 = ResultHolder.exceptionOrNull(a5);
                    if (e28 != null) {
                        KeyedPreference[] args = new KeyedPreference[1];
                        // Restore failures show the localized message, whereas export failures use
                        // getMessage.
                        args[0] = new KeyedPreference("error_message", e28.getLocalizedMessage());
                        ToastUtil.showFormatted(context1, R.string.backup_and_restore__restore__failure, args);
                    }
                }
                return unit;
            }
            case 4: {
                List list = (List) captured1;
                Navigator navigator = (Navigator) captured2;
                ReadableState state = (ReadableState) captured3;

                ItemListScope scope = (ItemListScope) obj;
                scope.getClass();
                int size = list.size();
                // Adds one lazy list item per list element, with no key function, using the
                // captured navigator and state for each item's content.
                IndexedListCallback callback = new IndexedListCallback(4, list);
                ItemContent content = new ItemContent(list, navigator, state, 0);
                scope.items(size, null, callback, new CancelHandle(content, true, 802480018));
                return unit;
            }
            case 5: {
                final ScrollingNode scrollingNode = (ScrollingNode) captured1;
                final Cancellable dragJob = (Cancellable) captured2;
                final ScrollCallback continuation = (ScrollCallback) captured3;

                // Applies one scroll delta during an animation and cancels the drag job when the
                // scrollable consumed less than asked. The sign is -1 unless the node is reversed.
                final float f = (Float) obj;
                float sign;
                if (scrollingNode.reverseDirection) {
                    sign = 1.0f;
                } else {
                    sign = -1.0f;
                }
                final float b = sign * f;
                ScrollLogic logic = scrollingNode.scrollLogic;
                long offset = logic.reverseIfNeeded(logic.toOffset(b));
                final ScrollLogic a7 = continuation.logic;
                // The consumed amount goes back through the same reverse and sign steps, so it is
                // compared in the input's units.
                float f3 = logic.toFloat(logic.reverseIfNeeded(a7.dispatchScroll(a7.scrollScope, offset, 1))) * sign;
                // Example: asking for 10 and consuming 6 gives 6 < 10, so the job is cancelled
                // with a message naming both values. Consuming all 10 lets the animation continue.
                if (Math.abs(f3) < Math.abs(f)) {
                    String message = "Scroll animation cancelled because scroll was not consumed (" + f3 + " < "
                            + f + ")";
                    CancellationException obj11 = new CancellationException(message);
                    // initCause(null) fixes the cause as null, so it cannot be set again later.
                    obj11.initCause(null);
                    dragJob.cancel(obj11);
                }
                return unit;
            }
            case 6: {
                final EditorState editorState = (EditorState) captured1;
                final Annotated span = (Annotated) captured2;
                final OffsetMapping offsetMapping = (OffsetMapping) captured3;

                PaintScope begin = (PaintScope) obj;
                // Draws selection or highlight backgrounds and then the text itself, only when a
                // layout result exists. Ranges are mapped through offsetMapping into
                // transformed-text offsets before paths are built.
                final TextLayoutResult needInline = editorState.layoutProxy();
                if (needInline != null) {
                    final Canvas canvas = begin.getDrawContext().getCanvas();
                    long value1 = ((TextRange) editorState.selectionRange.getValue()).packedValue;
                    long offsetToColor = ((TextRange) editorState.highlightRange.getValue()).packedValue;
                    final TextLayout lineBreaker = needInline.value;
                    final MultiParagraph paragraph = lineBreaker.multiParagraph;
                    final LayoutInput input = lineBreaker.layoutInput;
                    final Paint selectionColor = editorState.selectionPaint;
                    final long invoke = editorState.selectionColor;
                    // Only one background is drawn, by priority: the selection range state, else
                    // the highlight range, else the span's own selection. A range that maps to
                    // equal start and end draws nothing.
                    if (!TextRange.isCollapsed(value1)) {
                        selectionColor.setColor(invoke);
                        final int start = offsetMapping.toTransformed(TextRange.min(value1));
                        final int end = offsetMapping.toTransformed(TextRange.max(value1));
                        if (start != end) {
                            canvas.drawPath(lineBreaker.getPathForRange(start, end), selectionColor);
                        }
                    } else if (!TextRange.isCollapsed(offsetToColor)) {
                        long value = input.style.getColor();
                        Color highlightColor = new Color(value);
                        // A colour value of 16 is treated as no colour, so the highlight falls
                        // back to Color.UNSPECIFIED.
                        if (value == 16L) {
                            highlightColor = null;
                        }
                        long highlightBgColor;
                        if (highlightColor != null) {
                            highlightBgColor = highlightColor.value;
                        } else {
                            highlightBgColor = Color.UNSPECIFIED;
                        }
                        // The highlight uses the text colour at one fifth of its alpha, so an
                        // opaque colour with alpha 1.0 becomes 0.2.
                        selectionColor.setColor(Color.withAlpha(highlightBgColor, Color.alpha(highlightBgColor) * 0.2f));
                        final int highlightStart = offsetMapping.toTransformed(TextRange.min(offsetToColor));
                        final int highlightEnd = offsetMapping.toTransformed(TextRange.max(offsetToColor));
                        if (highlightStart != highlightEnd) {
                            canvas.drawPath(lineBreaker.getPathForRange(highlightStart, highlightEnd), selectionColor);
                        }
                    } else if (!TextRange.isCollapsed(span.selection)) {
                        selectionColor.setColor(invoke);
                        long range = span.selection;
                        final int selectionStart = offsetMapping.toTransformed(TextRange.min(range));
                        final int selectionEnd = offsetMapping.toTransformed(TextRange.max(range));
                        if (selectionStart != selectionEnd) {
                            canvas.drawPath(lineBreaker.getPathForRange(selectionStart, selectionEnd), selectionColor);
                        }
                    }
                    int outCharSequenceToLangSwitch;
                    // Clipping applies only when the text overflows visually and the overflow mode
                    // is not 3. The flag also decides whether finally restores the canvas.
                    if (lineBreaker.hasVisualOverflow() && input.overflow != 3) {
                        outCharSequenceToLangSwitch = 1;
                    } else {
                        outCharSequenceToLangSwitch = 0;
                    }
                    if (outCharSequenceToLangSwitch != 0) {
                        long size = lineBreaker.size;
                        Rect bounds = Rects.fromOffsetAndSize(0L,
                                (long) Float.floatToRawIntBits((int) (size >> 32)) << 32
                                | 0xffffffffL & Float.floatToRawIntBits((int) (size & 0xffffffffL)));
                        canvas.save();
                        Canvas.clipToRect(canvas, bounds);
                    }
                    StyleRecord style = input.style.spanStyle;
                    TextDecoration decoration = style.textDecoration;
                    ForegroundStyle foreground = style.foreground;
                    // A missing decoration, shadow or draw style falls back to NONE, NONE and
                    // fill, so paint calls never get null.
                    final TextDecoration n5 = decoration == null ? TextDecoration.NONE : decoration;
                    Shadow shadow = style.shadow;
                    Shadow n6 = shadow == null ? Shadow.NONE : shadow;
                    DrawStyle drawStyle = style.drawStyle;
                    DrawStyle n7 = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
                    try {
                        Brush brush = foreground.getBrush();
                        UnspecifiedForeground unspecified = UnspecifiedForeground.INSTANCE;
                        // A brush paints with the foreground's alpha, or 1.0 when the foreground
                        // is unspecified. Without a brush, a solid colour is used.
                        if (brush != null) {
                            MultiParagraph.paintWithBrush(paragraph, canvas, brush,
                                    foreground != unspecified ? foreground.getAlpha() : 1.0f,
                                    n6, n5, n7);
                        } else {
                            long color = foreground != unspecified ? foreground.getColor() : Color.UNSPECIFIED;
                            MultiParagraph.paintWithColor(paragraph, canvas, color, n6, n5, n7);
                        }
                    } finally {
                        // The restore matches the save made only when clipping, so save and
                        // restore stay balanced even if painting throws.
                        if (outCharSequenceToLangSwitch != 0) {
                            canvas.restore();
                        }
                    }
                }
                return unit;
            }
            case 7: {
                FloatRef c = (FloatRef) captured1;
                FloatMapper animationMapping = (FloatMapper) captured2;
                FloatRef velocity = (FloatRef) captured3;

                final AnimationScope ik = (AnimationScope) obj;
                // r1 is the change in animated value since the previous frame. It is mapped, then
                // the stored previous value and the velocity are updated for the next frame.
                float r1 = ((Number) ik.valueState.getValue()).floatValue() - c.value;
                float f6 = animationMapping.map(r1);
                c.value = ((Number) ik.valueState.getValue()).floatValue();
                velocity.value = ((Number) ik.typeConverter.convertFromVector.invoke(ik.velocityVector)).floatValue();
                // Cancels when mapping changed the delta by more than 0.5. For example, a delta of
                // 3 mapped to 2 differs by 1 and cancels, while 3 mapped to 2.8 continues.
                if (Math.abs(r1 - f6) > 0.5f) {
                    ik.cancelAnimation();
                }
                return unit;
            }
            case 8: {
                final MenuState menuState = (MenuState) captured1;
                final Context context2 = (Context) captured2;
                final MenuHandler primaryClipGetter = (MenuHandler) captured3;
                final Editor sm = (Editor) obj;
                // Turns each menu entry into an editor row in list order. Plain items get an icon
                // only when iconAttr is non-zero, and separators add the shared divider. Entries
                // of other types are skipped.
                final List list1 = menuState.items;
                final int listSize = list1.size();
                for (int index = 0; index < listSize; index++) {
                    MenuEntry localSmartItem = (MenuEntry) list1.get(index);
                    if (localSmartItem instanceof MenuItem) {
                        final MenuItem menuItem = (MenuItem) localSmartItem;
                        final ItemLabel label = new ItemLabel(menuItem, 9);
                        CancelHandle icon;
                        if (menuItem.iconAttr == 0) {
                            icon = null;
                        } else {
                            ChipSpec chip = new ChipSpec(menuItem, 0);
                            icon = new CancelHandle(chip, true, -1930700965);
                        }
                        Editor.addItem(sm, label, icon, new MenuListener(21, menuItem, primaryClipGetter), 6);
                    } else if (localSmartItem instanceof ClassificationItem) {
                        // Text classification entries need API 28 or newer and a non-null context.
                        // Otherwise they are skipped silently.
                        if (Build.VERSION.SDK_INT >= 28) {
                            final ClassificationItem classificationItem = (ClassificationItem) localSmartItem;
                            if (context2 != null) {
                                final int clickIndex = classificationItem.actionIndex;
                                final TextClassification textClassification = classificationItem.classification;
                                // A negative action index adds one row for the whole
                                // classification, using its own icon when present and a click
                                // action built from the context.
                                if (clickIndex < 0) {
                                    final ClassificationMenu classMenu = new ClassificationMenu(textClassification, 7);
                                    final Drawable icon = textClassification.getIcon();
                                    CancelHandle iconContent;
                                    if (icon != null) {
                                        ChipSpec chip = new ChipSpec(icon, 1);
                                        iconContent = new CancelHandle(chip, true, -1123224187);
                                    } else {
                                        iconContent = null;
                                    }
                                    Editor.addItem(sm, classMenu, iconContent, new ClickAction(29, context2, textClassification), 6);
                                } else {
                                    // Otherwise the index must lie inside the classification's
                                    // action list, or get throws. The first action, at index 0,
                                    // always shows its icon, while later actions show one only
                                    // when shouldShowIcon returns true.
                                    final RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(clickIndex);
                                    final int b2 = clickIndex == 0 ? 1 : 0;
                                    final ClassificationMenu classMenu2 = new ClassificationMenu(remoteAction, 8);
                                    CancelHandle iconContent;
                                    if (b2 == 0 && !remoteAction.shouldShowIcon()) {
                                        iconContent = null;
                                    } else {
                                        ChipSpec chip = new ChipSpec(remoteAction, 2);
                                        iconContent = new CancelHandle(chip, true, -1261173016);
                                    }
                                    Editor.addItem(sm, classMenu2, iconContent, new ActionClick(remoteAction, 25), 6);
                                }
                            }
                        }
                    } else if (localSmartItem instanceof SeparatorItem) {
                        sm.items.add(ObjectsUtil.DIVIDER);
                    }
                }
                return unit;
            }
            case 9: {
                final ObserverList observers = (ObserverList) captured1;
                final Registration registration = (Registration) captured2;
                final RegistrationOwner association = (RegistrationOwner) captured3;

                Subscriber sw = (Subscriber) obj;
                // The registration is added before the Disposable is built, and the Disposable
                // receives the owner, registration and observer list.
                observers.add(registration);
                return new Disposable(association, registration, observers, 2);
            }
            case 10: {
                final ObserverHost sharedHolder = (ObserverHost) captured1;
                final Action primaryAction = (Action) captured3;
                final Action secondaryAction = (Action) captured2;

                ((Subscriber) obj).getClass();
                // Wraps both actions in one listener, adds it to the host and returns a
                // ListenerRemoval naming the same host and listener.
                ListenerAdapter lifecycleObserver = new ListenerAdapter(1, primaryAction, secondaryAction);
                sharedHolder.addListener(lifecycleObserver);
                return new ListenerRemoval(4, sharedHolder, lifecycleObserver);
            }
            case 11: {
                Function1 function = (Function1) captured2;
                final ValueType valueType = (ValueType) captured1;
                final MutableState hasInvoked = (MutableState) captured3;

                final String unparsed = (String) obj;
                unparsed.getClass();
                // The raw text is stored before parsing, so the field keeps what was typed even
                // when it does not parse.
                hasInvoked.setValue(unparsed);

                ((TextMaxLinesValue) valueType).getClass();
                Object result = TextMaxLinesValue.PARSER.parse(unparsed);
                TextMaxLinesValue fallback = new TextMaxLinesValue(-1);
                // A parse failure is replaced by a value built with -1, so the callback always
                // gets a TextMaxLinesValue and never a FailureResult.
                function.invoke(result instanceof FailureResult ? fallback : result);
                return unit;
            }
            case 12: {
                final CoroutineScope scope = (CoroutineScope) captured1;
                final Lazy manager = (Lazy) captured2;
                final Completion migrator = (Completion) captured3;

                final QueuedItem cont = (QueuedItem) obj;
                cont.getClass();
                ((ItemManager) manager.getValue()).queue.add(cont);
                Coroutines.launch(scope, null, new Task(cont, migrator, null, 27), 3);
                return unit;
            }
            case 13: {
                final CoroutineScope scope = (CoroutineScope) captured1;
                final Function1 function = (Function1) captured2;
                final Action action = (Action) captured3;

                final PackedOffset offset = (PackedOffset) obj;
                // The offset argument is not read. Each call launches a new task from the captured
                // function and action.
                Coroutines.launch(scope, null, new Task(function, action, null, 26), 3);
                return unit;
            }
            case 14: {
                final Context context = (Context) captured1;
                final ReadableState obj2 = (MutableState) captured2;
                final MutableState association = (MutableState) captured3;

                final Uri uri = (Uri) obj;
                String fallbackName = "";
                Object initializer;
                if (uri != null) {
                    try {
                        File cacheDir = context.getCacheDir();
                        cacheDir.getClass();
                        // Copies the picked content into a cache file with a random UUID suffix,
                        // so separate imports do not overwrite each other.
                        File tmp = new File(cacheDir, "temp_" + UUID.randomUUID());
                        ContentResolver cR = context.getContentResolver();
                        cR.getClass();
                        final InputStream is = cR.openInputStream(uri);
                        if (is == null) {
                            throw new IllegalStateException(("Cannot open input stream for given uri '" + uri + "'").toString());
                        }
                        AssetFileDescriptor descriptor = cR.openAssetFileDescriptor(uri, "r");
                        if (descriptor == null) {
                            throw new IllegalStateException(("Cannot open asset file descriptor for given uri '" + uri + "'").toString());
                        }
                        try {
                            long length = descriptor.getLength();
                            if (length != -1 && length > Long.MAX_VALUE) {
                                throw new IllegalStateException(("Contents of given uri '" + uri + "' exceeds maximum size of " + Long.MAX_VALUE + " bytes!").toString());
                            }
                        } catch (Throwable e44) {
                            ResourceUtil.closeFinally(descriptor, e44);
                            throw e44;
                        }
                        descriptor.close();
                        try {
                            FileOutputStream os = io.sentry.config.a.j(new FileOutputStream(tmp), tmp);
                            try {
                                StreamUtils.copy(is, os);
                            } catch (Throwable e39) {
                                ResourceUtil.closeFinally(os, e39);
                                throw e39;
                            }
                            os.close();
                        } catch (Throwable e42) {
                            ResourceUtil.closeFinally(is, e42);
                            throw e42;
                        }
                        is.close();
                        // The content type reported for the uri must match the MimeType registered
                        // under the key held in obj2. A missing key or entry throws
                        // NullPointerException through getClass.
                        String type = context.getContentResolver().getType(uri);
                        Map mimeTypes = MimeTypes.ALL;
                        String key = (String) obj2.getValue();
                        key.getClass();
                        Object entry = mimeTypes.get(key);
                        entry.getClass();
                        final MimeType mymeType = (MimeType) entry;
                        if (!mymeType.matches(type)) {
                            throw new IllegalStateException(("Given file mime type was '" + type + "', expected one of " + mymeType.types).toString());
                        }
                        ContentResolver cR2 = context.getContentResolver();
                        cR2.getClass();
                        // Reads the display name from the first cursor row. No cursor or no rows
                        // gives null, and the empty fallback name is used.
                        Cursor cursor = cR2.query(uri, new String[]{"_display_name"}, null, null, null);
                        String name;
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst()) {
                                    name = cursor.getString(cursor.getColumnIndex("_display_name"));
                                } else {
                                    name = null;
                                }
                            } catch (Throwable e36) {
                                ResourceUtil.closeFinally(cursor, e36);
                                throw e36;
                            }
                        } else {
                            name = null;
                        }
                        // Closes the cursor after a successful read. The catch above closes it
                        // with the error attached on failure.
                        ResourceUtil.closeFinally(cursor, null);
                        initializer = new KeyedPreference(tmp, name != null ? name : fallbackName);
                    } catch (Throwable e48) {
                        initializer = new FailureResult(e48);
                    }
                } else {
                    Throwable e = new IllegalStateException("");
                    initializer = new FailureResult(e);
                }
                // Every path ends here: a success pair of file and name, or a FailureResult, each
                // wrapped in a ResultHolder.
                association.setValue(new ResultHolder(initializer));
                return unit;
            }
            case 15:
                return updateKeySet(obj);
            case 16: {
                final SharedHolder2 o4 = (SharedHolder2) captured1;
                final LifecycleTrigger book = (LifecycleTrigger) captured3;
                final Function1 function = (Function1) captured2;

                Subscriber sw = (Subscriber) obj;
                final FlowOwner flowOwner = new FlowOwner();
                // Builds a fresh FlowOwner per call and hands it to both the observer and the
                // returned Disposable, so they share that holder. Case 17 does the same with a
                // different observer mode and Disposable kind.
                final StateObserver disposeObserver2 = new StateObserver(book, flowOwner, function, 0);
                o4.getLifecycle().addObserver(disposeObserver2);
                return new Disposable(o4, disposeObserver2,
                        flowOwner, 4);
            }
            case 17: {
                final SharedHolder2 o5 = (SharedHolder2) captured1;
                final LifecycleTarget computation = (LifecycleTarget) captured3;
                final Function1 function = (Function1) captured2;

                Subscriber sw = (Subscriber) obj;
                final FlowOwner disposables = new FlowOwner();
                final StateObserver disposeObserver3 = new StateObserver(computation, disposables, function, 1);
                o5.getLifecycle().addObserver(disposeObserver3);
                return new Disposable(o5, disposeObserver3,
                        disposables, 3);
            }
            case 18:
                return drawSelectionHandle(obj);
            case 19: {
                final List list2 = (List) captured1;
                final ReadableState state = (ReadableState) captured2;
                final Lazy widgets = (Lazy) captured3;

                final GridScope sourceTask = (GridScope) obj;
                sourceTask.getClass();
                int size = list2.size();
                // Adds one grid item per element, then one extra item after them whose content
                // comes from the lazy widgets.
                final IndexedListCallback itemCallback = new IndexedListCallback(12, list2);
                final ChoiceFilter dispatchable = new ChoiceFilter(list2, state, 3);
                sourceTask.items(size, null, itemCallback, new CancelHandle(dispatchable, true, -1117249557));
                final ItemSpan itemSpan = new ItemSpan(2);
                final FooterContent footer = new FooterContent(widgets, 3);
                GridScope.item(sourceTask, null, itemSpan, new CancelHandle(footer, true, 1079081844), 5);
                return unit;
            }
            case 20:
                return callModuleFunction(obj);
            case 21:
                return registerKey(obj);
            case 22:
                return applyResult(obj);
            case 23:
                return updateSelectionState(obj);
            case 24:
                return invokeWithList(obj);
            case 25:
                return handleKeyEvent(obj);
            case 26:
                return buildSelectionMenu(obj);
            case 27:
                return removeItem(obj);
            default: {
                final MutableState mutableState = (MutableState) captured1;
                final MutableState uiState = (MutableState) captured2;
                final MutableState prevUiState = (MutableState) captured3;

                final Coordinates obj16 = (Coordinates) obj;
                Coordinates parent = obj16.getParent();
                // Stores the parent's size, or 0 when there is no parent, then the bounds in the
                // window, then the centre of those bounds. The centre is read back from uiState,
                // so it always matches the bounds just stored.
                final long c2 = parent != null ? SizeUtils.toSize(parent.getSize()) : 0L;
                mutableState.setValue(new SizeValue(c2));
                uiState.setValue(LayoutBounds.boundsInWindow(obj16));
                long c3 = ((Rect) uiState.getValue()).center();
                prevUiState.setValue(new PackedOffset(c3));
                return unit;
            }
            }
        } catch (Throwable th) {
            // rethrowUnchecked never returns. The throw keyword only satisfies the compiler, and
            // the original Throwable propagates unwrapped.
            throw rethrowUnchecked(th);
        }
    }

    /**
     * T is inferred as RuntimeException at the call site, and the cast to T is erased at runtime,
     * so any Throwable, checked or not, is thrown as is without a declared throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
