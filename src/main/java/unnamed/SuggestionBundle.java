/*
 * Carries a version, a label and five suggestion lists, each exposed as a read-only view.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class SuggestionBundle {
    public final List candidates;
    public final List suggestions;
    public final List corrections;
    public final List emojis;
    public final List words;
    public final int version;
    public final String label;

    public SuggestionBundle(int version, String label, ArrayList candidates, ArrayList suggestions, ArrayList corrections, ArrayList emojis, ArrayList words) {

        this.version = version;
        this.label = label;
        // unmodifiableList wraps without copying, so changes made through a caller's ArrayList
        // still show; a null list throws NullPointerException.
        this.candidates = Collections.unmodifiableList(candidates);
        this.suggestions = Collections.unmodifiableList(suggestions);
        this.corrections = Collections.unmodifiableList(corrections);
        this.emojis = Collections.unmodifiableList(emojis);
        this.words = Collections.unmodifiableList(words);
    }
}
