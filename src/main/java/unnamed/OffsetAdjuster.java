/*
 * Turns the offset from a wrapped OffsetFunction into whole steps of a SliderState, or falls back
 * to the state's current position when no snap applies.
 */
package unnamed;

public final class OffsetAdjuster implements OffsetFunction {
    public final OffsetFunction function;
    public final SliderState sliderState;

    public OffsetAdjuster(SliderState sliderState, OffsetFunction function) {
        this.sliderState = sliderState;
        this.function = function;
    }

    @Override
    public final float snapOffset(float rawOffset, float delta, float min) {
        float snappedOffset = this.function.snapOffset(rawOffset, delta, min);
        float nextOffset = rawOffset + delta;
        // A positive raw offset crosses when raw + delta passes min; any other offset crosses when
        // the sum reaches 0 or below.
        boolean crossesBound = (rawOffset > 0.0f) ? nextOffset > min : nextOffset <= 0.0f;
        SliderState state = this.sliderState;

        // A zero snap or no crossing returns the negated offset, moved by one step when
        // reverseLayout is set and clamped to [-min, min].
        if (Math.abs(snappedOffset) == 0.0f || !crossesBound) {
            if (Math.abs(state.offset) < 1e-06) {
                return 0.0f;
            }

            float f = state.offset * -1.0f;
            return MiscHelpers.coerceInFloat(((Boolean) state.reverseLayout.getValue()).booleanValue()
                    ? f + (float) state.getStepSize() : f, -min, min);
        }

        // Walk from the current offset in whole steps until the snapped offset is reached.
        float f;
        // With state offset 5, step 20 and snapped offset 30, f goes -5, 15, then 35, which is
        // returned.
        for (f = state.offset * -1.0f; snappedOffset > 0.0f && f < snappedOffset; f += (float) state.getStepSize()) {
        }
        for (; snappedOffset < 0.0f && f > snappedOffset; f -= (float) state.getStepSize()) {
        }

        return f;
    }
}
