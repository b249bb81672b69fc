/*
 * Function that rewrites a KeyboardSizing so it uses fixed sizing in COMPACT mode, with a new
 * COMPACT entry built from the existing entry or from the defaults provider. The mode field
 * decides how the entry's two offsets are passed to FixedKeyboardSize.copy: swapped, smaller first
 * or larger first. The input's map is not modified; a new map goes into the returned copy.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class CompactSizeTransform implements Function1 {
    public final int mode;
    public final FieldMeasureState defaultsProvider;

    /**
     * Mode 0 swaps the offsets, mode 1 orders them ascending, and any other value orders them
     * descending.
     */
    public CompactSizeTransform(FieldMeasureState stateRegistry, int mode) {
        this.mode = mode;
        this.defaultsProvider = stateRegistry;
    }

    @Override
    public final Object invoke(Object obj) {
        Map map;
        int i = this.mode;
        FieldMeasureState stateRegistry = this.defaultsProvider;
        switch (i) {
            case 0:
                KeyboardSizing sizing = (KeyboardSizing) obj;
                // getClass acts as a null check and throws NullPointerException on a null input.
                sizing.getClass();
                Map currentMap = sizing.sizes;
                KeyboardMode compactMode = KeyboardMode.COMPACT;
                FixedKeyboardSize fixedKeyboardSize = (FixedKeyboardSize) currentMap.get(compactMode);
                if (fixedKeyboardSize == null) {
                    // When there is no COMPACT entry, the defaults provider supplies the size to
                    // transform.
                    fixedKeyboardSize = stateRegistry.defaultFixedSize();
                }
                // Offsets are passed in reversed order, so start 10 and end 30 go in as 30 then
                // 10.
                FixedKeyboardSize copy = FixedKeyboardSize.copy(fixedKeyboardSize, fixedKeyboardSize.offsetEnd, fixedKeyboardSize.offsetStart, 0.0f, 9);
                // An empty map gets a single-entry immutable map. Otherwise a LinkedHashMap copy
                // keeps the other modes and their order and replaces only COMPACT.
                if (currentMap.isEmpty()) {
                    map = Collections.singletonMap(compactMode, copy);
                } else {
                    map = new LinkedHashMap(currentMap);
                    map.put(compactMode, copy);
                }
                // The result switches to SizingMode.FIXED with COMPACT as the mode.
                return KeyboardSizing.copy(sizing, SizingMode.FIXED, compactMode, map, null, 24);
            case 1:
                KeyboardSizing sizing2 = (KeyboardSizing) obj;
                sizing2.getClass();
                Map currentMap2 = sizing2.sizes;
                KeyboardMode compactMode2 = KeyboardMode.COMPACT;
                FixedKeyboardSize fixedKeyboardSize2 = (FixedKeyboardSize) currentMap2.get(compactMode2);
                if (fixedKeyboardSize2 == null) {
                    fixedKeyboardSize2 = stateRegistry.defaultFixedSize();
                }
                // Smaller offset first: start 30 and end 10 are passed as 10 then 30, and offsets
                // already in order are passed unchanged.
                FixedKeyboardSize copy2 = FixedKeyboardSize.copy(fixedKeyboardSize2, Math.min(fixedKeyboardSize2.offsetStart, fixedKeyboardSize2.offsetEnd), Math.max(fixedKeyboardSize2.offsetStart, fixedKeyboardSize2.offsetEnd), 0.0f, 9);
                if (currentMap2.isEmpty()) {
                    map = Collections.singletonMap(compactMode2, copy2);
                } else {
                    map = new LinkedHashMap(currentMap2);
                    map.put(compactMode2, copy2);
                }
                return KeyboardSizing.copy(sizing2, SizingMode.FIXED, compactMode2, map, null, 24);
            default:
                KeyboardSizing sizing3 = (KeyboardSizing) obj;
                sizing3.getClass();
                Map currentMap3 = sizing3.sizes;
                KeyboardMode compactMode3 = KeyboardMode.COMPACT;
                FixedKeyboardSize fixedKeyboardSize3 = (FixedKeyboardSize) currentMap3.get(compactMode3);
                if (fixedKeyboardSize3 == null) {
                    fixedKeyboardSize3 = stateRegistry.defaultFixedSize();
                }
                // Larger offset first: start 10 and end 30 are passed as 30 then 10.
                FixedKeyboardSize copy3 = FixedKeyboardSize.copy(fixedKeyboardSize3, Math.max(fixedKeyboardSize3.offsetStart, fixedKeyboardSize3.offsetEnd), Math.min(fixedKeyboardSize3.offsetStart, fixedKeyboardSize3.offsetEnd), 0.0f, 9);
                if (currentMap3.isEmpty()) {
                    map = Collections.singletonMap(compactMode3, copy3);
                } else {
                    map = new LinkedHashMap(currentMap3);
                    map.put(compactMode3, copy3);
                }
                return KeyboardSizing.copy(sizing3, SizingMode.FIXED, compactMode3, map, null, 24);
        }
    }
}
