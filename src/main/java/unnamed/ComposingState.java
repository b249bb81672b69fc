/*
 * Snapshot of editor text with an offset and three text regions (selection, composing span,
 * current word) given relative to that text. The range getters translate a local region by the
 * offset when the offset is positive. The text getters cut substrings out of text and return an
 * empty string when a region is not valid or does not fit the text. EMPTY, with empty text, offset
 * -1 and UNSET regions, is the blank value.
 */
package unnamed;

public final class ComposingState {
    public static final ComposingState EMPTY;
    public final String text;
    /**
     * Added to local regions by the range getters only when greater than zero; EMPTY uses -1.
     */
    public final int offset;
    public final TextRegion localSelection;
    public final TextRegion localComposing;
    public final TextRegion localCurrentWord;

    static {
        final ComposingState composingState = new ComposingState("", -1, TextRegion.UNSET, TextRegion.UNSET, TextRegion.UNSET);
        EMPTY = composingState;
    }

    public ComposingState(final String text, final int offset, final TextRegion localSelection, final TextRegion localComposing, final TextRegion localCurrentWord) {
        this.text = text;
        this.offset = offset;
        this.localSelection = localSelection;
        this.localComposing = localComposing;
        this.localCurrentWord = localCurrentWord;
    }

    public final TextRegion getComposingRange() {
        // With offset 100 the local composing region is returned translatedBy(100); with offset 0
        // or -1 it is returned as is.
        return (this.offset > 0) ? this.localComposing.translatedBy(this.offset) : this.localComposing;
    }

    public final String getComposingText() {
        // A region that is not valid gives an empty string. So does a valid region whose bounds
        // exceed the text, through the caught IndexOutOfBoundsException.
        if (this.localComposing.isValid()) {
            try {
                return this.text.substring(this.localComposing.start, this.localComposing.end);
            } catch (IndexOutOfBoundsException ex) {
                return "";
            }
        }
        return "";
    }

    public final String getCurrentWordText() {
        if (this.localCurrentWord.isValid()) {
            try {
                return this.text.substring(this.localCurrentWord.start, this.localCurrentWord.end);
            } catch (IndexOutOfBoundsException ex) {
                return "";
            }
        }
        return "";
    }

    public final String getSelectedText() {
        if (this.localSelection.isValid()) {
            try {
                return this.text.substring(this.localSelection.start, this.localSelection.end);
            } catch (IndexOutOfBoundsException ex) {
                return "";
            }
        }
        return "";
    }

    public final TextRegion getSelectionRange() {
        return (this.offset > 0) ? this.localSelection.translatedBy(this.offset) : this.localSelection;
    }

    public final boolean equals(final Object o) {
        // Equal when text, offset and all three regions match.
        if (this != o) {
            if (o instanceof ComposingState) {
                final ComposingState other = (ComposingState)o;
                if (this.text.equals(other.text) && this.offset == other.offset && ObjectsUtil.areEqual(this.localSelection, other.localSelection) && ObjectsUtil.areEqual(this.localComposing, other.localComposing) && ObjectsUtil.areEqual(this.localCurrentWord, other.localCurrentWord)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getTextAfterSelection() {
        if (this.localSelection.isValid()) {
            try {
                // With text hello and a selection from 1 to 3, this returns lo,
                // getTextBeforeSelection returns h, and getSelectedText returns el.
                return this.text.substring(this.localSelection.end);
            } catch (IndexOutOfBoundsException ex) {
                return "";
            }
        }
        return "";
    }

    public final String getTextBeforeSelection() {
        if (this.localSelection.isValid()) {
            try {
                return this.text.substring(0, this.localSelection.start);
            } catch (IndexOutOfBoundsException ex) {
                return "";
            }
        }
        return "";
    }

    public final int hashCode() {
        // Folds text and offset through Helpers.hashStep, then mixes in the three regions with
        // multiplier 31, covering the same fields equals compares.
        final int hash = Helpers.hashStep(this.offset, this.text.hashCode() * 31, 31);
        return ((((this.localSelection.hashCode() + hash) * 31 + this.localComposing.hashCode()) * 31) + this.localCurrentWord.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("EditorContent(text=").append(this.text).append(", offset=").append(this.offset).append(", localSelection=").append(this.localSelection).append(", localComposing=");
        append.append(this.localComposing);
        return append.append(", localCurrentWord=").append(this.localCurrentWord).append(")").toString();
    }
}
