/*
 * Describes a class type parameter read from a serialized proto message. The constructor takes the
 * name from the context's string table and the variance from the proto's direction. computeBounds
 * builds the bounds on demand by resolving each bound entry of the proto through the context's
 * resolver. Annotations come from an AnnotationCollection built over a supplier tied to this
 * instance.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ClassTypeParameters extends BaseTypeParameters {
    public final TrafficFilterMessage typeParameterProto;
    public final AnnotationCollection annotationsLazy;
    public final OuterContext outerContext;

    @Override
    public final Annotations getAnnotations() {
        return this.annotationsLazy;
    }

    @Override
    public final List computeBounds() {
        final OuterContext context = this.outerContext;

        final SeekPointList pointList = (SeekPointList) context.pointList;
        // Bound entries are looked up from the proto through the context's point list, and their
        // order is kept in the result.
        final List points = SeekPointUtils.pointsOf(this.typeParameterProto, pointList);
        if (points.isEmpty()) {
            // With no declared bounds, the parameter gets exactly one bound: the default type of
            // its declared scope.
            return ArrayIterablesKt.listOf(DescriptorUtils.getDeclaredScope(this).defaultType());
        } else {
            final PointResolver resolver = (PointResolver) context.resolver;

            ArrayList bounds = new ArrayList<>(CollectionSizeKt.sizeOrDefault(points, 10));
            Iterator iterator = points.iterator();

            SeekPoint currentPoint = null;
            Object bound = null;
            while (iterator.hasNext()) {
                currentPoint = (SeekPoint) iterator.next();
                // Each point is resolved on its own; if the resolver throws, the exception
                // propagates and no partial list is returned.
                bound = resolver.resolve(currentPoint);

                bounds.add(bound);
            }

            return bounds;
        }
    }

    public ClassTypeParameters(OuterContext context, TrafficFilterMessage proto, int index) {
        SymbolScope scope = (SymbolScope) ((ScopeContainer) context.scopeContainer).scope;
        ClassContainer container = (ClassContainer) context.container;
        AnnotationSet annotations = AnnotationConstants.EMPTY;
        ResourceString name = MiscHelpers.getResourceString((StringTable) context.stringTable, proto.limit);
        Direction direction = proto.direction;
        TypeVariance variance;
        // Map the proto's direction onto the descriptor's variance
        switch (direction.ordinal()) {
            case 0:
                variance = TypeVariance.IN_VARIANCE;
                break;
            case 1:
                variance = TypeVariance.OUT_VARIANCE;
                break;
            case 2:
                variance = TypeVariance.INVARIANT;
                break;
            default:
                Logger2.noMatch();
                // An unknown direction ordinal first runs Logger2.noMatch, then ends construction
                // with a NullPointerException from throw null.
                throw null;
        }

        super(scope, container, annotations, name, variance, proto.enabled, index, FontSpec.NONE);
        this.outerContext = context;
        this.typeParameterProto = proto;
        this.annotationsLazy = new AnnotationCollection(scope, new FunctionSupplier(this, 19));
    }
}
