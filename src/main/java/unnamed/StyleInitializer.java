/*
 * Packs many small functions behind one Function1, chosen by the kind number given at
 * construction; invoke switches on kind. Kinds 0 to 16 fill a TextStyleBuilder with colors, theme
 * variables, sizes, padding, margins and shapes. Kind 17 turns a two-number list into a
 * DimensionPair, 21 passes a value to the registered listeners, and 22 prunes a CounterStore down
 * to today's date. Kinds 24 to 26 return changed copies of a StyleState, and 27 upward test a
 * character. Cases that break out of the switch return Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class StyleInitializer implements Function1 {
    /**
     * Selects the branch in invoke and never changes after construction.
     */
    public final int kind;

    public StyleInitializer(int kind) {
        this.kind = kind;
    }

    /**
     * The TimeUtils argument is not kept; this constructor always selects case 22.
     */
    public StyleInitializer(TimeUtils timeUtils) {
        this.kind = 22;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                TextStyleBuilder style = (TextStyleBuilder) value;
                // Here and in every other style case, getClass() throws NullPointerException on a
                // null builder before any property is set.
                style.getClass();
                style.background(new VariableKeyValue("--primary-variant"));
                style.textColor(new VariableKeyValue("--on-surface"));
                break;
            case 1:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.textColor(TextStyleBuilder.argb(0.067F, 255, 255, 255));
                break;
            case 2:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(TextStyleBuilder.argb(1.0F, 27, 94, 32));
                style.textColor(TextStyleBuilder.argb(1.0F, 238, 238, 238));
                break;
            case 3:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(new VariableKeyValue("--background"));
                style.textColor(new VariableKeyValue("--on-background"));
                // Only the first two corner values are 24; the last two are 0.
                style.shape(new CornerSizeFloatValue(24.0F, 24.0F, 0.0F, 0.0F));
                break;
            case 4:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(TextStyleBuilder.argb(1.0F, 189, 189, 189));
                style.shape(new VariableKeyValue("--shape"));
                break;
            case 5:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(new VariableKeyValue("--surface"));
                style.textColor(new VariableKeyValue("--on-surface"));
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(18)));
                style.padding(TextStyleBuilder.uniform(12.0F));
                style.property("text-align", new TextAlignValue(3));
                style.fontWeight(TextStyleBuilder.weight(1));
                style.overflow(TextStyleBuilder.ellipsis());
                break;
            case 6:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(16)));
                style.padding(TextStyleBuilder.uniform(16.0F));
                break;
            case 7:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(24)));
                style.padding(TextStyleBuilder.edges(0.0F, 0.0F, 16.0F, 0.0F));
                break;
            case 8:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontWeight(TextStyleBuilder.weight(1));
                style.overflow(TextStyleBuilder.ellipsis());
                break;
            case 9:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(new VariableKeyValue("--surface"));
                style.textColor(new VariableKeyValue("--on-surface"));
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(12)));
                style.overflow(TextStyleBuilder.ellipsis());
                break;
            case 10:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(18)));
                break;
            case 11:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(12)));
                break;
            case 12:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontWeight(TextStyleBuilder.weight(2));
                break;
            case 13:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(16)));
                break;
            case 14:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.fontSize(new TextSizeValue(LayoutNodeBase.sp(18)));
                break;
            case 15:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(new VariableKeyValue("--surface"));
                style.textColor(new VariableKeyValue("--on-surface"));
                style.property("border-color", new VariableKeyValue("--surface-variant"));
                style.property("border-width", new SizeValue(1.0F));
                style.margin(TextStyleBuilder.uniform(0.0F));
                style.shape(new SpacerValue());
                break;
            case 16:
                style = (TextStyleBuilder) value;
                style.getClass();
                style.background(TextStyleBuilder.argb(0.0F, 0, 0, 0));
                style.textColor(TextStyleBuilder.argb(1.0F, 144, 144, 144));
                style.margin(TextStyleBuilder.uniform(6.0F));
                style.shape(new SpacerValue());
                break;
            case 17:
                // Expects a list holding at least two Numbers. Indices 0 and 1 become the first
                // and second DimensionValue, truncated by intValue; for example, [3.7, 5] gives 3
                // and 5. A shorter list throws IndexOutOfBoundsException, and a null list or
                // element throws NullPointerException.
                ArrayList<Object> pair = (ArrayList<Object>) value;
                pair.getClass();
                Object element = pair.get(0);
                element.getClass();
                int dimension = ((Number) element).intValue();
                DimensionValue first = new DimensionValue(dimension);
                element = pair.get(1);
                element.getClass();
                dimension = ((Number) element).intValue();
                DimensionValue second = new DimensionValue(dimension);
                return new DimensionPair(first, second);
            case 18:
                // Cases 18, 19, 20 and 23 do nothing with the argument beyond casting or unboxing
                // it, so a value of the wrong type throws ClassCastException. Otherwise they
                // return Unit.INSTANCE.
                Marker marker = (Marker) value;
                break;
            case 19:
                StateChange change = (StateChange) value;
                Mapping mapping = MappingDefaults.current;
                break;
            case 20:
                ((Boolean) value).booleanValue();
                DelegatedProperty[] properties = LeftPalette.properties;
                break;
            case 21:
                // The listeners are read and called while ChangeListeners.lock is held. Each one
                // gets the same value, in list order. The size is read once before the loop.
                synchronized (ChangeListeners.lock) {
                    List listeners = ChangeListeners.listeners;
                    int size = listeners.size();
                    for (int i = 0; i < size; i++) {
                        ((Function1) listeners.get(i)).invoke(value);
                    }
                }
                break;
            case 22:
                CounterStore store = (CounterStore) value;
                TimeKey countKey = TimeUtils.countKey;
                long count = 0L;
                // Only entries whose value is a Set take part; other entries are left alone. Each
                // such set is reduced to today's formatted date. A set without that date loses its
                // key entirely, while a set with it is replaced by an unmodifiable one-element set
                // and counted.
                for (Map.Entry entry : (Set<Map.Entry>) store.snapshot().entrySet()) {
                    if (entry.getValue() instanceof Set) {
                        TimeKey key = (TimeKey) entry.getKey();
                        Set times = (Set) entry.getValue();
                        String today = TimeUtils.formatDate(System.currentTimeMillis());
                        if (!times.contains(today)) {
                            key.getClass();
                            // ensureMutable is called before store.values is changed directly,
                            // both here and for the count key below.
                            store.ensureMutable();
                            store.values.remove(key);
                        } else {
                            Object[] elements = {today};
                            HashSet<Object> kept = new HashSet<>(1);
                            Object first = elements[0];
                            Objects.requireNonNull(first);
                            if (!kept.add(first)) {
                                EnumFactory.failDuplicate(first, "duplicate element: ");

                                return null;
                            }

                            Set<Object> keptTimes = Collections.unmodifiableSet(kept);
                            store.put(key, keptTimes);
                            ++count;
                        }
                    }
                }

                // The count key holds how many date sets were kept; with none, the key is removed
                // rather than storing 0. For example, two kept sets store 2.
                if (count == 0L) {
                    countKey.getClass();
                    store.ensureMutable();
                    store.values.remove(countKey);
                } else {
                    store.put(countKey, count);
                }
                // Returns null, not Unit.INSTANCE, once the store has been updated.
                return null;
            case 23:
                ConstraintScope scope = (ConstraintScope) value;
                break;
            case 24:
                StyleState current = (StyleState) value;
                current.getClass();
                Sizing newSizing;
                // Flips sizing between its first two constants: ordinal 0 becomes FLOATING and
                // ordinal 1 becomes FIXED. Any other ordinal runs Logger2.noMatch and returns
                // null.
                switch (current.sizing.ordinal()) {
                    case 0:
                        newSizing = Sizing.FLOATING;
                        break;
                    case 1:
                        newSizing = Sizing.FIXED;
                        break;
                    default:
                        Logger2.noMatch();
                        return null;
                }

                return StyleState.copy(current, newSizing, null, null, null, 30);
            case 25:
                // Density starts as COMPACT, which stays the result unless the toggle below
                // changes it.
                Density density = Density.COMPACT;
                StyleState toggled = (StyleState) value;
                toggled.getClass();
                StyleState result = null;
                int sizingOrdinal = toggled.sizing.ordinal();
                // For sizing ordinal 0, density toggles and sizing is kept: COMPACT becomes
                // NORMAL, and any other density becomes COMPACT. For ordinal 1, sizing becomes
                // FIXED with COMPACT density. Any other ordinal runs Logger2.noMatch and returns
                // null.
                if (sizingOrdinal == 0) {
                    switch (toggled.density) {
                        case COMPACT:
                            density = Density.NORMAL;
                            break;
                        default:
                            break;
                    }

                    result = StyleState.copy(toggled, null, density, null, null, 29);
                } else if (sizingOrdinal == 1) {
                    result = StyleState.copy(toggled, Sizing.FIXED, density, null, null, 28);
                } else {
                    Logger2.noMatch();
                }

                return result;
            case 26:
                StyleState state = (StyleState) value;
                state.getClass();
                // The entry whose key equals the current density is removed from a copy, so the
                // state's own map is not changed. For example, overrides keyed COMPACT and NORMAL,
                // with density COMPACT, leave only NORMAL.
                Density removed = state.density;
                Map overrides = state.overrides;
                overrides.getClass();
                LinkedHashMap copy = new LinkedHashMap<>(overrides);
                Map remaining = copy;
                remaining.remove(removed);
                // The result is normalized by size: an empty map gives CommonConstants.EMPTY_MAP,
                // one entry gives an immutable singleton map, and two or more keep the
                // LinkedHashMap copy in its original order.
                switch (remaining.size()) {
                    case 0:
                        remaining = CommonConstants.EMPTY_MAP;
                        break;
                    case 1:
                        Map.Entry single = (Map.Entry) copy.entrySet().iterator().next();
                        Map singleton = Collections.singletonMap(single.getKey(), single.getValue());
                        remaining = singleton;
                        singleton.getClass();
                        break;
                    default:
                        break;
                }

                return StyleState.copy(state, null, null, remaining, null, 27);
            case 27:
                // Cases 27 and 28 both test for '-'; a null Character throws NullPointerException
                // on unboxing.
                boolean matches = ((Character) value).charValue() == '-';
                return matches;
            case 28:
                matches = ((Character) value).charValue() == '-';
                return matches;
            default:
                // Every kind not listed, including negative ones and those above 28, tests for 'T'
                // or 't'.
                char letter = (Character) value;
                matches = letter == 'T' || letter == 't';
                return matches;
        }

        return Unit.INSTANCE;
    }
}
