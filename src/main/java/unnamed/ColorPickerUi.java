/*
 * Compose color picker driven by a Request2 that holds hue, saturation and brightness values read
 * through read(). rememberColorState creates that object once per call site. ColorPicker lays out
 * a swatch area, a row with a round preview and the hue and optional alpha sliders, and an
 * optional outlined text field that shows the color in a selectable ColorFormat. Every composable
 * here has the same restart-group shape: per-parameter change bits decide whether the body runs or
 * is skipped, and the scope returned by endRestartGroup receives an object that can rerun the call
 * with the same arguments. Remembered slots are positional, so they must be read in the same order
 * on every composition.
 */
package unnamed;

import androidx.compose.foundation.layout.FillElement;

import kotlin.jvm.functions.Function1;

public abstract class ColorPickerUi {
   /**
    * Padding of 12 on each side, applied around both sliders.
    */
   public static final Padding DefaultPadding = new Padding(12.0F, 12.0F, 12.0F, 12.0F);
   public static final float SmallSpacing;
   public static final float LargeSpacing;
   public static final float BorderWidth;
   public static final float ThumbElevation;
   public static final Padding FieldPadding;
   public static final FloatRange UnitRange;

   static {
      SmallSpacing = 12.0F;
      LargeSpacing = 24.0F;
      BorderWidth = 4.0F;
      ThumbElevation = 4.0F;
      FieldPadding = PaddingLayoutUtils.paddingValues(1);
      UnitRange = new FloatRange(0.0F, 1.0F);
   }

   /**
    * Each parameter owns a three-bit slot in the changes mask: function at 2/4, request2 at 16/32
    * and thumbColor at 128/256, where the higher bit means changed and the lower means unchanged.
    * A slot that the caller already filled in i is kept rather than compared again.
    */
   public static void AlphaSlider(Function1 function, Request2 request2, long thumbColor, Composer composer, int i) {

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(760222010);
      int changes = i;
      if ((i & 6) == 0) {
         changes = i | (composerImpl.changedInstance(function) ? 4 : 2);
      }

      if ((i & 48) == 0) {
         // Bit 64 of i makes request2 be compared with changedInstance instead of changed.
         changes |= ((i & 64) == 0 ? composerImpl.changed(request2) : composerImpl.changedInstance(request2)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         // After this step, three unchanged parameters give 2 | 16 | 128 = 146, which matches the
         // skip test below. A changed function turns the 2 into 4, and the body runs.
         changes |= composerImpl.changed(thumbColor) ? 256 : 128;
      }

      // skips the body when no parameter changed
      if (composerImpl.shouldExecute(changes & 1, (changes & 147) != 146)) {
         // The Listener comes from a composition local and is passed to SliderContent, whose last
         // argument is 1 here, 2 in HueSlider and 0 in ColorSwatch.
         Listener listener = (Listener) composerImpl.consume(CompositionLocals.listener);
         MeasuredBox.render(
                 androidx.compose.foundation.layout.b.d(
                         PaddingLayoutUtils.padding(Alignment.none, DefaultPadding).then(androidx.compose.foundation.layout.b.a), SmallSpacing
                 ),
                 null, PanelRegistry.composable(-801039338, new SliderContent(request2, function, thumbColor, listener, 1), composerImpl),
                 composerImpl, 3078);
      } else {
         composerImpl.skipToGroupEnd();
      }

      // A non-null scope means this group can be restarted on its own. SliderRestart stores the
      // arguments and the original i so a rerun starts from the caller's flags; its last argument
      // is 1 here and 0 in HueSlider.
      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.callback = new SliderRestart(function, request2, thumbColor, i, 1);
      }

   }

   /**
    * Shows image clipped to a circle inside a box, with an optional shadow, and overlays a
    * ColorLabel thumb at offsetX once request2 holds a specified color. Only shadow has a default:
    * bit 64 of defaults flags it, and it then falls back to false.
    */
   public static void PickerImage(
           Modifier modifier,
           Request2 request2,
           ImageData image,
           long thumbColor,
           long borderColor,
           float offsetX,
           boolean shadow,
           Composer composer,
           int i,
           int defaults
   ) {

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(1286117710);
      // Unlike in the sliders, the first six parameters are compared every time, without looking
      // at i. Their slots sit at 2/4, 16/32, 128/256, 1024/2048, 8192/16384 and 65536/131072.
      int changes = i | (composerImpl.changed(modifier) ? 4 : 2) | (composerImpl.changed(request2) ? 32 : 16)
              | (composerImpl.changedInstance(image) ? 256 : 128) | (composerImpl.changed(thumbColor) ? 2048 : 1024)
              | (composerImpl.changed(borderColor) ? 16384 : 8192) | (composerImpl.changed(offsetX) ? 131072 : 65536);
      int shadowDefault = defaults & 64;
      if (shadowDefault != 0) {
         // A defaulted shadow sets both bits of its slot, 1572864, instead of being compared.
         changes |= 1572864;
      }
      else if ((i & 1572864) == 0) {
         changes |= composerImpl.changed(shadow) ? 1048576 : 524288;
      }

      // 599187 collects bit 0 plus the unchanged bit of every slot. When all seven parameters are
      // unchanged, the masked value is 599186 and the body may be skipped.
      if (composerImpl.shouldExecute(changes & 1, (599187 & changes) != 599186)) {
         if (shadowDefault != 0) {
            shadow = false;
         }

         FillElement fillSize = androidx.compose.foundation.layout.b.c;
         Modifier boxModifier = modifier.then(fillSize);
         BoxPolicy policy = BoxLayout.policy(ColorTokens.topStart, false);
         int hash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutNode2 locals = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifier.materialize(composerImpl, boxModifier);
         NodeState constructor = NodeSetters.constructor;
         // Node setup follows a fixed order: startReusableNode, then createNode while inserting or
         // useNode when reusing, then the measure policy, locals, key hash and modifier, and
         // finally end(true) to close the node.
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         }
         else {
            composerImpl.useNode();
         }

         ComposeNodes.set(composerImpl, policy, NodeSetters.setMeasurePolicy);
         ComposeNodes.set(composerImpl, locals, NodeSetters.setLocalMap);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         // The composite key hash is written only for a new node or when the remembered hash
         // differs from the current one.
         if (composerImpl.inserting || !ObjectsUtil.matches(composerImpl.rememberedValue(), hash)) {
            LogUtilKt.applyKeyHash(hash, composerImpl, hash, setKeyHash);
         }

         ComposeNodes.set(composerImpl, materialized, NodeSetters.setModifier);
         Modifier clipped = Clips.clip(fillSize, RoundedCornerFactory.circle);
         Modifier none = Alignment.none;
         // withShadow with defaults 7 has bit 0 set, so the 0.0F elevation is replaced by NaN.
         Modifier imageModifier = clipped.then(shadow ? withShadow(none, 0.0F, 7) : none);
         // Shifting by 6 moves the image slot from 128/256 to 2/4, where Images.show reads its
         // first parameter; the & 14 keeps only that slot.
         int shifted = changes >> 6;
         Images.show(image, null, imageModifier, composerImpl, shifted & 14 | 48, 248);
         // Both branches open a replace group with its own key, so the slot table stays aligned
         // whichever branch runs. The unspecified branch leaves its group empty.
         if (!request2.isUnspecified()) {
            composerImpl.startReplaceGroup(-1528884320);
            // shifted & 8176 carries the bits of thumbColor, borderColor and offsetX into
            // ColorLabel's slots. For example, a changed thumbColor at 2048 becomes 32, which is
            // the color-changed bit there. defaults 17 includes bit 16, so offsetY falls back to
            // 0.
            ColorLabel(offsetX, 0.0F, shifted & 8176, 17, thumbColor, borderColor, composerImpl, null);
            composerImpl.end(false);
         }
         else {
            composerImpl.startReplaceGroup(-1528717106);
            composerImpl.end(false);
         }

         composerImpl.end(true);
      }
      else {
         composerImpl.skipToGroupEnd();
      }

      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.callback = new ImageRestart(modifier, request2, image, thumbColor, borderColor, offsetX, shadow, i, defaults);
      }

   }

   /**
    * Same structure as AlphaSlider, with its own group key, SliderContent argument 2 and
    * SliderRestart argument 0.
    */
   public static void HueSlider(Function1 function, Request2 request2, long thumbColor, Composer composer, int i) {

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-1324527904);
      int changes = i;
      if ((i & 6) == 0) {
         changes = i | (composerImpl.changedInstance(function) ? 4 : 2);
      }

      if ((i & 48) == 0) {
         changes |= ((i & 64) == 0 ? composerImpl.changed(request2) : composerImpl.changedInstance(request2)) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         changes |= composerImpl.changed(thumbColor) ? 256 : 128;
      }

      if (composerImpl.shouldExecute(changes & 1, (changes & 147) != 146)) {
         Listener listener = (Listener) composerImpl.consume(CompositionLocals.listener);
         MeasuredBox.render(
                 androidx.compose.foundation.layout.b.d(
                         PaddingLayoutUtils.padding(Alignment.none, DefaultPadding).then(androidx.compose.foundation.layout.b.a), SmallSpacing
                 ),
                 null, PanelRegistry.composable(658202812, new SliderContent(request2, function, thumbColor, listener, 2), composerImpl),
                 composerImpl, 3078);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.callback = new SliderRestart(function, request2, thumbColor, i, 0);
      }

   }

   /**
    * Top-level picker. The bits of defaults mark omitted arguments: 2 for modifier, 8 for format,
    * 16 for showAlpha and 64 for aspectRatio. These fall back to Alignment.none, ColorFormat.HEX,
    * true and 1.5.
    */
   public static void ColorPicker(
           Function1 function,
           Modifier modifier,
           Request2 request2,
           ColorFormat format,
           boolean showAlpha,
           long thumbColor,
           float aspectRatio,
           boolean showField,
           String label,
           FieldStyle style,
           Composer composer,
           int i,
           int defaults
   ) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(114790501);
      int changes;
      if ((i & 6) == 0) {
         changes = i | (composerImpl.changedInstance(function) ? 4 : 2);
      }
      else {
         changes = i;
      }

      int modifierDefault = defaults & 2;
      Modifier currentModifier;
      if (modifierDefault != 0) {
         changes |= 48;
         currentModifier = modifier;
      }
      else if ((i & 48) == 0) {
         currentModifier = modifier;
         changes |= composerImpl.changed(modifier) ? 32 : 16;
      }
      else {
         currentModifier = modifier;
      }

      int withRequest = changes | (composerImpl.changed(request2) ? 256 : 128);
      int formatDefault = defaults & 8;
      int withFormat;
      if (formatDefault != 0) {
         withFormat = withRequest | 3072;
      }
      else {
         // format is compared by ordinal, with null mapped to -1 so that it is never dereferenced.
         withFormat = withRequest | (composerImpl.changed(format == null ? -1 : format.ordinal()) ? 2048 : 1024);
      }

      int alphaDefault = defaults & 16;
      int withAlpha;
      if (alphaDefault != 0) {
         withAlpha = withFormat | 24576;
      }
      else {
         withAlpha = withFormat | (composerImpl.changed(showAlpha) ? 16384 : 8192);
      }

      // thumbColor is never compared, because both bits of its slot, 65536 and 131072, are set. A
      // defaulted aspectRatio likewise gets both 524288 and 1048576 through 1769472.
      int withRatio = 196608 | withAlpha;
      int ratioDefault = defaults & 64;
      if (ratioDefault != 0) {
         withRatio = 1769472 | withAlpha;
      }
      else if ((i & 1572864) == 0) {
         withRatio |= composerImpl.changed(aspectRatio) ? 1048576 : 524288;
      }

      int dirty = withRatio | 381681664;
      FieldStyle currentStyle;
      ColorFormat currentFormat;
      boolean currentShowAlpha;
      String currentLabel;
      if (composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
         composerImpl.startDefaults();
         Alignment none = Alignment.none;
         int flags;
         // Bit 0 of i together with valid defaults keeps the passed values and skips the defaults
         // group.
         if ((i & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
            composerImpl.skipToGroupEnd();
            // Masking with -1879048193 clears bits 28 to 30, which form style's slot; both
            // branches do this.
            flags = dirty & -1879048193;
            currentFormat = format;
            currentLabel = label;
            currentStyle = style;
         }
         else {
            // Beyond the defaults bits, this branch also sets thumbColor to ColorComponents.base,
            // label to "Color" and showField to true, and builds a filled FieldStyle from the
            // theme's field shape and colors.
            currentModifier = modifierDefault != 0 ? none : currentModifier;
            currentFormat = formatDefault != 0 ? ColorFormat.HEX : format;
            showAlpha = alphaDefault != 0 ? true : showAlpha;
            thumbColor = ColorComponents.base;
            aspectRatio = ratioDefault != 0 ? 1.5F : aspectRatio;
            FieldShape shape = ShapeMapperKt.resolve(TypeUtilsKt.fieldShape, composerImpl);
            FieldColors colors = ColorTokens.fieldColors(composerImpl);
            currentStyle = new FieldStyle(FieldVariant.Filled, shape, colors);
            flags = dirty & -1879048193;
            currentLabel = "Color";
            showField = true;
         }

         composerImpl.endDefaults();
         int alphaFlags = flags & 57344;
         int alphaChanged = alphaFlags == 16384 ? 1 : 0;
         int requestFlags = flags & 896;
         // The effect is rebuilt when request2 or showAlpha reports a change. For example, a
         // changed request2 gives requestFlags 256, so (flags & 384) == 256 holds. An unchanged
         // one gives 128, and 128 ^ 384 = 256 is not above 256, so no instance check runs.
         int invalid = ((requestFlags ^ 384) > 256 && composerImpl.changedInstance(request2) || (flags & 384) == 256 ? 1 : 0) | alphaChanged;
         Object effect = composerImpl.rememberedValue();
         EmptySlot empty = ComposerEmpty.marker;
         // Otherwise the cached PickerEffect is reused and passed to sideEffect again.
         if (invalid != 0 || effect == empty) {
            effect = new PickerEffect(showAlpha, request2, showField);
            composerImpl.updateRememberedValue(effect);
         }

         Effects.sideEffect((Action0) effect, composerImpl);
         boolean unspecifiedChanged = composerImpl.changed(request2.isUnspecified());
         Object dimmed = composerImpl.rememberedValue();
         // The modifier is recomputed only on first use or when isUnspecified flips. It wraps both
         // the swatch and the row below, so the two are dimmed together.
         if (unspecifiedChanged || dimmed == empty) {
            // an unspecified color is shown half transparent
            if (request2.isUnspecified()) {
               dimmed = SharedKt.alpha(none, 0.5F);
            }
            else {
               dimmed = none;
            }

            composerImpl.updateRememberedValue(dimmed);
         }

         Modifier contentModifier = (Modifier) dimmed;
         int shifted = flags >> 3;
         ArrangementSpec top = Arrangements.columnTop;
         Horizontal start = ColorTokens.start;
         // The outer column holds the swatch, the row and the field, and is set up with the same
         // node sequence as in PickerImage.
         ColumnPolicy columnPolicy = MeasurePolicies.column(top, start, composerImpl, 0);
         int hash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutNode2 locals = composerImpl.currentCompositionLocalMap();
         Modifier materialized = ComposeModifier.materialize(composerImpl, currentModifier);
         NodeState constructor = NodeSetters.constructor;
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         }
         else {
            composerImpl.useNode();
         }

         NodeSetter setPolicy = NodeSetters.setMeasurePolicy;
         ComposeNodes.set(composerImpl, columnPolicy, setPolicy);
         NodeSetter setLocals = NodeSetters.setLocalMap;
         ComposeNodes.set(composerImpl, locals, setLocals);
         NodeSetter setKeyHash = NodeSetters.setCompositeKeyHash;
         if (composerImpl.inserting || !ObjectsUtil.matches(composerImpl.rememberedValue(), hash)) {
            LogUtilKt.applyKeyHash(hash, composerImpl, hash, setKeyHash);
         }

         NodeSetter setModifier = NodeSetters.setModifier;
         ComposeNodes.set(composerImpl, materialized, setModifier);
         // The flags are remapped to ColorSwatch's slots. Function's 2/4 shifts left by 3 to
         // 16/32, request2 stays at 128/256, 3072 marks thumbColor, and aspectRatio's
         // 524288/1048576 shifts right by 6 to 8192/16384.
         ColorSwatch(contentModifier, function, request2, thumbColor, aspectRatio, composerImpl,
                 flags << 3 & 112 | requestFlags | 3072 | flags >> 6 & 57344);
         FillElement fillWidth = androidx.compose.foundation.layout.b.a;
         // The row is built on contentModifier, so it dims together with the swatch, and it fills
         // the width before padding.
         Modifier rowModifier = PaddingLayoutUtils.paddingDefault(contentModifier.then(fillWidth), 2.0F, 12.0F, 0.0F, 0.0F, 12);
         Vertical centerVertically = ColorTokens.centerVertically;
         ComposeStateHolder rowPolicy = RememberScope.row(Arrangements.rowStart, centerVertically, composerImpl, 48);
         int rowHash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutNode2 rowLocals = composerImpl.currentCompositionLocalMap();
         Modifier rowMaterialized = ComposeModifier.materialize(composerImpl, rowModifier);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         }
         else {
            composerImpl.useNode();
         }

         ComposeNodes.set(composerImpl, rowPolicy, setPolicy);
         ComposeNodes.set(composerImpl, rowLocals, setLocals);
         if (composerImpl.inserting || !ObjectsUtil.matches(composerImpl.rememberedValue(), rowHash)) {
            LogUtilKt.applyKeyHash(rowHash, composerImpl, rowHash, setKeyHash);
         }

         ComposeNodes.set(composerImpl, rowMaterialized, setModifier);
         Modifier previewSize = androidx.compose.foundation.layout.b.l(
                 PaddingLayoutUtils.paddingDefault(none, 0.0F, 0.0F, 16.0F, 0.0F, 11), 64.0F
         );
         RoundedShape circle = RoundedCornerFactory.circle;
         // Round preview of request2's current color: clipped to a circle, shadowed with NaN
         // elevation through withShadow defaults 7, given a border 1 wide in the palette outline
         // color, and padded by 1.
         Surfaces.surface(
                 PaddingLayoutUtils.paddingAll(
                         ObjectsUtil.border(withShadow(Clips.clip(previewSize, circle), 0.0F, 7), 1.0F,
                                 ((Palette) composerImpl.consume(PaletteLocal.current)).outline, circle),
                         1.0F),
                 null, request2.color(composerImpl), 0L, 0.0F, 0.0F, null, LazyFactory.previewContent, composerImpl, 12582912, 122);
         Weight weight = new Weight(1.0F, true);
         ColumnPolicy slidersPolicy = MeasurePolicies.column(top, start, composerImpl, 0);
         int slidersHash = Long.hashCode(composerImpl.compoundKeyHash);
         LayoutNode2 slidersLocals = composerImpl.currentCompositionLocalMap();
         Modifier slidersMaterialized = ComposeModifier.materialize(composerImpl, weight);
         composerImpl.startReusableNode();
         if (composerImpl.inserting) {
            composerImpl.createNode(constructor);
         }
         else {
            composerImpl.useNode();
         }

         ComposeNodes.set(composerImpl, slidersPolicy, setPolicy);
         ComposeNodes.set(composerImpl, slidersLocals, setLocals);
         if (composerImpl.inserting || !ObjectsUtil.matches(composerImpl.rememberedValue(), slidersHash)) {
            LogUtilKt.applyKeyHash(slidersHash, composerImpl, slidersHash, setKeyHash);
         }

         ComposeNodes.set(composerImpl, slidersMaterialized, setModifier);
         // Slider flags: function's bits stay at 2/4, request2's 128/256 shift right by 3 to
         // 16/32, and 384 sets both thumbColor bits. AlphaSlider reuses the same value.
         int hueFlags = flags & 14 | shifted & 112 | 384;
         int alphaSliderFlags = hueFlags;
         HueSlider(function, request2, thumbColor, composerImpl, hueFlags);
         // The alpha slider appears only when showAlpha is true. The empty replace group in the
         // other branch keeps group positions stable.
         if (showAlpha) {
            composerImpl.startReplaceGroup(-1863925158);
            AlphaSlider(function, request2, thumbColor, composerImpl, alphaSliderFlags);
            composerImpl.end(false);
         }
         else {
            composerImpl.startReplaceGroup(-1863845395);
            composerImpl.end(false);
         }

         // These two ends close the slider column and then the row.
         composerImpl.end(true);
         composerImpl.end(true);
         if (showField) {
            composerImpl.startReplaceGroup(-198406093);
            // The selected-format state is recreated and reseeded from currentFormat only when
            // format's slot reads 2048. Values written into selectedFormat therefore persist until
            // format itself changes.
            int formatChanged = (flags & 7168) == 2048 ? 1 : 0;
            Object formatState = composerImpl.rememberedValue();
            if (formatChanged != 0 || formatState == empty) {
               formatState = States.mutable(currentFormat);
               composerImpl.updateRememberedValue(formatState);
            }

            MutableState selectedFormat = (MutableState) formatState;
            long color = request2.color(composerImpl);
            ColorFormat value = (ColorFormat) selectedFormat.getValue();
            boolean colorChanged = composerImpl.changed(color);
            // The text is rebuilt when the selected format, the packed color or showAlpha changes.
            // The booleans are joined with | so that every changed call runs and keeps its slot.
            boolean textInvalid = composerImpl.changed(value.ordinal()) | colorChanged | alphaFlags == 16384;
            Object text = composerImpl.rememberedValue();
            if (textInvalid || text == empty) {
               // The text is the selected format's rendering of color, with showAlpha passed
               // along.
               text = new FieldValue(((ColorFormat) selectedFormat.getValue()).format(color, showAlpha), 0L, 6);
               composerImpl.updateRememberedValue(text);
            }

            FieldValue fieldValue = (FieldValue) text;
            boolean errorReset = composerImpl.changed(request2.isUnspecified());
            Object errorState = composerImpl.rememberedValue();
            // error is reset to false whenever isUnspecified flips.
            if (errorReset || errorState == empty) {
               errorState = States.mutable(Boolean.FALSE);
               composerImpl.updateRememberedValue(errorState);
            }

            MutableState error = (MutableState) errorState;
            boolean editingReset = composerImpl.changed(request2.isUnspecified());
            Object editingState = composerImpl.rememberedValue();
            if (editingReset || editingState == empty) {
               // editing is reseeded from the formatted text when isUnspecified flips. For
               // example, a text of length 7 gives TextRanges.of(7, 7).
               String currentText;
               int length;
               // selection placed at the end of the text
               editingState = States.mutable(new FieldValue(currentText = fieldValue.annotated.text,
                       TextRanges.of(length = currentText.length(), length), 4));
               composerImpl.updateRememberedValue(editingState);
            }

            MutableState editing = (MutableState) editingState;
            Modifier fieldModifier = PaddingLayoutUtils.padding(fillWidth, ColorPickerUi.FieldPadding);
            // While the color is unspecified, the field shows the editing value; otherwise it
            // shows the remembered formatted text.
            if (request2.isUnspecified()) {
               fieldValue = (FieldValue) editing.getValue();
            }

            boolean enabled = !request2.isUnspecified();
            boolean isError = (Boolean) error.getValue();
            boolean editingChanged = composerImpl.changed(editing);
            Object onValueChange = composerImpl.rememberedValue();
            if (editingChanged || onValueChange == empty) {
               // The change callback is cached for each editing state object, so its identity
               // stays stable across recompositions.
               onValueChange = new StateSetter(editing, 29);
               composerImpl.updateRememberedValue(onValueChange);
            }

            // FieldContent receives request2, the editing, error and format states, function, and
            // the resolved showAlpha.
            TextFields.outlined(fieldValue, (Function1) onValueChange, fieldModifier, false, enabled, null, currentLabel,
                    PanelRegistry.composable(175225388,
                            new FieldContent(request2, editing, error, selectedFormat, function, currentShowAlpha = showAlpha), composerImpl),
                    isError, null, null, null, 0, 0, currentStyle, composerImpl, 1573248, 0);
            composerImpl.end(false);
         }
         else {
            currentShowAlpha = showAlpha;
            composerImpl.startReplaceGroup(-195957465);
            composerImpl.end(false);
         }

         composerImpl.end(true);
      }
      else {
         // When the body is skipped, the caller's arguments are kept so that the restart below
         // reuses them.
         composerImpl.skipToGroupEnd();
         currentStyle = style;
         currentShowAlpha = showAlpha;
         currentFormat = format;
         currentLabel = label;
      }

      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         // PickerRestart captures the values resolved above, together with the original i and
         // defaults.
         scope.callback = new PickerRestart(function, currentModifier, request2, currentFormat, currentShowAlpha, thumbColor,
                 aspectRatio, showField, currentLabel, currentStyle, i, defaults);
      }

   }

   /**
    * Swatch area: a MeasuredBox sized by aspectRatio, with SliderContent argument 0 as its
    * content. The slots are modifier 2/4, function 16/32, request2 128/256 (bit 512 switches it to
    * changedInstance), thumbColor 1024/2048 and aspectRatio 8192/16384.
    */
   public static void ColorSwatch(
           Modifier modifier,
           Function1 function,
           Request2 request2,
           long thumbColor,
           float aspectRatio,
           Composer composer,
           int i
   ) {

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(-659804760);
      int changes = i;
      if ((i & 6) == 0) {
         changes = i | (composerImpl.changed(modifier) ? 4 : 2);
      }

      if ((i & 48) == 0) {
         changes |= composerImpl.changedInstance(function) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         changes |= ((i & 512) == 0 ? composerImpl.changed(request2) : composerImpl.changedInstance(request2)) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         changes |= composerImpl.changed(thumbColor) ? 2048 : 1024;
      }

      if ((i & 24576) == 0) {
         changes |= composerImpl.changed(aspectRatio) ? 16384 : 8192;
      }

      // 9363 is bit 0 plus the five unchanged bits, so 9362 means no parameter changed.
      if (composerImpl.shouldExecute(changes & 1, (changes & 9363) != 9362)) {
         Listener listener = (Listener) composerImpl.consume(CompositionLocals.listener);
         MeasuredBox.render(UnitsKt.aspectRatio(modifier.then(androidx.compose.foundation.layout.b.a), aspectRatio), null,
                 PanelRegistry.composable(-891432372, new SliderContent(request2, function, thumbColor, listener, 0), composerImpl),
                 composerImpl, 3072);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.callback = new SwatchRestart(modifier, function, request2, thumbColor, aspectRatio, i);
      }

   }

   /**
    * Round thumb sized LargeSpacing and moved by offsetX and offsetY. The slots are color 16/32,
    * borderColor 128/256, offsetX 1024/2048 and offsetY 8192/16384; bit 16 of defaults makes
    * offsetY 0.
    */
   public static void ColorLabel(float offsetX, float offsetY, int i, int defaults, long color, long borderColor, Composer composer, Modifier modifier) {

      ComposerImpl composerImpl = (ComposerImpl) composer;
      composerImpl.startRestartGroup(941384644);

      // The first slot, 6, always has both bits set, so it is never compared.
      int changes = i | 6;
      if ((i & 48) == 0) {
         changes |= composerImpl.changed(color) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         changes |= composerImpl.changed(borderColor) ? 256 : 128;
      }

      if ((i & 3072) == 0) {
         changes |= composerImpl.changed(offsetX) ? 2048 : 1024;
      }

      int offsetYDefault = defaults & 16;
      if (offsetYDefault != 0) {
         changes |= 24576;
      }
      else if ((i & 24576) == 0) {
         changes |= composerImpl.changed(offsetY) ? 16384 : 8192;
      }

      Modifier currentModifier;
      if (composerImpl.shouldExecute(changes & 1, (changes & 9363) != 9362)) {
         if (offsetYDefault != 0) {
            offsetY = 0.0F;
         }

         float size = LargeSpacing;
         Alignment none = Alignment.none;
         Modifier thumb = ColorFactory.offset(androidx.compose.foundation.layout.b.h(none, size), offsetX, offsetY);
         Object block = composerImpl.rememberedValue();
         // GraphicsBlock is created once per call site. With no keys it is never rebuilt.
         if (block == ComposerEmpty.marker) {
            block = new GraphicsBlock(4);
            composerImpl.updateRememberedValue(block);
         }

         Function1 function = (Function1) block;
         BlockAdapter adapter = new BlockAdapter(function, 2);
         Modifier layered = thumb.then(new GraphicsElement(adapter));
         RoundedShape circle = RoundedCornerFactory.circle;
         // The fill blends color over ColorComponents.base, so the color's alpha mixes with that
         // base.
         long fill = ColorFactory.compositeOver(color, ColorComponents.base);
         StrokeSpec stroke = ComposeModifier.borderStroke(borderColor, BorderWidth);
         CancelHandle content = LazyFactory.labelContent;
         Surfaces.surface(layered, circle, fill, 0L, 0.0F, ThumbElevation, stroke, content, composerImpl, 12779520, 24);
         // After a composed body, the restart receives Alignment.none as modifier; after a skip,
         // it keeps the passed one.
         currentModifier = none;
      }
      else {
         composerImpl.skipToGroupEnd();
         currentModifier = modifier;
      }

      ViewController scope = composerImpl.endRestartGroup();
      if (scope != null) {
         scope.callback = new LabelRestart(offsetX, offsetY, i, defaults, color, borderColor, currentModifier);
      }

   }

   /**
    * Bit 0 of defaults replaces elevation with NaN. For example, defaults 7 ignores the 0.0F that
    * both callers in this class pass. The same shadowColor goes to ShadowElement twice.
    */
   public static Modifier withShadow(Modifier modifier, float elevation, int defaults) {
      float currentElevation = (defaults & 1) != 0 ? Float.NaN : elevation;
      long shadowColor = ColorComponents.shadowColor;
      return ComposeModifier.attach(modifier, new ShadowElement(currentElevation, shadowColor, shadowColor));
   }

   /**
    * Returns the packed color for the current hue, saturation and brightness, cached in one slot
    * and recomputed only when one of the three reads changes. Using | instead of || makes all
    * three changed calls run every time, which keeps the slot sequence fixed.
    */
   public static long rememberHueColor(Request2 request2, ComposerImpl composerImpl) {
      float hue = request2.hue.read();
      FloatValue saturationState = request2.saturation;
      float saturation = saturationState.read();
      FloatValue brightnessState = request2.brightness;
      float brightness = brightnessState.read();
      boolean invalid = composerImpl.changed(hue) | composerImpl.changed(saturation) | composerImpl.changed(brightness);
      Object cached = composerImpl.rememberedValue();
      if (invalid || cached == ComposerEmpty.marker) {
         long color = ParseIntKt.hsv(request2.hue.read(), saturationState.read(), brightnessState.read(), 0.0F, 24);
         cached = new ColorComponents(color);
         composerImpl.updateRememberedValue(cached);
      }

      return ((ColorComponents) cached).value;
   }

   /**
    * Color for the current hue with saturation and brightness both 1, recomputed only when hue
    * changes.
    */
   public static long rememberSaturationColor(Request2 request2, ComposerImpl composerImpl) {
      FloatValue hueState = request2.hue;
      boolean invalid = composerImpl.changed(hueState.read());
      Object cached = composerImpl.rememberedValue();
      if (invalid || cached == ComposerEmpty.marker) {
         long color = ParseIntKt.hsv(hueState.read(), 1.0F, 1.0F, 0.0F, 24);
         ColorComponents components = new ColorComponents(color);
         composerImpl.updateRememberedValue(components);
         cached = components;
      }

      return ((ColorComponents) cached).value;
   }

   /**
    * The state is created only on the first composition at this call site. Later changes to color
    * are ignored, because no key is compared.
    */
   public static Request2 rememberColorState(long color, Composer composer) {
      ComposerImpl composerImpl = (ComposerImpl) composer;
      Object state = composerImpl.rememberedValue();
      if (state == ComposerEmpty.marker) {
         // 16L marks an unspecified color
         if (color != 16L) {
            // A specified color is split into hue, saturation, brightness and alpha by toHsv.
            HsvColor hsv = ComposeUtil.toHsv(color);
            float hue = hsv.hue;
            float saturation = hsv.saturation;
            float brightness = hsv.brightness;
            float alpha = hsv.alpha;
            state = new Request2(hue, saturation, brightness, alpha, 16);
         } else {
            state = new Request2(0.0F, 0.0F, 0.0F, 0.0F, 31);
         }

         composerImpl.updateRememberedValue(state);
      }

      return (Request2) state;
   }
}
