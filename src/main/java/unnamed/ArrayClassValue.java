/*
 * Value object for an array class reference: an element class name nested inside a given number of
 * array levels. The constructor rejects non-positive dimensions and builds a display name once,
 * which toString returns. Equality and hashing use only the element name and the dimension count,
 * so equal values hash alike.
 */
package unnamed;

public final class ArrayClassValue extends ConstantClassValue {
    public final String elementClassName;
    public final int dimensions;
    public final String name;

    public ArrayClassValue(String elementClassName, int dimensions) {
        super();
        this.elementClassName = elementClassName;
        this.dimensions = dimensions;
        // Zero or negative dimensions are refused through Checks.failArgument, and no name is
        // built.
        if (dimensions <= 0) {
            Checks.failArgument("ArrayKClassValue must have at least one dimension. For regular X::class argument, use KClassValue.");
            throw null;
        } else {
            StringBuilder builder = new StringBuilder();
            builder.append("ArrayKClassValue(");
            int i = 0;

            // Appends one opening wrapper per level, then the element name, then the same number
            // of closing brackets; for element Foo with 2 dimensions this yields
            // ArrayKClassValue(kotlin/Array<kotlin/Array<Foo>>).
            for (int count = dimensions; i < count; ++i) {
                builder.append("kotlin/Array<");
            }

            builder.append(this.elementClassName);

            for (int i1 = 0; i1 < this.dimensions; ++i1) {
                builder.append(">");
            }

            builder.append(")");
            this.name = builder.toString();
        }
    }

    @Override
    public String toString() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ArrayClassValue)) {
            return false;
        } else {
            ArrayClassValue value = (ArrayClassValue) other;
            if (!ObjectsUtil.areEqual(this.elementClassName, value.elementClassName)) {
                return false;
            } else {
                return this.dimensions == value.dimensions;
            }
        }
    }

    @Override
    public int hashCode() {
        return this.elementClassName.hashCode() * 31 + Integer.hashCode(this.dimensions);
    }
}
