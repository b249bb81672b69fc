/*
 * A Kotlin Function1 that fills in one fixed text style on a TextStyleBuilder, choosing the style
 * by the styleId given at construction. invoke casts its receiver to TextStyleBuilder, so any
 * other receiver type throws ClassCastException, then calls that style's setters for colours, font
 * size, margins, padding, shape, line limit and overflow, plus some named properties, and returns
 * Unit.INSTANCE. Ids 0 to 28 have their own cases; every other id, negative ones included, falls
 * to the default, which sets only the surface background and on-surface foreground.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StyleApplier implements Function1 {
    /**
     * Fixed for the life of the object; it alone selects which style invoke applies.
     */
    public final int styleId;

    public StyleApplier(int styleId) {
        this.styleId = styleId;
    }

    @Override
    public final Object invoke(Object receiver) {
        int styleId = this.styleId;
        Unit unit = Unit.INSTANCE;
        switch (styleId) {
            // Secondary-coloured 16 sp text at the emphasis weight, limited to one line; the
            // weight is set through putProperty under the font-weight key.
            case 0:
                TextStyleBuilder builder = (TextStyleBuilder) receiver;
                builder.setForeground(new VariableKeyValue("--secondary"));
                // toSp turns the integer 16 into the long size value that TextSizeValue wraps.
                long fontSize = LayoutNodeBase.toSp(16);
                builder.setFontSize(new TextSizeValue(fontSize));
                FontWeights weight = FontWeights.EMPHASIS;
                // getClass dereferences the enum constant, throwing NullPointerException if it
                // were null, before it is wrapped.
                weight.getClass();
                builder.putProperty("font-weight", new FontWeightValue(weight));
                builder.setPadding(TextStyleBuilder.ofEdges(12.0f, 16.0f, 12.0f, 8.0f));
                // maxLines(1) together with textOverflow() limits the text to one line and leaves
                // the rest to the builder's overflow handling.
                builder.setMaxLines(TextStyleBuilder.maxLines(1));
                builder.setTextOverflow(TextStyleBuilder.textOverflow());
                return unit;
            // Only the foreground changes, to a literal colour from ofColor; every other property
            // keeps whatever the builder already holds.
            case 1:
                TextStyleBuilder builder2 = (TextStyleBuilder) receiver;
                builder2.setForeground(TextStyleBuilder.ofColor(1.0f, 255, 152, 0));
                return unit;
            // Sets only a margin, leaving colours and sizes untouched, so it combines with
            // whatever the builder already holds.
            case 2:
                TextStyleBuilder builder3 = (TextStyleBuilder) receiver;
                builder3.setMargin(TextStyleBuilder.ofSymmetric(4.0f, 0.0f));
                return unit;
            // Text alignment is passed as TextAlignValue(3) through putProperty rather than a
            // setter; this style allows up to two lines before overflow handling applies.
            case 3:
                TextStyleBuilder builder4 = (TextStyleBuilder) receiver;
                builder4.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder4.setPadding(TextStyleBuilder.ofAllSides(8.0f));
                builder4.putProperty("text-align", new TextAlignValue(3));
                builder4.setMaxLines(TextStyleBuilder.maxLines(2));
                builder4.setTextOverflow(TextStyleBuilder.textOverflow());
                return unit;
            // Cases 4, 5, 14 and 28 each change only the foreground: 4 and 28 through theme keys,
            // 5 and 14 through literal ofColor values.
            case 4:
                TextStyleBuilder builder5 = (TextStyleBuilder) receiver;
                builder5.setForeground(new VariableKeyValue("--on-background-disabled"));
                return unit;
            case 5:
                TextStyleBuilder builder6 = (TextStyleBuilder) receiver;
                builder6.setForeground(TextStyleBuilder.ofColor(1.0f, 255, 0, 0));
                return unit;
            case 6:
                TextStyleBuilder builder7 = (TextStyleBuilder) receiver;
                builder7.setBackground(new VariableKeyValue("--surface-variant"));
                builder7.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
            case 7:
                TextStyleBuilder builder8 = (TextStyleBuilder) receiver;
                builder8.setBackground(TextStyleBuilder.ofColor(0.0f, 0, 0, 0));
                builder8.setForeground(new VariableKeyValue("--on-background"));
                long fontSize2 = LayoutNodeBase.toSp(14);
                builder8.setFontSize(new TextSizeValue(fontSize2));
                builder8.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder8.setPadding(TextStyleBuilder.ofSymmetric(8.0f, 0.0f));
                builder8.setShape(new UnspecifiedValue());
                builder8.setMaxLines(TextStyleBuilder.maxLines(1));
                builder8.setTextOverflow(TextStyleBuilder.textOverflow());
                return unit;
            // Cases 8, 11, 27 and the default are identical, but each is its own branch, so
            // editing one leaves the others as they are.
            case 8:
                TextStyleBuilder builder9 = (TextStyleBuilder) receiver;
                builder9.setBackground(new VariableKeyValue("--surface"));
                builder9.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
            // Font size and a margin only; the margin has a single non-zero edge set through
            // ofEdges.
            case 9:
                TextStyleBuilder builder10 = (TextStyleBuilder) receiver;
                long fontSize3 = LayoutNodeBase.toSp(8);
                builder10.setFontSize(new TextSizeValue(fontSize3));
                builder10.setMargin(TextStyleBuilder.ofEdges(0.0f, 2.0f, 0.0f, 0.0f));
                return unit;
            // Same size, margin, padding and line limit as case 7, but with a literal ofColor
            // foreground and CornerSizePxValue(8, 8, 8, 8) as the shape instead of
            // UnspecifiedValue.
            case 10:
                TextStyleBuilder builder11 = (TextStyleBuilder) receiver;
                builder11.setBackground(TextStyleBuilder.ofColor(0.0f, 0, 0, 0));
                builder11.setForeground(TextStyleBuilder.ofColor(1.0f, 220, 220, 220));
                long fontSize4 = LayoutNodeBase.toSp(14);
                builder11.setFontSize(new TextSizeValue(fontSize4));
                builder11.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder11.setPadding(TextStyleBuilder.ofSymmetric(8.0f, 0.0f));
                builder11.setShape(new CornerSizePxValue(8, 8, 8, 8));
                builder11.setMaxLines(TextStyleBuilder.maxLines(1));
                builder11.setTextOverflow(TextStyleBuilder.textOverflow());
                return unit;
            case 11:
                TextStyleBuilder builder12 = (TextStyleBuilder) receiver;
                builder12.setBackground(new VariableKeyValue("--surface"));
                builder12.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
            // Uses a named font-family property with FontFamilies.CAPTION and a one-line limit,
            // and unlike the other single-line cases calls no textOverflow.
            case 12:
                TextStyleBuilder builder13 = (TextStyleBuilder) receiver;
                builder13.setBackground(TextStyleBuilder.ofColor(0.0f, 0, 0, 0));
                builder13.setForeground(new VariableKeyValue("--on-surface-variant"));
                builder13.putProperty("font-family", new FontFamilyValue(FontFamilies.CAPTION));
                long fontSize5 = LayoutNodeBase.toSp(12);
                builder13.setFontSize(new TextSizeValue(fontSize5));
                builder13.setPadding(TextStyleBuilder.ofEdges(0.0f, 1.0f, 1.0f, 0.0f));
                builder13.setMaxLines(TextStyleBuilder.maxLines(1));
                return unit;
            // Cases 13 and 24 each set only a margin with one non-zero edge, 4 here and 8 there,
            // in different positions of ofEdges.
            case 13:
                TextStyleBuilder builder14 = (TextStyleBuilder) receiver;
                builder14.setMargin(TextStyleBuilder.ofEdges(0.0f, 0.0f, 4.0f, 0.0f));
                return unit;
            case 14:
                TextStyleBuilder builder15 = (TextStyleBuilder) receiver;
                builder15.setForeground(TextStyleBuilder.ofColor(0.25f, 255, 255, 255));
                return unit;
            case 15:
                TextStyleBuilder builder16 = (TextStyleBuilder) receiver;
                builder16.setForeground(new VariableKeyValue("--on-background"));
                long fontSize6 = LayoutNodeBase.toSp(16);
                builder16.setFontSize(new TextSizeValue(fontSize6));
                return unit;
            // 14 sp text with an even margin of 6 on all sides; colours keep the builder's
            // existing values.
            case 16:
                TextStyleBuilder builder17 = (TextStyleBuilder) receiver;
                long fontSize7 = LayoutNodeBase.toSp(14);
                builder17.setFontSize(new TextSizeValue(fontSize7));
                builder17.setMargin(TextStyleBuilder.ofAllSides(6.0f));
                return unit;
            case 17:
                TextStyleBuilder builder18 = (TextStyleBuilder) receiver;
                builder18.setPadding(TextStyleBuilder.ofAllSides(10.0f));
                return unit;
            // Like the default but with the --primary key as background, keeping the --on-surface
            // foreground.
            case 18:
                TextStyleBuilder builder19 = (TextStyleBuilder) receiver;
                builder19.setBackground(new VariableKeyValue("--primary"));
                builder19.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
            // Cases 19, 20 and 21 share the surface colours, the margin of 4, the --shape-variant
            // shape and a shadow-elevation of 2; 19 alone caps text at ten lines with overflow
            // handling, and 21 alone leaves font size and padding unset.
            case 19:
                TextStyleBuilder builder20 = (TextStyleBuilder) receiver;
                builder20.setBackground(new VariableKeyValue("--surface"));
                builder20.setForeground(new VariableKeyValue("--on-surface"));
                long fontSize8 = LayoutNodeBase.toSp(14);
                builder20.setFontSize(new TextSizeValue(fontSize8));
                builder20.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder20.setPadding(TextStyleBuilder.ofSymmetric(12.0f, 8.0f));
                builder20.setShape(new VariableKeyValue("--shape-variant"));
                // Elevation goes in by name through putProperty as an ElevationValue rather than
                // through a dedicated call on the builder.
                builder20.putProperty("shadow-elevation", new ElevationValue(2.0f));
                builder20.setMaxLines(TextStyleBuilder.maxLines(10));
                builder20.setTextOverflow(TextStyleBuilder.textOverflow());
                return unit;
            case 20:
                TextStyleBuilder builder21 = (TextStyleBuilder) receiver;
                builder21.setBackground(new VariableKeyValue("--surface"));
                builder21.setForeground(new VariableKeyValue("--on-surface"));
                long fontSize9 = LayoutNodeBase.toSp(14);
                builder21.setFontSize(new TextSizeValue(fontSize9));
                builder21.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder21.setPadding(TextStyleBuilder.ofSymmetric(12.0f, 8.0f));
                builder21.setShape(new VariableKeyValue("--shape-variant"));
                builder21.putProperty("shadow-elevation", new ElevationValue(2.0f));
                return unit;
            case 21:
                TextStyleBuilder builder22 = (TextStyleBuilder) receiver;
                builder22.setBackground(new VariableKeyValue("--surface"));
                builder22.setForeground(new VariableKeyValue("--on-surface"));
                builder22.setMargin(TextStyleBuilder.ofAllSides(4.0f));
                builder22.setShape(new VariableKeyValue("--shape-variant"));
                builder22.putProperty("shadow-elevation", new ElevationValue(2.0f));
                return unit;
            // 16 sp text with even padding of 12 and nothing else.
            case 22:
                TextStyleBuilder builder23 = (TextStyleBuilder) receiver;
                long fontSize10 = LayoutNodeBase.toSp(16);
                builder23.setFontSize(new TextSizeValue(fontSize10));
                builder23.setPadding(TextStyleBuilder.ofAllSides(12.0f));
                return unit;
            // Cases 23 and 26 share 22 sp text and the --shape shape; 23 adds a literal ofColor
            // background and a shadow-elevation of 2, while 26 uses an all-zero ofColor background
            // and the on-background foreground.
            case 23:
                TextStyleBuilder builder24 = (TextStyleBuilder) receiver;
                builder24.setBackground(TextStyleBuilder.ofColor(1.0f, 117, 117, 117));
                builder24.setForeground(new VariableKeyValue("--on-surface"));
                long fontSize11 = LayoutNodeBase.toSp(22);
                builder24.setFontSize(new TextSizeValue(fontSize11));
                builder24.setShape(new VariableKeyValue("--shape"));
                builder24.putProperty("shadow-elevation", new ElevationValue(2.0f));
                return unit;
            case 24:
                TextStyleBuilder builder25 = (TextStyleBuilder) receiver;
                builder25.setMargin(TextStyleBuilder.ofEdges(8.0f, 0.0f, 0.0f, 0.0f));
                return unit;
            // Primary background with on-primary foreground and a CornerSizeFloatValue of 24 on
            // each of its four arguments.
            case 25:
                TextStyleBuilder builder26 = (TextStyleBuilder) receiver;
                builder26.setBackground(new VariableKeyValue("--primary"));
                builder26.setForeground(new VariableKeyValue("--on-primary"));
                builder26.setShape(new CornerSizeFloatValue(24.0f, 24.0f, 24.0f, 24.0f));
                return unit;
            case 26:
                TextStyleBuilder builder27 = (TextStyleBuilder) receiver;
                builder27.setBackground(TextStyleBuilder.ofColor(0.0f, 0, 0, 0));
                builder27.setForeground(new VariableKeyValue("--on-background"));
                long fontSize12 = LayoutNodeBase.toSp(22);
                builder27.setFontSize(new TextSizeValue(fontSize12));
                builder27.setShape(new VariableKeyValue("--shape"));
                return unit;
            case 27:
                TextStyleBuilder builder28 = (TextStyleBuilder) receiver;
                builder28.setBackground(new VariableKeyValue("--surface"));
                builder28.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
            case 28:
                TextStyleBuilder builder29 = (TextStyleBuilder) receiver;
                builder29.setForeground(new VariableKeyValue("--primary"));
                return unit;
            // Reached for id 29 and above and for any negative id.
            default:
                TextStyleBuilder builder30 = (TextStyleBuilder) receiver;
                builder30.setBackground(new VariableKeyValue("--surface"));
                builder30.setForeground(new VariableKeyValue("--on-surface"));
                return unit;
        }
    }
}
