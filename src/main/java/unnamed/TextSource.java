/*
 * Holds a string and an integer kind. The String-only constructor uses kind 0, and the byte-array
 * constructor requires non-null bytes but keeps only kind 1 with null text.
 */
package unnamed;

import java.util.Objects;

public final class TextSource {
    public final String text;
    public final int kind;

    public TextSource(String text) {
        this.text = text;
        this.kind = 0;
    }

    public TextSource(String text, int kind) {
        this.text = text;
        this.kind = kind;
    }

    public TextSource(byte[] bytes) {
        Objects.requireNonNull(bytes);
        this.text = null;
        this.kind = 1;
    }
}
