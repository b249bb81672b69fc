/*
 * Serves as the type constructor for a captured type projection. It exposes the projection, has no
 * parameters and no declaration descriptor, and cannot be denoted. It reads its built-ins from the
 * projected type's own constructor. Its single supertype depends on the projection's variance.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class CapturedTypeConstructor implements TypeConstructor {
    public SupertypeCache supertypeCache;
    public final TypeProjection projection;

    public CapturedTypeConstructor(TypeProjection projection) {
        // getClass acts as a null check, so a null projection fails at construction with
        // NullPointerException.
        projection.getClass();
        this.projection = projection;
        projection.getProjectionKind();
    }

    @Override
    public final SimpleType getBuiltIns() {
        SimpleType output = this.projection.getType().getConstructor().getBuiltIns();
        output.getClass();
        return output;
    }

    @Override
    public final Collection getSupertypes() {
        // An out-projection such as out T has T as its only supertype. Every other projection kind
        // falls back to the nullable Any type from the built-ins.
        KotlinType t = this.projection.getProjectionKind() == Variance.OUT_VARIANCE
                ? this.projection.getType()
                : getBuiltIns().getNullableAnyType();
        t.getClass();
        return ArrayIterablesKt.listOf(t);
    }

    @Override
    public final List getParameters() {
        return EmptyIterable.INSTANCE;
    }

    @Override
    public final TypeProjection getProjection() {
        return this.projection;
    }

    @Override
    public final ClassifierDescriptor getDeclarationDescriptor() {
        // Returning null matches isDenotable being false: no declared classifier backs this
        // constructor.
        return null;
    }

    @Override
    public final boolean isDenotable() {
        return false;
    }

    @Override
    public final String toString() {
        return "CapturedTypeConstructor(" + this.projection + ')';
    }
}
