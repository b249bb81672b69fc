/*
 * Defines a default mode of 0 and builds a companion object when the class loads.
 */
package unnamed;

public abstract class Constants {
    public static final int DEFAULT_MODE;

    static {
        DEFAULT_MODE = 0;
        new ConstantsCompanion(0);
    }
}
