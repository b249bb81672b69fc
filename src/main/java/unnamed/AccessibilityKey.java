/*
 * Pairs a label with a two-argument merge function and an isMerged flag; constructors given no
 * merger use SemanticsMergers.defaultMerger, and isMerged stays false unless a constructor sets
 * it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class AccessibilityKey {
    public final String label;
    public final Function2 merger;
    public boolean isMerged;

    public AccessibilityKey(String label) {
        this(label, SemanticsMergers.defaultMerger);
    }

    public AccessibilityKey(String label, boolean isMerged, Function2 merger) {
        this(label, merger);
        this.isMerged = isMerged;
    }

    /**
     * The int argument is not read; this form only sets isMerged to true.
     */
    public AccessibilityKey(String label, int unused) {
        this(label);
        this.isMerged = true;
    }

    public AccessibilityKey(String label, Function2 merger) {
        this.label = label;
        this.merger = merger;
    }

    @Override
    public final String toString() {
        return "AccessibilityKey: " + this.label;
    }
}
