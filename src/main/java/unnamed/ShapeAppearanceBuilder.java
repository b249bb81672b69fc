/*
 * Collects four corner treatments, four corner sizes and four edge values, then copies them into a
 * new ShapeAppearanceModel in build. The no-argument constructor fills every slot with a fresh
 * default: a CornerTreatmentImpl, an AbsoluteCornerSize of 0, or a PreferencesSerializer made with
 * 0. build copies references rather than objects, so the model and the builder share the same
 * instances. The same builder can be built again after further changes.
 */
package unnamed;

public final class ShapeAppearanceBuilder {
    public LazyFactory topLeftCorner;
    public LazyFactory topRightCorner;
    public LazyFactory bottomRightCorner;
    public LazyFactory bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public PreferencesSerializer topLeftEdge;
    public PreferencesSerializer topRightEdge;
    public PreferencesSerializer bottomRightEdge;
    public PreferencesSerializer bottomLeftEdge;

    /**
     * Every slot gets its own instance, so replacing one field never changes another.
     */
    public ShapeAppearanceBuilder() {
        this.topLeftCorner = new CornerTreatmentImpl();
        this.topRightCorner = new CornerTreatmentImpl();
        this.bottomRightCorner = new CornerTreatmentImpl();
        this.bottomLeftCorner = new CornerTreatmentImpl();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0f);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0f);
        this.topLeftEdge = new PreferencesSerializer(0);
        this.topRightEdge = new PreferencesSerializer(0);
        this.bottomRightEdge = new PreferencesSerializer(0);
        this.bottomLeftEdge = new PreferencesSerializer(0);
    }

    public final ShapeAppearanceModel build() {
        PreferencesSerializer preferencesSerializer = this.topLeftEdge;
        PreferencesSerializer preferencesSerializer2 = this.topRightEdge;
        PreferencesSerializer preferencesSerializer3 = this.bottomRightEdge;
        PreferencesSerializer preferencesSerializer4 = this.bottomLeftEdge;
        // All twelve of the model's shape fields are overwritten next, so none of the values they
        // get from this constructor remain.
        ShapeAppearanceModel shapeAppearanceModel = new ShapeAppearanceModel(0);
        shapeAppearanceModel.topLeftCorner = this.topLeftCorner;
        shapeAppearanceModel.topRightCorner = this.topRightCorner;
        shapeAppearanceModel.bottomRightCorner = this.bottomRightCorner;
        shapeAppearanceModel.bottomLeftCorner = this.bottomLeftCorner;
        shapeAppearanceModel.topLeftCornerSize = this.topLeftCornerSize;
        shapeAppearanceModel.topRightCornerSize = this.topRightCornerSize;
        shapeAppearanceModel.bottomRightCornerSize = this.bottomRightCornerSize;
        shapeAppearanceModel.bottomLeftCornerSize = this.bottomLeftCornerSize;
        shapeAppearanceModel.topLeftEdge = preferencesSerializer;
        shapeAppearanceModel.topRightEdge = preferencesSerializer2;
        shapeAppearanceModel.bottomRightEdge = preferencesSerializer3;
        shapeAppearanceModel.bottomLeftEdge = preferencesSerializer4;
        return shapeAppearanceModel;
    }

    // Leaves every field unset.
    public ShapeAppearanceBuilder(int unused) {
    }
}
