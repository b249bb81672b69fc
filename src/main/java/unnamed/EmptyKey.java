/*
 * Key type whose instances all equal one another and hash to 0. Its static block calls
 * AudioConstants.of for 0, 1 and 2 once, at class initialization, after EMPTY exists.
 */
package unnamed;

public final class EmptyKey {
    public static final EmptyKey EMPTY = new EmptyKey();

    static {
        AudioConstants.of(0);
        AudioConstants.of(1);
        AudioConstants.of(2);
    }

    public EmptyKey() {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof EmptyKey;
        }
    }

    @Override
    public final int hashCode() {
        return 0;
    }
}
