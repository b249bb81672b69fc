/*
 * Walks a character sequence backwards and reports the bidirectional class of each code point. A
 * precomputed table serves characters below 1792, and the platform lookup serves the rest.
 */
package unnamed;

public final class BidiCharIterator {

    public static final byte[] directionalityTable;

    public int index;
    public char currentChar;
    public final CharSequence text;
    public final int length;

    static {
        // Caches Character.getDirectionality for code points 0 to 1791, so common characters need
        // only an array read.
        byte[] bArr = new byte[1792];
        for (int i = 0; i < 1792; i++) {
            bArr[i] = Character.getDirectionality(i);
        }
        directionalityTable = bArr;
    }

    public BidiCharIterator(CharSequence charSequence) {
        this.text = charSequence;
        this.length = charSequence.length();
    }

    /**
     * The index must be above 0, or charAt(-1) throws. For a low surrogate preceded by a high
     * surrogate, codePointBefore returns the full supplementary code point and the index drops by
     * 2. A lone low surrogate yields itself, and the index drops by 1.
     */
    public final byte previousDirectionality() {
        this.currentChar = this.text.charAt(this.index - 1);
        int i = this.index;
        if (Character.isLowSurrogate(this.currentChar)) {
            int codePointBefore = Character.codePointBefore(this.text, i);
            this.index -= Character.charCount(codePointBefore);
            return Character.getDirectionality(codePointBefore);
        }
        this.index = i - 1;
        char c = this.currentChar;
        return c < 1792 ? directionalityTable[c] : Character.getDirectionality(c);
    }
}
