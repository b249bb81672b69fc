/*
 * Bundles many two-argument functions behind one class, with kind choosing the branch in invoke.
 * Kinds 0, 3, 4 and 5 render a piece of content with the given composer and return Unit. Kinds 1
 * and 2 resolve a value from an attribute source, falling back to the first argument, and kind 6
 * increments an Integer. Kind 7 saves the state registries of a holder into its saved-state map.
 * Kind 8, kinds 9 to 28 and the default branch turn text values such as annotations, styles,
 * ranges, shadows and locales into lists and primitives, using TextSavers for nested values.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function2;

public final class ValueMapper implements Function2 {

    /**
     * Values outside 0 to 28 fall through to the locale-list saver in the default branch.
     */
    public final int kind;

    /**
     * The first argument is not stored.
     */
    public ValueMapper(int ignored, int kind) {
        this.kind = kind;
    }

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                SimpleContent.render(ComposerUtils.changedFlags(1), composer);
                return unit;
            }
            case 1: {
                Integer initial = (Integer) p1;
                initial.getClass();
                AttributeSource source = (AttributeSource) p2;
                source.getClass();
                // A null result means the source supplied nothing, so the incoming value is
                // returned unchanged.
                Integer resolved = ResolvedContent.resolveValue(source);
                if (resolved != null) {
                    return resolved;
                }
                return initial;
            }
            case 2: {
                Integer initial = (Integer) p1;
                initial.getClass();
                AttributeSource source = (AttributeSource) p2;
                source.getClass();
                Integer resolved = ResolvedContent.resolveValue(source);
                if (resolved != null) {
                    return resolved;
                }
                return initial;
            }
            case 3: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ResolvedContent.render(ComposerUtils.changedFlags(1), composer);
                return unit;
            }
            case 4: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                ResolvedListContent.render(ComposerUtils.changedFlags(1), composer);
                return unit;
            }
            case 5: {
                UiComposer composer = (UiComposer) p1;
                ((Integer) p2).getClass();
                CompactContent.render(ComposerUtils.changedFlags(1), composer);
                return unit;
            }
            case 6:
                // Plain int addition: Integer.MAX_VALUE wraps around to Integer.MIN_VALUE.
                return Integer.valueOf(((Integer) p1).intValue() + 1);
            case 7: {
                StateSaveScope scope = (StateSaveScope) p1;
                StateHolder holder = (StateHolder) p2;
                // The holder's own map is updated in place and then returned, not copied.
                Map savedStates = holder.savedStates;
                ArrayHashMap registries = holder.registries;
                Object[] keys = registries.keys;
                Object[] values = registries.values;
                long[] metadata = registries.metadata;
                // metadata packs one control byte per slot, eight slots per long. The scan covers
                // words 0 through metadata.length - 2, and a length below 2 skips it entirely.
                int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long word = metadata[group];
                        // skip groups in which every slot is empty or deleted
                        if ((((~word) << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                            // Earlier groups give a negative group - lastGroup, whose complement
                            // shifted by 31 is 0, so 8 slots are read. For the last group, ~0 is
                            // -1 and the shift gives 1, so 7 slots are read.
                            int slotCount = 8 - ((~(group - lastGroup)) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                // A control byte below 128 marks a slot that holds a live entry.
                                if ((word & 255) < 128) {
                                    // Slot index is group times eight plus the slot's position, so
                                    // group 2, slot 3 maps to index 19.
                                    int index = (group << 3) + slot;
                                    Object key = keys[index];
                                    Map saved = ((StateRegistry) values[index]).performSave();
                                    // A registry that saves nothing has its key removed, so an
                                    // earlier snapshot for it does not survive.
                                    if (saved.isEmpty()) {
                                        savedStates.remove(key);
                                    } else {
                                        savedStates.put(key, saved);
                                    }
                                }
                                // Shifts the next slot's control byte into the low eight bits.
                                word >>= 8;
                            }
                            // Only the last group reads fewer than 8 slots, so this ends the scan
                            // after it.
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is returned as null instead of an empty map.
                if (savedStates.isEmpty()) {
                    savedStates = null;
                }
                return savedStates;
            }
            case 8: {
                StateSaveScope scope = (StateSaveScope) p1;
                // Returns the value itself as its saved form.
                return p2;
            }
            case 9: {
                StateSaveScope scope = (StateSaveScope) p1;
                AnnotatedText text = (AnnotatedText) p2;
                // Saved as the plain text followed by the annotation list, which is converted by
                // its own saver.
                return ListFactory.listOf(new Object[]{text.text, TextSavers.save(text.annotations, TextSavers.annotationListSaver, scope)});
            }
            case 10: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((TextDecorationValue) p2).value;
            }
            case 11: {
                StateSaveScope scope = (StateSaveScope) p1;
                GeometricTransform transform = (GeometricTransform) p2;
                // Saved as the two float fields, scaleX then skewX.
                return ListFactory.listOf(new Object[]{Float.valueOf(transform.scaleX), Float.valueOf(transform.skewX)});
            }
            case 12: {
                StateSaveScope scope = (StateSaveScope) p1;
                TextIndentValue indent = (TextIndentValue) p2;
                // The first-line and rest-line indents are each wrapped as a text unit and saved
                // through the text unit saver.
                return ListFactory.listOf(new Object[]{TextSavers.save(new DimensionUtils(indent.firstLine), TextSavers.textUnitSaver, scope), TextSavers.save(new DimensionUtils(indent.restLine), TextSavers.textUnitSaver, scope)});
            }
            case 13: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((FontWeights) p2).weight;
            }
            case 14: {
                StateSaveScope scope = (StateSaveScope) p1;
                UrlLinkAnnotation urlLinkAnnotation = (UrlLinkAnnotation) p2;
                return ListFactory.listOf(new Object[]{urlLinkAnnotation.url, TextSavers.save(urlLinkAnnotation.styles, TextSavers.linkStylesSaver, scope)});
            }
            case 15: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((BaselineShiftValue) p2).value;
            }
            case 16: {
                StateSaveScope scope = (StateSaveScope) p1;
                List list = (List) p2;
                // Presized to the list length, and walked by index, so items keep their order in
                // the saved list.
                ArrayList saved = new ArrayList(list.size());
                int size = list.size();
                for (int i = 0; i < size; i++) {
                    saved.add(TextSavers.save((AnnotationRange) list.get(i), TextSavers.annotationRangeSaver, scope));
                }
                return saved;
            }
            case 17: {
                StateSaveScope scope = (StateSaveScope) p1;
                TextRangeValue range = (TextRangeValue) p2;
                // The high 32 bits become the first number and the low 32 bits the second. A
                // packed value of (3L << 32) | 7 saves as [3, 7].
                return ListFactory.listOf(new Object[]{Integer.valueOf((int) (range.packedValue >> 32)), Integer.valueOf((int) (range.packedValue & 0xffffffffL))});
            }
            case 18: {
                StateSaveScope scope = (StateSaveScope) p1;
                ShadowValue shadow = (ShadowValue) p2;
                // Saved as color, offset and blur radius, in that order; color and offset are
                // wrapped and passed through their own savers.
                return ListFactory.listOf(new Object[]{TextSavers.save(new Color(shadow.color), TextSavers.colorSaver, scope), TextSavers.save(new OffsetValue(shadow.offset), TextSavers.offsetSaver, scope), shadow.blurRadius});
            }
            case 19: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((TextAlignValue) p2).value;
            }
            case 20: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((TextDirectionValue) p2).value;
            }
            case 21: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((HyphensValue) p2).value;
            }
            case 22: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((FontStyleValue) p2).value;
            }
            case 23: {
                StateSaveScope scope = (StateSaveScope) p1;
                return ((FontSynthesisValue) p2).value;
            }
            case 24: {
                StateSaveScope scope = (StateSaveScope) p1;
                DimensionUtils textUnit = (DimensionUtils) p2;
                long unspecified = DimensionUtils.UNSPECIFIED;
                boolean isUnspecified = textUnit != null && DimensionUtils.isSame(textUnit.packedValue, unspecified);
                // An unspecified unit saves as Boolean.FALSE. Any other unit saves as its numeric
                // value plus its unit type, which is passed through the unit type saver.
                return isUnspecified ? Boolean.FALSE : ListFactory.listOf(new Object[]{DimensionUtils.valueOf(textUnit.packedValue), TextSavers.save(new UnitType(DimensionUtils.typeOf(textUnit.packedValue)), TextSavers.unitTypeSaver, scope)});
            }
            case 25: {
                StateSaveScope scope = (StateSaveScope) p1;
                ClickableAnnotation clickable = (ClickableAnnotation) p2;
                return ListFactory.listOf(new Object[]{clickable.tag, TextSavers.save(clickable.styles, TextSavers.linkStylesSaver, scope)});
            }
            case 26: {
                StateSaveScope scope = (StateSaveScope) p1;
                long packed = ((UnitType) p2).packedValue;
                // One packed unit type saves as 0, another as 1, and every other value as
                // Boolean.FALSE.
                return UnitType.isSame(packed, 8589934592L) ? Integer.valueOf(0) : UnitType.isSame(packed, 4294967296L) ? (Object) Integer.valueOf(1) : Boolean.FALSE;
            }
            case 27: {
                StateSaveScope scope = (StateSaveScope) p1;
                OffsetValue offset = (OffsetValue) p2;
                // An offset equal to the compared packed constant saves as Boolean.FALSE. Any
                // other offset saves as two floats, read from the bit patterns of its high and low
                // 32 bits.
                return (offset != null ? OffsetValue.isSame(offset.packedValue, 9205357640488583168L) : false) ? Boolean.FALSE : ListFactory.listOf(new Object[]{Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue >> 32))), Float.valueOf(Float.intBitsToFloat((int) (offset.packedValue & 4294967295L)))});
            }
            case 28: {
                StateSaveScope scope = (StateSaveScope) p1;
                AnnotationRange range = (AnnotationRange) p2;
                Object item = range.item;
                AnnotationKind annotationKind;
                // Classifies the item by its runtime class; the first matching check wins.
                if (item instanceof ParagraphStyleValue) {
                    annotationKind = AnnotationKind.Paragraph;
                } else if (item instanceof SpanStyleValue) {
                    annotationKind = AnnotationKind.Span;
                } else if (item instanceof VerbatimAnnotation) {
                    annotationKind = AnnotationKind.VerbatimTts;
                } else if (item instanceof UrlAnnotation) {
                    annotationKind = AnnotationKind.Url;
                } else if (item instanceof UrlLinkAnnotation) {
                    annotationKind = AnnotationKind.Link;
                } else if (item instanceof ClickableAnnotation) {
                    annotationKind = AnnotationKind.Clickable;
                } else {
                    if (!(item instanceof StringAnnotation)) {
                        // An item of none of these classes reaches the precondition helper, and
                        // the branch returns null.
                        Preconditions.unreachable();
                        return null;
                    }
                    annotationKind = AnnotationKind.String;
                }
                Object savedItem;
                // Each case casts item to the class that chose annotationKind above, so the case
                // numbers must follow the declaration order of the AnnotationKind constants.
                switch (annotationKind.ordinal()) {
                    case 0:
                        savedItem = TextSavers.save((ParagraphStyleValue) item, TextSavers.paragraphStyleSaver, scope);
                        break;
                    case 1:
                        savedItem = TextSavers.save((SpanStyleValue) item, TextSavers.spanStyleSaver, scope);
                        break;
                    case 2:
                        savedItem = TextSavers.save((VerbatimAnnotation) item, TextSavers.verbatimSaver, scope);
                        break;
                    case 3:
                        savedItem = TextSavers.save((UrlAnnotation) item, TextSavers.urlSaver, scope);
                        break;
                    case 4:
                        savedItem = TextSavers.save((UrlLinkAnnotation) item, TextSavers.linkSaver, scope);
                        break;
                    case 5:
                        savedItem = TextSavers.save((ClickableAnnotation) item, TextSavers.clickableSaver, scope);
                        break;
                    case 6:
                        // String annotations are saved as their raw value, with no nested saver.
                        savedItem = ((StringAnnotation) item).value;
                        break;
                    default:
                        Logger2.unreachable();
                        return null;
                }
                // The saved form is a list of kind, saved item, start, end and tag, in that order.
                return ListFactory.listOf(annotationKind, savedItem, range.start, range.end, range.tag);
            }
            default: {
                StateSaveScope scope = (StateSaveScope) p1;
                // Each locale is saved through the locale saver, keeping the list's order.
                List locales = ((LocaleGroup) p2).locales;
                ArrayList saved = new ArrayList(locales.size());
                int size = locales.size();
                for (int i = 0; i < size; i++) {
                    saved.add(TextSavers.save((LocaleEntry) locales.get(i), TextSavers.localeSaver, scope));
                }
                return saved;
            }
        }
    }
}
