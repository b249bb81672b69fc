/*
 * Style value whose shape is fixed in its constructor. equals and hashCode depend on that shape
 * alone, and getSize returns the shared DEFAULT_SHAPE codec for every instance.
 */
package unnamed;

public final class UnspecifiedValue implements StyleValue {
    public static final ValueCodecImpl DEFAULT_SHAPE = new ValueCodecImpl(10);
    public static final SpecMatcher SHAPE_FACTORY = LazyFactory.of(new SwitchValueFunction(27));
    public final ShapeSpec shape;

    public UnspecifiedValue() {
        // Each instance takes rectangleShape at construction, and that field is the only state
        // equals and hashCode compare.
        this.shape = PreconditionUtil.rectangleShape;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnspecifiedValue)) {
            return false;
        }
        UnspecifiedValue other = (UnspecifiedValue) obj;
        if (this.shape.equals(other.shape)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.shape.hashCode();
    }

    @Override
    public final ValueCodec getSize() {
        return DEFAULT_SHAPE;
    }

    @Override
    public final ShapeSpec getShape() {
        return this.shape;
    }

    @Override
    public final String toString() {
        return "SnyggRectangleShapeValue(shape=" + this.shape + ")";
    }
}
