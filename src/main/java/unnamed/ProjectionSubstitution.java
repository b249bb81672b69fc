/*
 * Replaces a ClassifierType by its own projection and returns null for any other type. A star
 * projection is swapped for an out-variance projection of the same projected type.
 */
package unnamed;

public final class ProjectionSubstitution extends TypeSubstitution {
    @Override // unnamed.TypeSubstitution
    public final TypeProjection substitute(TypeRef type) {
        type.getClass();
        ClassifierType classifierType = type instanceof ClassifierType ? (ClassifierType) type : null;
        if (classifierType == null) {
            return null;
        }
        if (!classifierType.projection().isStar()) {
            return classifierType.projection();
        }
        return new TypeProjectionImpl(classifierType.projection().getType(), Variance.OUT_VARIANCE);
    }
}
