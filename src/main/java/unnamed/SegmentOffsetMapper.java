/*
 * mapOffset resolves one end of a selection to a packed position, but only when that end's offset
 * equals this mapper's position. Both the line supplier must give a valid result and the layout
 * supplier a layout; otherwise the sentinel is returned. The requested index is clamped between 0
 * and findLineIndex's value. That value is cached per layout object under a lock on self.
 */
package unnamed;

/**
 * Maps a selection endpoint of one selectable to a position in its text layout, caching the
 * line index computed for the last layout.
 */
public final class SegmentOffsetMapper {
    public final long position;
    public final LayoutSupplier lineSupplier;
    public final LayoutSupplier layoutSupplier;
    /**
     * Lock object guarding cachedIndex and cachedLayout.
     */
    public final SegmentOffsetMapper self = this;
    /**
     * Read only after cachedLayout has been set to the layout it belongs to.
     */
    public int cachedIndex = -1;
    public TextLayout cachedLayout;

    public SegmentOffsetMapper(
            long position,
            LayoutSupplier lineSupplier,
            LayoutSupplier layoutSupplier
    ) {
        this.position = position;
        this.lineSupplier = lineSupplier;
        this.layoutSupplier = layoutSupplier;
    }

    // 9205357640488583168L is the packed "unspecified" position
    public final long mapOffset(SelectionPair selectionPair, boolean z) {
        int length;
        TextPosition end = selectionPair.end;
        TextPosition start = selectionPair.start;
        long offset = this.position;
        // z selects the start end, otherwise the end end; if the chosen end's offset differs from
        // position, the sentinel is returned.
        if ((!z || start.offset == offset) && (z || end.offset == offset)) {
            if (currentLine() == null) {
                return 9205357640488583168L;
            }
            TextLayout layoutResult = (TextLayout) this.layoutSupplier.invoke();
            if (layoutResult == null) {
                return 9205357640488583168L;
            }
            if (z) {
                length = start.index;
            } else {
                length = end.index;
            }
            // The index is clamped to 0..findLineIndex(layout): with a result of 7, index 12
            // becomes 7 and -3 becomes 0.
            return TextHitTester.positionOf(layoutResult, MiscHelpers.coerceInInt(length, 0, findLineIndex(layoutResult)), z, selectionPair.extra);
        } else {
            return 9205357640488583168L;
        }
    }

    public final int findLineIndex(TextLayout textLayout) {
        int i;
        synchronized (this.self) {
            // Recomputes only for a different layout object; passing the same layout returns the
            // cached value.
            if (this.cachedLayout != textLayout) {
                int lineIndex;
                boolean justExhausted;
                LineBreakData paragraphIntrinsics = textLayout.lineBreaks;
                // The low 32 bits of caret are compared with breakCount; single-line data or a
                // caret at or past breakCount takes the last line directly.
                if (paragraphIntrinsics.singleLine ||
                        ((int) (textLayout.caret & 4294967295L)) >= paragraphIntrinsics.breakCount) {
                    justExhausted = false;
                } else {
                    justExhausted = true;
                }
                if (!justExhausted || paragraphIntrinsics.singleLine) {
                    lineIndex = paragraphIntrinsics.lineCount - 1;
                } else {
                    LineBreakData layoutResult = textLayout.lineBreaks;
                    int breakIndexOf = layoutResult.breakIndexOf(
                            (int) (textLayout.caret & 4294967295L));
                    int lastLine = textLayout.lineBreaks.lineCount - 1;
                    lineIndex = breakIndexOf > lastLine ? lastLine : breakIndexOf;
                    while (lineIndex >= 0 &&
                            textLayout.lineBreaks.offsetOfLine(lineIndex) >= ((int) (textLayout.caret & 4294967295L))) {
                        lineIndex--;
                    }
                    if (lineIndex < 0) {
                        lineIndex = 0;
                    }
                }
                // snapLine adjusts the chosen index before it is stored together with its layout.
                this.cachedIndex = textLayout.lineBreaks.snapLine(lineIndex, true);
                this.cachedLayout = textLayout;
            }
            i = this.cachedIndex;
        }
        return i;
    }

    public final LayoutResult currentLine() {
        LayoutResult lineResult = (LayoutResult) this.lineSupplier.invoke();
        // An invalid line result counts as absent.
        if (lineResult == null || !lineResult.isValid()) {
            return null;
        }
        return lineResult;
    }

    public final AnnotatedText currentText() {
        TextLayout layoutResult = (TextLayout) this.layoutSupplier.invoke();
        // Without a layout, an empty annotated text is returned instead of null.
        if (layoutResult == null) {
            return new AnnotatedText("");
        }
        return layoutResult.source.text;
    }
}
