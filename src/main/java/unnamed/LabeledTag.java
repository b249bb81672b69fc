/*
 * Stores a label string and passes the fixed value 24 to MathUtils.
 */
package unnamed;

/**
 * Tag label container.
 */
public final class LabeledTag extends MathUtils {
    public final String label;

    public LabeledTag(String label) {
        super(24);
        this.label = label;
    }
}
