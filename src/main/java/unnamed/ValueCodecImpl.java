/*
 * Converts values of seventeen component value classes to and from DSL text by way of key/value
 * entry maps. Each class has its own spec object, which renders a map with fromMap or fills one
 * from text with parseInto. One integer, fixed at construction, selects the branch in encode,
 * createDefault and decode, so all three must keep the same numbering: 0 to 15 each pick one
 * class, and any other integer picks the URI class. Encode and decode catch every Throwable inside
 * their branches and return it wrapped in a FailureResult, so callers get either a result or a
 * FailureResult and must test which one they got.
 */
package unnamed;

import java.net.URI;
import java.util.Objects;

/**
 * Converts component values to and from their DSL string form. The kind passed to the
 * constructor selects which value type is handled. Failures are not thrown but returned
 * as a {@link FailureResult}.
 */
public final class ValueCodecImpl implements ValueCodec {
    /**
     * Chooses the branch taken by every method. It is final, so an instance keeps serving the same
     * value class. Values 0 to 15 match a case, and every other value, negative or 16 and above,
     * reaches the default URI branch.
     */
    public final int kind;

    /**
     * The id is stored without a range check. An id outside 0 to 15 therefore gives a working
     * codec for the URI class rather than an error.
     */
    public ValueCodecImpl(int kindId) {
        this.kind = kindId;
    }

    /**
     * Returns either the spec's rendering of an entry map or a FailureResult, which is why the
     * declared type is Object. Each branch first requires the value to be the class its kind
     * handles. A mismatch, including a null value since instanceof is false for null, throws
     * IllegalArgumentException inside the try and comes back as a FailureResult. So does any
     * Throwable raised by fromMap or by the conversions that build the map.
     */
    @Override
    public Object encode(ComponentValue value) {
        // The case numbers here must match those in createDefault and decode, or a value encoded
        // by one kind would be decoded by another.
        switch (kind) {
            case 0:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof SpacerValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The spacer class has no fields to write, so its spec renders from an
                        // empty map.
                        var entries = MapBuilder.mapOf();
                        encoded = SpacerValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        // The catch takes Throwable, not only Exception, so errors raised by the
                        // spec are wrapped and returned as well.
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 1:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof CustomFontFamilyValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The font name is wrapped in backticks under the enclosedFontName key, so
                        // Sans is written as `Sans`. Decode undoes this by dropping exactly the
                        // first and last character.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("enclosedFontName", "`" + ((CustomFontFamilyValue) value).fontName + "`")
                        );
                        encoded = CustomFontFamilyValue.DEFAULT_FONT_FAMILY.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 2:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof CornerSizeDpValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // All four corners are written under the same four keys that the Int,
                        // Float and Px corner cases also use. Only the spec object differs, so
                        // each unit gets its DSL form from its own CODEC.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("cornerSizeTopStart", ((CornerSizeDpValue) value).topStart),
                            new KeyMapping("cornerSizeTopEnd", ((CornerSizeDpValue) value).topEnd),
                            new KeyMapping("cornerSizeBottomEnd", ((CornerSizeDpValue) value).bottomEnd),
                            new KeyMapping("cornerSizeBottomStart", ((CornerSizeDpValue) value).bottomStart)
                        );
                        encoded = CornerSizeDpValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 3:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof CornerSizeIntValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Same keys and corner order as the dp case, with the int fields of this
                        // class. Decode reads them back with lookupNumber rather than lookupFloat.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("cornerSizeTopStart", ((CornerSizeIntValue) value).topStart),
                            new KeyMapping("cornerSizeTopEnd", ((CornerSizeIntValue) value).topEnd),
                            new KeyMapping("cornerSizeBottomEnd", ((CornerSizeIntValue) value).bottomEnd),
                            new KeyMapping("cornerSizeBottomStart", ((CornerSizeIntValue) value).bottomStart)
                        );
                        encoded = CornerSizeIntValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 4:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof VariableKeyValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The key is written exactly as held, with no backticks, unlike the font
                        // name and URI cases. Decode likewise reads it without stripping anything.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("varKey", ((VariableKeyValue) value).key)
                        );
                        encoded = VariableKeyValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 5:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof SizeValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The float size goes in unchanged; there is no percentage scaling here,
                        // unlike the fraction case.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("size", ((SizeValue) value).size)
                        );
                        encoded = SizeValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 6:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof NamedStyleValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Cases 6 and 7 both use the key name. They differ only in the spec object
                        // and the value class, so the same name text can be rendered as either a
                        // style or a type.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("name", ((NamedStyleValue) value).name)
                        );
                        encoded = NamedStyleValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 7:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof NamedTypeValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("name", ((NamedTypeValue) value).name)
                        );
                        encoded = NamedTypeValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 8:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof PaddingValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The padding object is read through its own calculate methods rather than
                        // stored fields, and the result is written as four plain edges.
                        var kotlinPadding = ((PaddingValue) value).padding;
                        // Start and end are computed only for LayoutDirection.Ltr. The written
                        // start and end values therefore do not depend on any runtime layout
                        // direction.
                        var layoutDirection = LayoutDirection.Ltr;
                        // Only the four-edge form is written. Decode also accepts a
                        // horizontal/vertical form and a single-value form, so a value decoded
                        // from either of those is written back in this four-edge form.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("paddingStart", PaddingLayoutUtils.calculateStartPadding(kotlinPadding, layoutDirection)),
                            new KeyMapping("paddingTop", kotlinPadding.calculateTopPadding()),
                            new KeyMapping("paddingEnd", PaddingLayoutUtils.calculateEndPadding(kotlinPadding, layoutDirection)),
                            new KeyMapping("paddingBottom", kotlinPadding.calculateBottomPadding())
                        );
                        encoded = PaddingValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 9:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof FractionSizeValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The fraction is written as a percentage: 0.5 is written as size 50.0,
                        // and decode divides by 100 to give 0.5 again.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("size", ((FractionSizeValue) value).fraction * 100.0F)
                        );
                        encoded = FractionSizeValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 10:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof UnspecifiedValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Like the spacer, this class has no fields, so an empty map is rendered.
                        var entries = MapBuilder.mapOf();
                        encoded = UnspecifiedValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 11:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof CornerSizeFloatValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Float corners use the same four keys and order as the dp, int and px
                        // cases.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("cornerSizeTopStart", ((CornerSizeFloatValue) value).topStart),
                            new KeyMapping("cornerSizeTopEnd", ((CornerSizeFloatValue) value).topEnd),
                            new KeyMapping("cornerSizeBottomEnd", ((CornerSizeFloatValue) value).bottomEnd),
                            new KeyMapping("cornerSizeBottomStart", ((CornerSizeFloatValue) value).bottomStart)
                        );
                        encoded = CornerSizeFloatValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 12:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof CornerSizePxValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("cornerSizeTopStart", ((CornerSizePxValue) value).topStart),
                            new KeyMapping("cornerSizeTopEnd", ((CornerSizePxValue) value).topEnd),
                            new KeyMapping("cornerSizeBottomEnd", ((CornerSizePxValue) value).bottomEnd),
                            new KeyMapping("cornerSizeBottomStart", ((CornerSizePxValue) value).bottomStart)
                        );
                        encoded = CornerSizePxValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 13:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof TextSizeValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // DimensionUtils turns the packed text size into a plain float for the
                        // map. Decode packs the float again with LayoutNodeBase.packValue.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("size", DimensionUtils.dimensionToFloat(((TextSizeValue) value).size))
                        );
                        encoded = TextSizeValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 14:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof ColorValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Red, green and blue are multiplied by 255 and rounded to ints, so a red
                        // of 0.2 is written as 51, and decode divides by 255 again. Alpha is
                        // written as the unscaled float, which matches the rgba decode path that
                        // reads a as a float without dividing.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("r", MathUtils.roundToInt(ColorComponents.red(((ColorValue) value).color) * 255.0F)),
                            new KeyMapping("g", MathUtils.roundToInt(ColorComponents.green(((ColorValue) value).color) * 255.0F)),
                            new KeyMapping("b", MathUtils.roundToInt(ColorComponents.blue(((ColorValue) value).color) * 255.0F)),
                            new KeyMapping("a", ColorComponents.alpha(((ColorValue) value).color))
                        );
                        encoded = ColorValue.CODEC.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            case 15:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof TextMaxLinesValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Counts below one fail with the same message as a class mismatch, so a
                        // FailureResult from this case can have either cause.
                        if (((TextMaxLinesValue) value).maxLines < 1) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // Integer.MAX_VALUE stands for no limit and is written as the word none.
                        // Any other count is written as its decimal string, so 3 becomes "3".
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("textMaxLines", ((TextMaxLinesValue) value).maxLines == Integer.MAX_VALUE ? "none" : String.valueOf(((TextMaxLinesValue) value).maxLines))
                        );
                        encoded = TextMaxLinesValue.defaultValue.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
            default:
                {
                    Object encoded;
                    try {
                        if (!(value instanceof UriStyleValue)) {
                            throw new IllegalArgumentException("Failed requirement.");
                        }
                        // The URI text is wrapped in backticks like the font name. It is not
                        // parsed here, whereas decode passes the unwrapped text through
                        // URI.create.
                        var entries = MapBuilder.mapOf(
                            new KeyMapping("enclosedUri", "`" + ((UriStyleValue) value).uri + "`")
                        );
                        encoded = UriStyleValue.URI_TYPE.fromMap(entries);
                    } catch (Throwable e) {
                        encoded = new FailureResult(e);
                    }
                    return encoded;
                }
        }
    }

    /**
     * Builds a fresh neutral value for the kind without parsing anything. Sizes and corners are
     * zero; font, variable key and URI are empty strings; style and type names are "primary"; max
     * lines is Integer.MAX_VALUE, which encode writes as none. It has no try block, so it never
     * returns a FailureResult, and anything a constructor throws reaches the caller.
     */
    @Override
    public ComponentValue createDefault() {
        switch (kind) {
            case 0:
                return new SpacerValue();
            case 1:
                // Encode wraps this empty name as two backticks, and decode's substring(1, length
                // - 1) of those two characters gives back an empty string.
                return new CustomFontFamilyValue("");
            case 2:
                return new CornerSizeDpValue(
                    0f,
                    0f,
                    0f,
                    0f
                );
            case 3:
                return new CornerSizeIntValue(
                    0,
                    0,
                    0,
                    0
                );
            case 4:
                return new VariableKeyValue("");
            case 5:
                return new SizeValue(0f);
            case 6:
                return new NamedStyleValue("primary");
            case 7:
                return new NamedTypeValue("primary");
            case 8:
                // Zero on all four sides. Encode writes this in the four-edge form.
                return new PaddingValue(new EdgeInsets(
                    0f,
                    0f,
                    0f,
                    0f
                ));
            case 9:
                return new FractionSizeValue(0f);
            case 10:
                return new UnspecifiedValue();
            case 11:
                return new CornerSizeFloatValue(
                    0f,
                    0f,
                    0f,
                    0f
                );
            case 12:
                return new CornerSizePxValue(
                    0,
                    0,
                    0,
                    0
                );
            case 13:
                // The default text size comes from LayoutNodeBase.pack applied to 24. Decode
                // builds its sizes with packValue instead.
                return new TextSizeValue(LayoutNodeBase.pack(24));
            case 14:
                return new ColorValue(ColorComponents.DEFAULT);
            case 15:
                // Means no line limit, so encode writes it as none and decode maps none back to
                // this value.
                return new TextMaxLinesValue(Integer.MAX_VALUE);
            default:
                return new UriStyleValue("");
        }
    }

    /**
     * Parses dsl with the kind's spec into a fresh map, reads the typed entries back and
     * constructs the value. Any Throwable raised while parsing, reading entries, casting them or
     * converting numbers and URIs is returned as a FailureResult, never thrown. Padding and colour
     * accept several text forms; they try their specs in a fixed order and build the value from
     * the first that parses.
     */
    @Override
    public Object decode(String dsl) {
        // Success marker; replaced by a failure when the last alternative spec does not match.
        Object result = Unit.INSTANCE;
        switch (kind) {
            case 0:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        // The map is filled but never read, because the spacer has no fields; the
                        // call only serves to reject text the spec does not match.
                        SpacerValue.CODEC.parseInto(dsl, entries);
                        decoded = new SpacerValue();
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 1:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        CustomFontFamilyValue.DEFAULT_FONT_FAMILY.parseInto(dsl, entries);
                        // The cast to String throws ClassCastException if the entry holds another
                        // type, and the catch below returns that as a FailureResult.
                        var fontNameEnclosed = (String) MapLookup.lookup("enclosedFontName", entries);
                        // Drops the backticks added by encode, so `Sans` gives Sans. An entry
                        // shorter than two characters makes substring throw, which also ends as a
                        // FailureResult.
                        var fontName = fontNameEnclosed.substring(1, fontNameEnclosed.length() - 1);
                        decoded = new CustomFontFamilyValue(fontName);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 2:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        CornerSizeDpValue.CODEC.parseInto(dsl, entries);
                        // The corners are passed in the order topStart, topEnd, bottomEnd,
                        // bottomStart, the same order encode reads them. This order must follow
                        // the constructor's parameter order.
                        decoded = new CornerSizeDpValue(
                            MapBuilder.lookupFloat("cornerSizeTopStart", entries),
                            MapBuilder.lookupFloat("cornerSizeTopEnd", entries),
                            MapBuilder.lookupFloat("cornerSizeBottomEnd", entries),
                            MapBuilder.lookupFloat("cornerSizeBottomStart", entries)
                        );
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 3:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        CornerSizeIntValue.CODEC.parseInto(dsl, entries);
                        // The int and px corner cases read numbers with lookupNumber, while the dp
                        // and float cases use lookupFloat.
                        decoded = new CornerSizeIntValue(
                            MapBuilder.lookupNumber("cornerSizeTopStart", entries),
                            MapBuilder.lookupNumber("cornerSizeTopEnd", entries),
                            MapBuilder.lookupNumber("cornerSizeBottomEnd", entries),
                            MapBuilder.lookupNumber("cornerSizeBottomStart", entries)
                        );
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 4:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        VariableKeyValue.CODEC.parseInto(dsl, entries);
                        // The key is used exactly as parsed, with no backticks to strip.
                        var varKey = (String) MapLookup.lookup("varKey", entries);
                        decoded = new VariableKeyValue(varKey);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 5:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        SizeValue.CODEC.parseInto(dsl, entries);
                        // The size is used as parsed; only the fraction case rescales it.
                        var size = MapBuilder.lookupFloat("size", entries);
                        decoded = new SizeValue(size);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 6:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        NamedStyleValue.CODEC.parseInto(dsl, entries);
                        // Cases 6 and 7 read the same name key and differ only in which spec
                        // validates the text.
                        var styleName = (String) MapLookup.lookup("name", entries);
                        decoded = new NamedStyleValue(styleName);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 7:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        NamedTypeValue.CODEC.parseInto(dsl, entries);
                        var typeName = (String) MapLookup.lookup("name", entries);
                        decoded = new NamedTypeValue(typeName);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 8:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        // Each padding attempt records its outcome in its own local. On success
                        // the local takes result, which still holds Unit at this point, so only a
                        // FailureResult marks a spec that did not match.
                        Object edgesResult;
                        try {
                            PaddingValue.CODEC.parseInto(dsl, entries);
                            edgesResult = result;
                        } catch (Throwable e) {
                            edgesResult = new FailureResult(e);
                        }
                        // First form: explicit start, top, end and bottom, which is the form
                        // encode writes.
                        if ((edgesResult instanceof FailureResult) == false) {
                            var paddingStart = MapBuilder.lookupFloat("paddingStart", entries);
                            var paddingTop = MapBuilder.lookupFloat("paddingTop", entries);
                            var paddingEnd = MapBuilder.lookupFloat("paddingEnd", entries);
                            var paddingBottom = MapBuilder.lookupFloat("paddingBottom", entries);
                            decoded = new PaddingValue(new EdgeInsets(
                                paddingStart,
                                paddingTop,
                                paddingEnd,
                                paddingBottom
                            ));
                        } else {
                            // Second form, from SPECS.get(0): one horizontal and one vertical
                            // value. The same entries map from the failed first attempt is reused
                            // here, not a new one.
                            Object axesResult;
                            try {
                                PaddingValue.SPECS.get(0).parseInto(dsl, entries);
                                axesResult = result;
                            } catch (Throwable e) {
                                axesResult = new FailureResult(e);
                            }
                            if ((axesResult instanceof FailureResult) == false) {
                                var paddingHorizontal = MapBuilder.lookupFloat("paddingHorizontal", entries);
                                var paddingVertical = MapBuilder.lookupFloat("paddingVertical", entries);
                                // Horizontal fills start and end and vertical fills top and
                                // bottom, so horizontal 8 with vertical 4 gives insets 8, 4, 8, 4.
                                decoded = new PaddingValue(new EdgeInsets(
                                    paddingHorizontal,
                                    paddingVertical,
                                    paddingHorizontal,
                                    paddingVertical
                                ));
                            } else {
                                // Last form, from SPECS.get(1). Its failure is stored in result
                                // itself, not in a separate local, so the check below can see that
                                // no form matched.
                                try {
                                    PaddingValue.SPECS.get(1).parseInto(dsl, entries);
                                } catch (Throwable e) {
                                    result = new FailureResult(e);
                                }
                                if (result instanceof FailureResult) {
                                    // The parse error is replaced by an IllegalStateException that
                                    // quotes the input. The outer catch then turns it into the
                                    // returned FailureResult.
                                    throw new IllegalStateException(("No matching spec found for \"" + dsl + "\"").toString());
                                }
                                var paddingAll = MapBuilder.lookupFloat("paddingAll", entries);
                                // A single value goes to all four sides, so 6 gives 6, 6, 6, 6.
                                decoded = new PaddingValue(new EdgeInsets(
                                    paddingAll,
                                    paddingAll,
                                    paddingAll,
                                    paddingAll
                                ));
                            }
                        }
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 9:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        FractionSizeValue.CODEC.parseInto(dsl, entries);
                        var size = MapBuilder.lookupFloat("size", entries);
                        // The percentage is turned back into a fraction, so size 25 gives 0.25,
                        // the inverse of encode's multiplication by 100.
                        decoded = new FractionSizeValue(size / 100.0F);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 10:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        // Like the spacer, only a match is checked; the map is not read.
                        UnspecifiedValue.CODEC.parseInto(dsl, entries);
                        decoded = new UnspecifiedValue();
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 11:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        CornerSizeFloatValue.CODEC.parseInto(dsl, entries);
                        // Float corners follow the same corner order as the other corner cases.
                        decoded = new CornerSizeFloatValue(
                            MapBuilder.lookupFloat("cornerSizeTopStart", entries),
                            MapBuilder.lookupFloat("cornerSizeTopEnd", entries),
                            MapBuilder.lookupFloat("cornerSizeBottomEnd", entries),
                            MapBuilder.lookupFloat("cornerSizeBottomStart", entries)
                        );
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 12:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        CornerSizePxValue.CODEC.parseInto(dsl, entries);
                        // Px corners are read with lookupNumber, like the int case.
                        decoded = new CornerSizePxValue(
                            MapBuilder.lookupNumber("cornerSizeTopStart", entries),
                            MapBuilder.lookupNumber("cornerSizeTopEnd", entries),
                            MapBuilder.lookupNumber("cornerSizeBottomEnd", entries),
                            MapBuilder.lookupNumber("cornerSizeBottomStart", entries)
                        );
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 13:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        TextSizeValue.CODEC.parseInto(dsl, entries);
                        var size = MapBuilder.lookupFloat("size", entries);
                        // Rebuilds the packed text size from the parsed float using
                        // LayoutNodeBase.packValue.
                        decoded = new TextSizeValue(LayoutNodeBase.packValue(4294967296L, size));
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            case 14:
                {
                    // Unlike the other cases, each colour form returns straight from inside the
                    // try, and the catch returns any Throwable directly as a FailureResult. The
                    // forms are tried in this order and the first that parses wins: rgba, rgb,
                    // transparent, hex with three channels, then hex with four channels.
                    try {
                        var entries = MapBuilder.mapOf();
                        Object rgbaResult;
                        try {
                            ColorValue.CODEC.parseInto(dsl, entries);
                            rgbaResult = result;
                        } catch (Throwable e) {
                            rgbaResult = new FailureResult(e);
                        }
                        if ((rgbaResult instanceof FailureResult) == false) {
                            var colorR = MapBuilder.lookupNumber("r", entries);
                            var colorG = MapBuilder.lookupNumber("g", entries);
                            var colorB = MapBuilder.lookupNumber("b", entries);
                            var colorA = MapBuilder.lookupFloat("a", entries);
                            // r, g and b are divided by 255, so 51 gives 0.2. a is taken as
                            // already lying between 0 and 1, matching how encode writes alpha. The
                            // colour is created in ColorSpace.SRGB.
                            return new ColorValue(ColorFactory.create(colorR / 255.0F, colorG / 255.0F, colorB / 255.0F, colorA, ColorSpace.SRGB));
                        }
                        Object rgbResult;
                        try {
                            // Second form, from SPECS.get(0): rgb with no alpha entry.
                            ColorValue.SPECS.get(0).parseInto(dsl, entries);
                            rgbResult = result;
                        } catch (Throwable e) {
                            rgbResult = new FailureResult(e);
                        }
                        if ((rgbResult instanceof FailureResult) == false) {
                            var colorR = MapBuilder.lookupNumber("r", entries);
                            var colorG = MapBuilder.lookupNumber("g", entries);
                            var colorB = MapBuilder.lookupNumber("b", entries);
                            // With no alpha in the text the colour is fully opaque.
                            return new ColorValue(ColorFactory.create(colorR / 255.0F, colorG / 255.0F, colorB / 255.0F, 1.0f, ColorSpace.SRGB));
                        }
                        Object transparentResult;
                        try {
                            // Third form, from SPECS.get(1): a fixed transparent form with no
                            // entries to read.
                            ColorValue.SPECS.get(1).parseInto(dsl, entries);
                            transparentResult = result;
                        } catch (Throwable e) {
                            transparentResult = new FailureResult(e);
                        }
                        if ((transparentResult instanceof FailureResult) == false) {
                            // Fully transparent black, with all four components zero.
                            return new ColorValue(ColorFactory.create(0f, 0f, 0f, 0f, ColorSpace.SRGB));
                        }
                        Object hexResult;
                        try {
                            // Fourth form, from SPECS.get(2): a hex string read from the hex
                            // entry.
                            ColorValue.SPECS.get(2).parseInto(dsl, entries);
                            hexResult = result;
                        } catch (Throwable e) {
                            hexResult = new FailureResult(e);
                        }
                        if ((hexResult instanceof FailureResult) == false) {
                            var colorHex = (String) MapLookup.lookup("hex", entries);
                            // Each channel is the slice of the hex entry at index bounds 1 to 2, 3
                            // to 4 and 5 to 6. The slice is parsed in base 16 and divided by 255,
                            // so ff gives 1.0. A slice that is not valid hex throws
                            // NumberFormatException, which the outer catch returns as a
                            // FailureResult.
                            var redHex = StringUtils.slice(colorHex, new IndexRange(1, 2, 1));
                            RadixUtils.checkRadix(16);
                            var colorR = Integer.parseInt(redHex, 16) / 255.0F;
                            var greenHex = StringUtils.slice(colorHex, new IndexRange(3, 4, 1));
                            RadixUtils.checkRadix(16);
                            var colorG = Integer.parseInt(greenHex, 16) / 255.0F;
                            var blueHex = StringUtils.slice(colorHex, new IndexRange(5, 6, 1));
                            RadixUtils.checkRadix(16);
                            var colorB = Integer.parseInt(blueHex, 16) / 255.0F;
                            return new ColorValue(ColorFactory.create(colorR, colorG, colorB, 1.0f, ColorSpace.SRGB));
                        }
                        try {
                            // Last form, from SPECS.get(3). As in the padding case, its failure
                            // goes into result itself so that the check below can raise the
                            // no-match error.
                            ColorValue.SPECS.get(3).parseInto(dsl, entries);
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }
                        if (result instanceof FailureResult) {
                            // The outer catch turns this exception into the returned
                            // FailureResult, which carries the quoted input.
                            throw new IllegalStateException(("No matching spec found for \"" + dsl + "\"").toString());
                        }
                        var colorHex = (String) MapLookup.lookup("hex", entries);
                        var redHex = StringUtils.slice(colorHex, new IndexRange(1, 2, 1));
                        RadixUtils.checkRadix(16);
                        var colorR = Integer.parseInt(redHex, 16) / 255.0F;
                        var greenHex = StringUtils.slice(colorHex, new IndexRange(3, 4, 1));
                        RadixUtils.checkRadix(16);
                        var colorG = Integer.parseInt(greenHex, 16) / 255.0F;
                        var blueHex = StringUtils.slice(colorHex, new IndexRange(5, 6, 1));
                        RadixUtils.checkRadix(16);
                        var colorB = Integer.parseInt(blueHex, 16) / 255.0F;
                        // Alpha here is a fourth hex slice, at bounds 7 to 8, scaled by 255,
                        // unlike the rgba form which reads a as a float.
                        var alphaHex = StringUtils.slice(colorHex, new IndexRange(7, 8, 1));
                        RadixUtils.checkRadix(16);
                        var colorA = Integer.parseInt(alphaHex, 16) / 255.0F;
                        return new ColorValue(ColorFactory.create(colorR, colorG, colorB, colorA, ColorSpace.SRGB));
                    } catch (Throwable e) {
                        return new FailureResult(e);
                    }
                }
            case 15:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        TextMaxLinesValue.defaultValue.parseInto(dsl, entries);
                        var value = (String) MapLookup.lookup("textMaxLines", entries);
                        // none maps back to Integer.MAX_VALUE. Any other text goes through
                        // Integer.parseInt, so "3" gives 3, while non-numeric or out-of-range text
                        // throws NumberFormatException and is returned as a FailureResult.
                        var maxLines = ObjectsUtil.isEqual(value, "none") ? Integer.MAX_VALUE : Integer.parseInt(value);
                        decoded = new TextMaxLinesValue(maxLines);
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
            default:
                {
                    Object decoded;
                    try {
                        var entries = MapBuilder.mapOf();
                        UriStyleValue.URI_TYPE.parseInto(dsl, entries);
                        var uriEnclosed = (String) MapLookup.lookup("enclosedUri", entries);
                        // Backticks are stripped as in the font name case. A parsed entry shorter
                        // than two characters makes substring throw, which is caught below.
                        var uri = uriEnclosed.substring(1, uriEnclosed.length() - 1);
                        // URI.create throws IllegalArgumentException on text it cannot parse,
                        // which becomes a FailureResult. The stored string is the parsed URI's
                        // toString.
                        decoded = new UriStyleValue(Objects.requireNonNull(URI.create(uri).toString()));
                    } catch (Throwable e) {
                        decoded = new FailureResult(e);
                    }
                    return decoded;
                }
        }
    }
}
