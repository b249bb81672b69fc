/*
 * Computes one layout dimension from a shared FieldMeasureState, with kind choosing the formula
 * when the provider is built. Widths start from the bounds width (right minus left) less a
 * reserved amount, and are then sometimes floored at minWidthState or capped. Heights scale
 * DensityHelper.height(size) by a factor picked from the size-class ordinal, then bound it by
 * minHeight, maxHeightState or the bounds height. Some kinds are plain constants per size class.
 * Each invoke reads the state afresh and wraps the result in a new DpHolder.
 */
package unnamed;

public final class FieldSizeProvider implements Action0 {
    public final int kind;
    public final FieldMeasureState state;

    public FieldSizeProvider(FieldMeasureState state, int kind) {

        this.kind = kind;

        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // Kind 0 is the bounds width minus the current start inset, with no floor, so it goes
            // negative when the inset exceeds the width.
            case 0: {
                float searchRowGap = this.state.bounds.right - this.state.bounds.left - ((DpHolder) this.state.startInsetState.getValue()).value;
                return new DpHolder(searchRowGap);
            }
            // Kind 1 uses factors 0.26, 0.47 and 0.22, then 0.35 for ordinals 3 to 5. For example,
            // height 800 at ordinal 1 gives 376, which then goes through coerceIn between
            // minHeight() and the maxHeightState value.
            case 1: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                        f = 0.26f;
                        break;
                    case 1:
                        f = 0.47f;
                        break;
                    case 2:
                        f = 0.22f;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        f = 0.35f;
                        break;
                    default:
                        // In every switch that has one, a size-class ordinal above 5 reaches
                        // Failures.noBranchMatched, and null is returned only if that call comes
                        // back.
                        Failures.noBranchMatched();
                        return null;
                }

                float scaled = DensityHelper.height(this.state.size) * f;
                float heightStub = MiscHelpers.coerceIn(scaled,
                        this.state.minHeight(),
                        ((DpHolder) this.state.maxHeightState.getValue()).value);
                return new DpHolder(heightStub);
            }
            // Kinds 2 and 3 return constants by ordinal 0 to 5: kind 2 gives 1, 1, 5, 2, 6, 6 and
            // kind 3 gives 1, 1, 5, 5, 6, 6.
            case 2: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                    case 1:
                        f = 1.0f;
                        break;
                    case 2:
                        f = 5.0f;
                        break;
                    case 3:
                        f = 2.0f;
                        break;
                    case 4:
                    case 5:
                        f = 6.0f;
                        break;
                    default:
                        Failures.noBranchMatched();
                        return null;
                }

                DpHolder dpHolder = new DpHolder(f);
                return dpHolder;
            }
            case 3: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                    case 1:
                        f = 1.0f;
                        break;
                    case 2:
                    case 3:
                        f = 5.0f;
                        break;
                    case 4:
                    case 5:
                        f = 6.0f;
                        break;
                    default:
                        Failures.noBranchMatched();
                        return null;
                }


                DpHolder dpHolder = new DpHolder(f);
                return dpHolder;
            }
            // Kind 4 gives 32, then 48, then 64 for ordinals 2 to 4, and 80 for ordinal 5.
            case 4: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                        f = 32.0f;
                        break;
                    case 1:
                        f = 48.0f;
                        break;
                    case 2:
                    case 3:
                    case 4:
                        f = 64.0f;
                        break;
                    case 5:
                        f = 80.0f;
                        break;
                    default:
                        Failures.noBranchMatched();
                        return null;
                }


                DpHolder dpHolder = new DpHolder(f);
                return dpHolder;
            }
            // Kinds 5 and 6 subtract the minWidthState value or reservedWidth() from the bounds
            // width, with no floor.
            case 5: {
                float itemWidth = this.state.bounds.right - this.state.bounds.left - ((DpHolder) this.state.minWidthState.getValue()).value;
                DpHolder dpHolder = new DpHolder(itemWidth);
                return dpHolder;
            }
            case 6: {
                float maxWidth = this.state.bounds.right - this.state.bounds.left - this.state.reservedWidth();
                DpHolder dpHolder = new DpHolder(maxWidth);
                return dpHolder;
            }
            // Kind 7 caps the width left after the side panel at 400 for ordinal 5 and at 250
            // otherwise, then bounds it to between 0 and the bounds width. Width 600 with a 100
            // side panel gives min(500, 250) = 250. A panel wider than the bounds gives 0.
            case 7: {
                float requestedWidth;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 5:
                        requestedWidth = Math.min(this.state.bounds.right - this.state.bounds.left - this.state.sidePanelWidth(), 400.0f);
                        break;
                    default:
                        requestedWidth = Math.min(this.state.bounds.right - this.state.bounds.left - this.state.sidePanelWidth(), 250.0f);
                        break;
                }
                float toggleSize = MiscHelpers.coerceIn(requestedWidth,
                        0.0f,
                        this.state.bounds.right - this.state.bounds.left);
                DpHolder dpHolder = new DpHolder(toggleSize);
                return dpHolder;
            }
            // Kinds 8 and 9 never go below the minWidthState value. For example, width 300 minus a
            // 280 panel is 20, which a min width of 48 raises to 48.
            case 8: {
                float requestedWidth = this.state.bounds.right - this.state.bounds.left - this.state.sidePanelWidth();
                float minWidth = ((DpHolder) this.state.minWidthState.getValue()).value;
                float f = requestedWidth < minWidth ? minWidth : requestedWidth;
                DpHolder dpHolder = new DpHolder(f);
                return dpHolder;
            }
            case 9: {
                float requestedWidth = this.state.bounds.right - this.state.bounds.left - this.state.compactPanelWidth();
                float minWidth = ((DpHolder) this.state.minWidthState.getValue()).value;
                float f = requestedWidth < minWidth ? minWidth : requestedWidth;
                DpHolder dpHolder = new DpHolder(f);
                return dpHolder;
            }
            // Kind 10 uses smaller factors than kind 1 and only caps at the bounds height, with no
            // minHeight floor. Height 800 at ordinal 0 gives 128 unless the bounds are shorter.
            case 10: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                        f = 0.16f;
                        break;
                    case 1:
                        f = 0.35f;
                        break;
                    case 2:
                        f = 0.17f;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        f = 0.27f;
                        break;
                    default:
                        Failures.noBranchMatched();
                        return null;
                }

                float scaled = DensityHelper.height(this.state.size) * f;
                float availableHeight = this.state.bounds.bottom - this.state.bounds.top;
                float clamped = scaled > availableHeight ? availableHeight : scaled;

                DpHolder dpHolder = new DpHolder(clamped);
                return dpHolder;
            }
            // Any other kind multiplies the height by the factor, then uses coerceIn with
            // minHeight() as the lower bound and the bounds height as the upper bound. For
            // example, 800 at ordinal 1 gives 528.
            default: {
                float f;
                switch (this.state.config.sizeClass.ordinal()) {
                    case 0:
                        f = 0.46f;
                        break;
                    case 1:
                        f = 0.66f;
                        break;
                    case 2:
                        f = 0.38f;
                        break;
                    case 3:
                    case 4:
                    case 5:
                        f = 0.64f;
                        break;
                    default:
                        Failures.noBranchMatched();
                        return null;
                }

                float scaled = DensityHelper.height(this.state.size) * f;

                float heightStub = this.state.minHeight();
                float availableHeight = this.state.bounds.bottom - this.state.bounds.top;
                float maxWindowHeight = MiscHelpers.coerceIn(scaled, heightStub, availableHeight);

                DpHolder dpHolder = new DpHolder(maxWindowHeight);
                return dpHolder;
            }
        }
    }
}
