/*
 * Holds a ProjectedType and prints it as CapturedType(type); the constructor leaves the public
 * bounds list null.
 */
package unnamed;

import java.util.ArrayList;

public final class CapturedType implements TypeAlias {
    public ArrayList bounds;

    public final ProjectedType type;

    public CapturedType(ProjectedType projectedType) {
        this.type = projectedType;
    }

    @Override
    public final String toString() {
        return "CapturedType(" + this.type + ')';
    }
}
