/*
 * Answers following and preceding text-boundary queries by delegating to a java.text character
 * BreakIterator. That iterator is built over the String from toString at construction, so later
 * text changes are not seen.
 */
package unnamed;

import java.text.BreakIterator;

public final class GraphemeBreakIterator extends PreconditionUtil {
    public final BreakIterator breakIterator;

    public GraphemeBreakIterator(CharSequence charSequence) {
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(charSequence.toString());
        this.breakIterator = characterInstance;
    }

    @Override
    public final int following(int i) {
        return this.breakIterator.following(i);
    }

    @Override
    public final int preceding(int i) {
        return this.breakIterator.preceding(i);
    }
}
