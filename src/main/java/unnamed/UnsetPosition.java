/*
 * SentinelBase subclass whose shared UNSET instance is built with value -1.
 */
package unnamed;

public final class UnsetPosition extends SentinelBase {
    public static final UnsetPosition UNSET = new UnsetPosition(-1);

    public UnsetPosition(int value) {
        super(value);
    }
}
