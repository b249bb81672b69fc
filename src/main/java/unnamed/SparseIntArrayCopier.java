/*
 * Turns a KeyframesConfig into VectorizedKeyframes: each stored keyframe's value goes through the
 * converter's toVector and is kept with its easing under its key, and the key list also gains 0
 * and the duration. For example, keyframes at 100 and 300 with duration 500 give keys [0, 100,
 * 300, 500] and vector entries only for 100 and 300.
 */
package unnamed;

import java.util.Arrays;

/**
 * Converts every keyframe value with the given converter and collects the sorted keyframe keys.
 */
public final class SparseIntArrayCopier implements VectorizableSpec {
    public final KeyframesConfig source;

    public SparseIntArrayCopier(KeyframesConfig source) {
        this.source = source;
    }

    @Override
    public final VectorizedKeyframes vectorize(ValueConverter withState) {
        KeyframesConfig source = this.source;
        IntKeyedMap sparseArray = source.keyframes;
        // Two spare slots leave room for keys 0 and duration without growing.
        IntListBuffer targetMapping = new IntListBuffer(sparseArray.size + 2);
        IntObjectBuffer transitions = new IntObjectBuffer(sparseArray.size);

        // Convert each entry's value and keep its key.
        int[] keys = sparseArray.keys;
        Object[] disposableRegistry = sparseArray.values;
        long[] metadata = sparseArray.metadata;
        // Metadata packs one byte per slot, eight per long; with lastIndex = metadata.length - 2,
        // groups 0 through lastIndex are walked.
        int lastIndex = metadata.length - 2;

        if (lastIndex >= 0) {
            for (int group = 0; ; group++) {
                long metadata2 = metadata[group];
                // A group is skipped when all eight bytes have the high bit set and the low bit
                // clear; otherwise each byte below 128 marks a slot whose key and value are read.
                if ((~(metadata2 << 7) & metadata2 & -9187201950435737472L) != -9187201950435737472L) {
                    // Groups before the last scan eight slots and the last scans seven: when group
                    // == lastIndex, ~0 >>> 31 is 1.
                    int bit = 8 - (((~(group - lastIndex)) >>> 31));
                    for (int slot = 0; slot < bit; slot++) {
                        if ((metadata2 & 255) < 128) {
                            int index = (group << 3) + slot;
                            int key = keys[index];
                            KeyframeEntry state = (KeyframeEntry) disposableRegistry[index];
                            targetMapping.add(key);
                            transitions.put(key, new VectorKeyframe((AnimVector) withState.toVector.invoke(state.value), state.easing));
                        }
                        metadata2 >>= 8;
                    }
                    // A partial scan means the last group was just handled, which ends the walk.
                    if (bit != 8) {
                        break;
                    }
                }
                if (group == lastIndex) {
                    break;
                }
            }
        }

        int duration = source.duration;

        // Insert key 0 at the front if not already present.
        if (!sparseArray.containsKey(0)) {
            int last = targetMapping.size;
            if (last < 0) {
                ErrorHelper.indexOutOfBounds("Index must be between 0 and size");
                return null;
            }
            targetMapping.ensureCapacity(last + 1);
            int[] values = targetMapping.content;
            int size = targetMapping.size;
            if (size != 0) {
                // Shifts existing keys right by one to free index 0.
                ArrayCopy.copyInto(1, 0, size, values, values);
            }
            values[0] = 0;
            targetMapping.size++;
        }

        // Add the duration key if not already present.
        if (!sparseArray.containsKey(duration)) {
            targetMapping.add(duration);
        }

        // Sort the collected keys.
        int size = targetMapping.size;
        if (size != 0) {
            int[] array = targetMapping.content;
            // Sorting makes the front insertion order irrelevant; keys collected as [0, 300, 100,
            // 500] become [0, 100, 300, 500].
            Arrays.sort(array, 0, size);
        }

        // The duration is passed again next to the keys, along with ArcModes.DEFAULT.
        return new VectorizedKeyframes(targetMapping, transitions, source.duration, ArcModes.DEFAULT);
    }
}
