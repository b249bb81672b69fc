/*
 * Holds two shared TypeValue constants built when the class loads, and fails early if either
 * TypeConstants value is null.
 */
package unnamed;

import java.util.Objects;

public abstract class TypeHolder {

    public static final TypeValue primary;

    public static final TypeValue secondary;

    static {
        primary = new TypeValue(Objects.requireNonNull(TypeConstants.PRIMARY));
        secondary = new TypeValue(Objects.requireNonNull(TypeConstants.SECONDARY));
    }

}
