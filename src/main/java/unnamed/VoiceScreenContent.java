/*
 * Emits a voice-input screen as a Compose content lambda: a full-size background box holding a top
 * panel and, below it, an overlay. The panel has a row with one chip per item followed by a mic
 * and a close button, plus an optional row of related keys with an Add button. The overlay shows
 * at most one of three views picked from shared state: listening with the live transcript, a key
 * picker, or results. The constructor only stores references; invoke reads the yb5 states to
 * decide what to draw and hands the same atomic holders and states to click-action objects it
 * rebuilds only when their checked dependencies change.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.FillElement;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Called with the composer and an Integer of changed bits; every call returns Unit.INSTANCE.
 */
public final class VoiceScreenContent implements Function2 {
  /**
   * When true, adds the related-key row and moves the overlay's top offset from 48 to 90.
   */
  public final boolean showList;
  /**
   * Each element is a KeyMapping whose first is the key string and second the default label; chips
   * appear in list order.
   */
  public final List items;
  public final String micTitle;
  public final OverlayHost scope;
  public final r81 recognizer;
  public final AtomicBoolean listeningFlag;
  public final Context context;
  public final AtomicInteger counter;
  public final wq5 navigation;
  public final AtomicReference stateRef;
  public final AtomicReference resultRef;
  public final AtomicReference errorRef;
  public final AtomicReference dialogRef;
  public final AtomicReference historyRef;
  public final String selectedText;
  /**
   * Lets the chip whose key equals the screen state's key be highlighted even when it is not being
   * recognised.
   */
  public final boolean allowSelection;
  /**
   * Holds a RecognitionState; its active flag together with its key picks the one chip whose label
   * is swapped.
   */
  public final yb5 recognizerState;
  /**
   * Holds a ScreenState whose key, picking flag and mode select the related keys, the Add button,
   * the picker and the results view.
   */
  public final yb5 screenState;
  /**
   * Boolean; true together with doneState false means listening: the mic is active and the
   * listening overlay wins over every other overlay view.
   */
  public final yb5 pendingState;
  public final yb5 doneState;
  /**
   * String transcript; blank shows the hint text, otherwise it is shown as the listening title.
   */
  public final yb5 titleState;
  /**
   * Holds a ResultModel or null; the results view needs it non-null and the screen mode RESULTS.
   */
  public final yb5 resultState;
  public final boolean darkTheme;

  /**
   * Stores references only, so the atomic holders and yb5 states stay shared between this content
   * and every action built in invoke.
   */
  public VoiceScreenContent(
    boolean showList,
    List items,
    String micTitle,
    OverlayHost scope,
    r81 recognizer,
    AtomicBoolean listeningFlag,
    Context context,
    AtomicInteger counter,
    wq5 navigation,
    AtomicReference stateRef,
    AtomicReference resultRef,
    AtomicReference errorRef,
    AtomicReference dialogRef,
    AtomicReference historyRef,
    String selectedText,
    boolean allowSelection,
    yb5 recognizerState,
    yb5 screenState,
    yb5 pendingState,
    yb5 doneState,
    yb5 titleState,
    yb5 resultState,
    boolean darkTheme
  ) {
    this.showList = showList;
    this.items = items;
    this.micTitle = micTitle;
    this.scope = scope;
    this.recognizer = recognizer;
    this.listeningFlag = listeningFlag;
    this.context = context;
    this.counter = counter;
    this.navigation = navigation;
    this.stateRef = stateRef;
    this.resultRef = resultRef;
    this.errorRef = errorRef;
    this.dialogRef = dialogRef;
    this.historyRef = historyRef;
    this.selectedText = selectedText;
    this.allowSelection = allowSelection;
    this.recognizerState = recognizerState;
    this.screenState = screenState;
    this.pendingState = pendingState;
    this.doneState = doneState;
    this.titleState = titleState;
    this.resultState = resultState;
    this.darkTheme = darkTheme;
  }

  @Override
  public Object invoke(Object composerArg, Object changedArg) {
    // composerArg must be a ComposerImpl and changedArg an Integer, otherwise the casts throw
    // ClassCastException; a null changedArg fails on unboxing.
    Composer composer = (Composer) composerArg;
    int changed = (Integer) changedArg;
    ColorValue2 centerVertical = ColorTokens.defaultPadding;
    ContentAlignment topStart = ColorTokens.boxAlignment;
    HorizontalBias horizontal = ColorTokens.emptyDimension;
    // shouldRun is false only when the low two bits of changed are exactly 2: changed 2 or 6 gives
    // false, while 0, 1 and 3 give true. The lowest bit goes along as force.
    boolean shouldRun = (changed & 3) != 2;
    int force = changed & 1;
    ComposerImpl impl = (ComposerImpl) composer;
    // When impl.S answers false, no node is emitted at all and the else branch only calls impl.V.
    if (impl.S(force, shouldRun)) {
      // Root box
      Modifier rootModifier = SizeModifiers.background(androidx.compose.foundation.layout.b.c, VoiceComposables.backgroundColor, MathUtils.backgroundShape);
      LayoutPolicy rootPolicy = BoxMeasure.policy(topStart, false);
      // impl.T is a long; Long.hashCode folds it to an int as (int)(v ^ (v >>> 32)), and that int
      // is what setKeyHash receives.
      int rootHash = Long.hashCode(impl.T);
      LocalValues rootLocals = impl.l();
      Modifier rootMaterialized = ComposeModifier.materialize(impl, rootModifier);
      NodeConstructor create = NodeSetters.create;
      // Every layout node in this method uses the same order: take the hash, locals and
      // materialized modifier, call impl.e0, call impl.k with create when the impl.S field is true
      // and impl.n0 otherwise, then set policy, locals, key hash, reuse and modifier. Each impl.e0
      // is matched later by an impl.p(true), nested in reverse order.
      impl.e0();
      if (impl.S) {
        impl.k(create);
      } else {
        impl.n0();
      }
      NodeSetter setPolicy = NodeSetters.setPolicy;
      ComposeNodes.set(impl, rootPolicy, setPolicy);
      NodeSetter setLocals = NodeSetters.setLocals;
      ComposeNodes.set(impl, rootLocals, setLocals);
      NodeSetter setKeyHash = NodeSetters.setKeyHash;
      ComposeNodes.setKey(impl, rootHash, setKeyHash);
      NodeReuse reuse = NodeSetters.reuse;
      ComposeNodes.reuse(impl, reuse);
      NodeSetter setModifier = NodeSetters.setModifier;
      ComposeNodes.set(impl, rootMaterialized, setModifier);

      // Top panel column
      AlignmentHolder boxScope = AlignmentHolder.INSTANCE;
      i75 modifierBase = i75.b;
      Modifier panelModifier = boxScope.align(modifierBase, topStart).d(new ge9(1.0F));
      FillElement fillWidth = androidx.compose.foundation.layout.b.a;
      Modifier columnModifier = panelModifier.d(fillWidth);
      ColumnPolicy columnPolicy = MeasurePolicies.column(ListFactory.defaultArrangement, horizontal, impl, 0);
      int columnHash = Long.hashCode(impl.T);
      LocalValues columnLocals = impl.l();
      Modifier columnMaterialized = ComposeModifier.materialize(impl, columnModifier);
      impl.e0();
      if (impl.S) {
        impl.k(create);
      } else {
        impl.n0();
      }
      ComposeNodes.set(impl, columnPolicy, setPolicy);
      ComposeNodes.set(impl, columnLocals, setLocals);
      NodeHelpers.updateKeyHash(columnHash, impl, setKeyHash, impl, reuse);
      ComposeNodes.set(impl, columnMaterialized, setModifier);

      // Scrollable row with one chip per key, then the mic and close buttons
      Modifier rowModifier = PaddingLayoutUtils.paddingDefaults(SizeModifiers.scroll(androidx.compose.foundation.layout.b.d(fillWidth, 48.0F), SizeModifiers.rememberScroll(impl), false), 6.0F, 0.0F, 2);
      RowPolicy rowPolicy = RememberScope.row(new CornerShape(6.0F, true, new ArrayIterablesKt(4)), centerVertical, impl, 54);
      int rowHash = Long.hashCode(impl.T);
      LocalValues rowLocals = impl.l();
      Modifier rowMaterialized = ComposeModifier.materialize(impl, rowModifier);
      impl.e0();
      if (impl.S) {
        impl.k(create);
      } else {
        impl.n0();
      }
      ComposeNodes.set(impl, rowPolicy, setPolicy);
      ComposeNodes.set(impl, rowLocals, setLocals);
      NodeHelpers.updateKeyHash(rowHash, impl, setKeyHash, impl, reuse);
      ComposeNodes.set(impl, rowMaterialized, setModifier);
      // This impl.b0 number is paired with the impl.p(false) right after the loop, so the chips,
      // however many, lie between one pair of calls.
      impl.b0(197756793);
      EmptyMarker empty = ComposerMarkers.EMPTY;
      // An empty items list gives no chips; the mic and close buttons are still emitted.
      Iterator iterator = this.items.iterator();
      while (iterator.hasNext()) {
        KeyMapping entry = (KeyMapping) iterator.next();
        String key = (String) entry.first;
        String label = (String) entry.second;
        // True only while the recognizer state is active and its key equals this chip's key; the
        // state is read twice, once per field.
        boolean recognizing = ((RecognitionState) this.recognizerState.getValue()).active
          && ObjectsUtil.areEqual(((RecognitionState) this.recognizerState.getValue()).key, key);
        // The key being recognised shows selectedText instead of its own label
        if (recognizing) {
          label = this.selectedText;
        }
        // Example: not recognising, allowSelection true and screen key equal to this key gives a
        // highlight; with allowSelection false the same chip stays plain.
        boolean highlighted = recognizing
          || (this.allowSelection && ObjectsUtil.areEqual(((ScreenState) this.screenState.getValue()).key, key));
        // The non-short-circuit | makes every impl.h and impl.f call run on each pass, so the call
        // count does not depend on which dependency reports a change.
        boolean keyChanged = impl.h(this.scope) | impl.h(this.recognizer) | impl.h(this.listeningFlag) | impl.h(this.context)
          | impl.h(this.counter) | impl.h(this.navigation) | impl.h(this.stateRef) | impl.h(this.resultRef)
          | impl.h(this.errorRef) | impl.h(this.dialogRef) | impl.h(this.historyRef) | impl.f(key);
        // The object from impl.P is reused unless a dependency check is true or it is the EMPTY
        // marker; only then is a fresh SuggestContinuation built and passed to impl.k0. Every
        // click action below follows the same pattern with its own dependencies.
        Object onKey = impl.P();
        if (keyChanged || onKey == empty) {
          onKey = new SuggestContinuation(this.scope, this.recognizer, this.recognizerState, this.pendingState, this.doneState,
            this.titleState, this.screenState, this.resultState, this.navigation, this.context, key, this.listeningFlag,
            this.counter, this.stateRef, this.resultRef, this.errorRef, this.dialogRef, this.historyRef);
          impl.k0(onKey);
        }
        VoiceComposables.keyChip(0, 8, impl, (ClickAction) onKey, null, label, highlighted);
      }
      impl.p(false);
      // Example: pending true and done false gives an active mic; once done turns true the mic
      // goes inactive even while pending is still true.
      boolean micActive = (Boolean) this.pendingState.getValue() && !(Boolean) this.doneState.getValue();
      // Same dependencies as the chip actions minus the key string, since the mic action is not
      // built with a chip key.
      boolean micChanged = impl.h(this.scope) | impl.h(this.recognizer) | impl.h(this.listeningFlag) | impl.h(this.context)
        | impl.h(this.counter) | impl.h(this.navigation) | impl.h(this.stateRef) | impl.h(this.resultRef)
        | impl.h(this.errorRef) | impl.h(this.dialogRef) | impl.h(this.historyRef);
      Object onMic = impl.P();
      if (micChanged || onMic == empty) {
        onMic = new MicClickAction(this.scope, this.recognizer, this.recognizerState, this.listeningFlag, this.counter,
          this.context, this.stateRef, this.resultRef, this.navigation, this.pendingState, this.doneState, this.titleState,
          this.screenState, this.resultState, this.errorRef, this.dialogRef, this.historyRef);
        impl.k0(onMic);
      }
      VoiceComposables.iconButton("mic", this.micTitle, micActive, (ClickAction) onMic, null, impl, 54, 16);
      boolean closeChanged = impl.h(this.navigation) | impl.h(this.scope);
      Object onClose = impl.P();
      if (closeChanged || onClose == empty) {
        onClose = new StateActions(this.scope, this.navigation, this.pendingState, this.doneState, this.titleState, 8);
        impl.k0(onClose);
      }
      VoiceComposables.iconButton("\u00d7", "Close", false, (ClickAction) onClose, null, impl, 438, 16);
      // Matches the impl.e0 of the chip row; the column's impl.e0 is matched later, after the
      // optional related-key row.
      impl.p(true);

      // Optional row of keys related to the selected one
      if (this.showList) {
        impl.b0(-924844359);
        List catalog = KeyCatalog.all;
        // Related keys depend on the screen state's current key, so the row changes when another
        // key is selected.
        Iterable related = KeyCatalog.related(((ScreenState) this.screenState.getValue()).key);
        Modifier optionsModifier = PaddingLayoutUtils.padding(SizeModifiers.scroll(androidx.compose.foundation.layout.b.d(androidx.compose.foundation.layout.b.a,
          42.0F), SizeModifiers.rememberScroll(impl), false), 12.0F, 4.0F);
        RowPolicy optionsPolicy = RememberScope.row(new CornerShape(10.0F, true, new ArrayIterablesKt(4)), centerVertical, impl, 54);
        int optionsHash = Long.hashCode(impl.T);
        LocalValues optionsLocals = impl.l();
        Modifier optionsMaterialized = ComposeModifier.materialize(impl, optionsModifier);
        impl.e0();
        if (impl.S) {
          impl.k(create);
        } else {
          impl.n0();
        }
        ComposeNodes.set(impl, optionsPolicy, setPolicy);
        ComposeNodes.set(impl, optionsLocals, setLocals);
        ComposeNodes.setKey(impl, optionsHash, setKeyHash);
        ComposeNodes.reuse(impl, reuse);
        ComposeNodes.set(impl, optionsMaterialized, setModifier);
        impl.b0(-1135221250);
        // With no related keys the row holds at most the Add button.
        for (KeyOption option : (Iterable<KeyOption>) related) {
          String optionLabel = VoiceComposables.displayName(option.key);
          // Each option's action depends on the option object itself as well as the shared
          // holders, so every button keeps its own stored action.
          boolean optionChanged = impl.h(this.recognizer) | impl.h(this.listeningFlag) | impl.h(this.context) | impl.h(this.counter)
            | impl.h(this.navigation) | impl.h(this.scope) | impl.h(this.errorRef) | impl.h(this.dialogRef)
            | impl.h(this.historyRef) | impl.h(option);
          Object onOption = impl.P();
          if (optionChanged || onOption == empty) {
            onOption = new OptionClickAction(this.recognizer, option, this.screenState, this.listeningFlag, this.counter,
              this.context, this.scope, this.dialogRef, this.historyRef, this.navigation, this.pendingState, this.doneState,
              this.titleState, this.recognizerState, this.errorRef, this.resultState);
            impl.k0(onOption);
          }
          VoiceComposables.optionButton(optionLabel, (ClickAction) onOption, impl, 0);
        }
        impl.p(false);
        List allKeys = KeyCatalog.all;
        // The Add button shows only when KeyCatalog.canAdd accepts the current screen key; the
        // else branch still makes its own impl.b0 and impl.p(false) pair.
        if (KeyCatalog.canAdd(((ScreenState) this.screenState.getValue()).key)) {
          impl.b0(-831836296);
          Object onAdd = impl.P();
          // Has no dependencies, so the action is built on the first pass and reused on every
          // later one.
          if (onAdd == empty) {
            onAdd = new ScreenStateActions(this.screenState, 17);
            impl.k0(onAdd);
          }
          VoiceComposables.optionButton("Add", (ClickAction) onAdd, impl, 54);
          impl.p(false);
        } else {
          impl.b0(-831655628);
          impl.p(false);
        }
        // Matches the related-key row's impl.e0, then the showList branch's impl.b0.
        impl.p(true);
        impl.p(false);
      } else {
        impl.b0(-923896813);
        impl.p(false);
      }
      // Matches the top panel column's impl.e0; the overlay box below is its sibling inside the
      // root box.
      impl.p(true);

      // Overlay below the panel: listening, key picker or results
      FillElement fillMax = androidx.compose.foundation.layout.b.c;
      // The top offset matches the values passed to the two row modifiers above: 48 for the chip
      // row alone, 48 + 42 = 90 when the related-key row is shown.
      Modifier overlayModifier = PaddingLayoutUtils.paddingSides(fillMax, 0.0F, this.showList ? 90.0F : 48.0F, 0.0F, 0.0F, 13);
      LayoutPolicy overlayPolicy = BoxMeasure.policy(topStart, false);
      int overlayHash = Long.hashCode(impl.T);
      LocalValues overlayLocals = impl.l();
      Modifier overlayMaterialized = ComposeModifier.materialize(impl, overlayModifier);
      impl.e0();
      if (impl.S) {
        impl.k(create);
      } else {
        impl.n0();
      }
      ComposeNodes.set(impl, overlayPolicy, setPolicy);
      ComposeNodes.set(impl, overlayLocals, setLocals);
      ComposeNodes.setKey(impl, overlayHash, setKeyHash);
      ComposeNodes.reuse(impl, reuse);
      ComposeNodes.set(impl, overlayMaterialized, setModifier);
      // Checked in order, so listening wins over the picker and the picker over results; if none
      // holds, the overlay box stays empty. Example: pending true, done false and picking true
      // still shows listening.
      if ((Boolean) this.pendingState.getValue() && !(Boolean) this.doneState.getValue()) {
        impl.b0(1095650224);
        Modifier listeningModifier = PaddingLayoutUtils.padding(fillMax, 12.0F, 8.0F);
        ColumnPolicy listeningPolicy = MeasurePolicies.column(new CornerShape(8.0F, true, new ArrayIterablesKt(4)), horizontal, impl, 6);
        int listeningHash = Long.hashCode(impl.T);
        LocalValues listeningLocals = impl.l();
        Modifier listeningMaterialized = ComposeModifier.materialize(impl, listeningModifier);
        impl.e0();
        if (impl.S) {
          impl.k(create);
        } else {
          impl.n0();
        }
        ComposeNodes.set(impl, listeningPolicy, setPolicy);
        ComposeNodes.set(impl, listeningLocals, setLocals);
        NodeHelpers.updateKeyHash(listeningHash, impl, setKeyHash, impl, reuse);
        ComposeNodes.set(impl, listeningMaterialized, setModifier);
        // Header box spanning the width: a status text and a back button placed with two different
        // alignments inside it.
        FillElement headerFill = androidx.compose.foundation.layout.b.a;
        LayoutPolicy headerPolicy = BoxMeasure.policy(topStart, false);
        int headerHash = Long.hashCode(impl.T);
        LocalValues headerLocals = impl.l();
        Modifier headerMaterialized = ComposeModifier.materialize(impl, headerFill);
        impl.e0();
        if (impl.S) {
          impl.k(create);
        } else {
          impl.n0();
        }
        ComposeNodes.set(impl, headerPolicy, setPolicy);
        ComposeNodes.set(impl, headerLocals, setLocals);
        NodeHelpers.updateKeyHash(headerHash, impl, setKeyHash, impl, reuse);
        ComposeNodes.set(impl, headerMaterialized, setModifier);
        long textColor = VoiceComposables.textColor;
        long statusSize = LayoutNodeBase.sp(15);
        FontWeights statusWeight = FontWeights.status;
        TextComposables.text("listening", boxScope.align(modifierBase, ColorTokens.statusAlignment), textColor, statusSize, null, statusWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, impl,
          1597830, 0, 262056);
        boolean backChanged = impl.h(this.listeningFlag) | impl.h(this.context) | impl.h(this.navigation) | impl.h(this.scope) | impl.h(this.counter);
        Object onBack = impl.P();
        if (backChanged || onBack == empty) {
          onBack = new ListeningBackAction(this.listeningFlag, this.context, this.scope, this.counter, this.navigation,
            this.recognizerState, this.pendingState, this.doneState, this.titleState, this.resultState, this.screenState);
          impl.k0(onBack);
        }
        VoiceComposables.iconButton("\u2039", "Back", false, (ClickAction) onBack, boxScope.align(modifierBase, ColorTokens.backAlignment), impl, 438, 0);
        // Matches the header box's impl.e0, so the transcript text below is the next child of the
        // listening column.
        impl.p(true);
        // Blank transcript: shows the hint in textColor passed through ColorMath.withAlpha with
        // 0.72, size sp(14) and hint weight. Otherwise the transcript itself in full textColor,
        // size sp(18) and title weight. Example: an empty title shows the hint; "hello" shows
        // hello at sp(18).
        String transcript = (String) this.titleState.getValue();
        TextComposables.text(TextChecks.isBlank(transcript) ? "speak now" : transcript, null,
          TextChecks.isBlank((String) this.titleState.getValue()) ? ColorMath.withAlpha(textColor, 0.72F) : textColor,
          TextChecks.isBlank((String) this.titleState.getValue()) ? LayoutNodeBase.sp(14) : LayoutNodeBase.sp(18), null,
          TextChecks.isBlank((String) this.titleState.getValue()) ? FontWeights.hint : FontWeights.title, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          impl, 0, 0, 262058);
        // Matches the listening column's impl.e0, then the branch's impl.b0.
        impl.p(true);
        impl.p(false);
      } else if (((ScreenState) this.screenState.getValue()).picking) {
        impl.b0(1097222110);
        List catalog = KeyCatalog.all;
        // Options come from the current screen key; an empty list leaves only the back button.
        ArrayList options = KeyCatalog.options(((ScreenState) this.screenState.getValue()).key);
        Modifier pickerModifier = PaddingLayoutUtils.padding(fillMax, 8.0F, 4.0F);
        LayoutPolicy pickerPolicy = BoxMeasure.policy(topStart, false);
        int pickerHash = Long.hashCode(impl.T);
        LocalValues pickerLocals = impl.l();
        Modifier pickerMaterialized = ComposeModifier.materialize(impl, pickerModifier);
        impl.e0();
        if (impl.S) {
          impl.k(create);
        } else {
          impl.n0();
        }
        ComposeNodes.set(impl, pickerPolicy, setPolicy);
        ComposeNodes.set(impl, pickerLocals, setLocals);
        NodeHelpers.updateKeyHash(pickerHash, impl, setKeyHash, impl, reuse);
        ComposeNodes.set(impl, pickerMaterialized, setModifier);
        Modifier pickerListModifier = PaddingLayoutUtils.paddingSides(SizeModifiers.scroll(fillMax, SizeModifiers.rememberScroll(impl), true), 0.0F, 0.0F, 40.0F, 0.0F, 11);
        ColumnPolicy pickerListPolicy = MeasurePolicies.column(new CornerShape(6.0F, true, new ArrayIterablesKt(4)), horizontal, impl, 6);
        int pickerListHash = Long.hashCode(impl.T);
        LocalValues pickerListLocals = impl.l();
        Modifier pickerListMaterialized = ComposeModifier.materialize(impl, pickerListModifier);
        impl.e0();
        if (impl.S) {
          impl.k(create);
        } else {
          impl.n0();
        }
        ComposeNodes.set(impl, pickerListPolicy, setPolicy);
        ComposeNodes.set(impl, pickerListLocals, setLocals);
        NodeHelpers.updateKeyHash(pickerListHash, impl, setKeyHash, impl, reuse);
        ComposeNodes.set(impl, pickerListMaterialized, setModifier);
        impl.b0(-73565583);
        // Each option becomes a chip with no highlight; its action is kept per option and rebuilt
        // when context, recognizer or that option changes.
        for (KeyOption option : (ArrayList<KeyOption>) options) {
          String optionLabel = VoiceComposables.displayName(option.key);
          boolean optionChanged = impl.h(this.context) | impl.h(this.recognizer) | impl.h(option);
          Object onPick = impl.P();
          if (optionChanged || onPick == empty) {
            onPick = new KeyActions(option, this.context, this.recognizer, this.screenState, 7);
            impl.k0(onPick);
          }
          VoiceComposables.keyChip(3120, 0, impl, (ClickAction) onPick, androidx.compose.foundation.layout.b.a, optionLabel, false);
        }
        impl.p(false);
        // Matches the scrolling column's impl.e0, so the back button below is a second child of
        // the picker box.
        impl.p(true);
        // No dependencies: this back action is built on the first pass and kept afterwards.
        Object onPickerBack = impl.P();
        if (onPickerBack == empty) {
          onPickerBack = new ScreenStateActions(this.screenState, 18);
          impl.k0(onPickerBack);
        }
        VoiceComposables.iconButton("\u2039", "Back", false, (ClickAction) onPickerBack, boxScope.align(modifierBase, ColorTokens.pickerBackAlignment), impl, 3510, 0);
        impl.p(true);
        impl.p(false);
      } else if (((ScreenState) this.screenState.getValue()).mode == ScreenMode.RESULTS && (ResultModel) this.resultState.getValue() != null) {
        impl.b0(1098647428);
        ResultModel result = (ResultModel) this.resultState.getValue();
        // resultState is read a second time here; a null from that read falls back to
        // ResultDefaults.EMPTY.
        if (result == null) {
          result = ResultDefaults.EMPTY;
        }
        String keyLabel = KeyFormat.label(((ScreenState) this.screenState.getValue()).key);
        // Six stored actions follow in a fixed order (result, counter, context, results, reset,
        // query), each rebuilt only when its own checked objects change; all six go to
        // ResultsView.content.
        boolean callbackChanged = impl.h(this.historyRef) | impl.h(this.scope) | impl.h(this.dialogRef);
        Object onResult = impl.P();
        if (callbackChanged || onResult == empty) {
          onResult = new ResultCallback(this.historyRef, this.screenState, this.scope, this.dialogRef, this.recognizerState, null);
          impl.k0(onResult);
        }
        Function2 resultCallback = (Function2) onResult;
        boolean counterChanged = impl.h(this.counter) | impl.h(this.historyRef);
        Object onCounter = impl.P();
        if (counterChanged || onCounter == empty) {
          onCounter = new KeyActions(this.counter, this.historyRef, this.screenState, this.resultState, 8);
          impl.k0(onCounter);
        }
        ClickAction counterAction = (ClickAction) onCounter;
        boolean contextChanged = impl.h(this.context);
        Object onContext = impl.P();
        if (contextChanged || onContext == empty) {
          onContext = new ContextActions(this.context, 3);
          impl.k0(onContext);
        }
        Function1 contextAction = (Function1) onContext;
        boolean resultsChanged = impl.h(this.context) | impl.h(this.navigation);
        Object onResults = impl.P();
        if (resultsChanged || onResults == empty) {
          onResults = new ResultActions(this.context, this.navigation, this.resultState, this.screenState, this.pendingState, this.doneState, this.titleState);
          impl.k0(onResults);
        }
        ClickAction resultsAction = (ClickAction) onResults;
        boolean resetChanged = impl.h(this.navigation);
        Object onReset = impl.P();
        if (resetChanged || onReset == empty) {
          onReset = new StateActions(this.resultState, (Object) this.navigation, (Object) this.pendingState, this.doneState, this.titleState, 7);
          impl.k0(onReset);
        }
        ClickAction resetAction = (ClickAction) onReset;
        boolean queryChanged = impl.h(this.navigation) | impl.h(this.listeningFlag) | impl.h(this.counter) | impl.h(this.recognizer)
          | impl.h(this.resultRef) | impl.h(this.context) | impl.h(this.stateRef) | impl.h(this.scope);
        Object onQuery = impl.P();
        if (queryChanged || onQuery == empty) {
          onQuery = new QueryActions(this.listeningFlag, this.counter, this.recognizer, this.titleState, this.resultState,
            this.navigation, this.pendingState, this.doneState, this.resultRef, this.context, this.stateRef, this.scope, this.screenState);
          impl.k0(onQuery);
        }
        Function1 queryAction = (Function1) onQuery;
        ResultsView.content(result, resultCallback, counterAction, fillMax, keyLabel, true, false, null, contextAction, this.darkTheme,
          resultsAction, resetAction, queryAction, false, true, impl, 1772544, 196608);
        impl.p(false);
      } else {
        // No view applies: the overlay still gets its own impl.b0 and impl.p(false) pair.
        impl.b0(1099477763);
        impl.p(false);
      }
      // Match the overlay box's impl.e0 and then the root box's, in reverse of the order they were
      // called.
      impl.p(true);
      impl.p(true);
    } else {
      impl.V();
    }
    return Unit.INSTANCE;
  }
}
