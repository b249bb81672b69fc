/*
 * Type parameter descriptor backed by a reflected Java type variable. The name comes from the
 * variable, variance is always invariant, and n gives its position. computeUpperBounds turns the
 * reflected bounds into resolved types through the context's type resolver. substituteBounds runs
 * each bound through signature enhancement and keeps the original bound when enhancement does not
 * apply.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public final class JavaTypeParameter extends BaseTypeParameters
{
    public final ResolverContext context;
    public final ReflectTypeParameter javaTypeParameter;

    public JavaTypeParameter(final ResolverContext context, final ReflectTypeParameter javaTypeParameter, final int n, final ContainingDeclaration containingDeclaration) {
        super(((ResolverComponents)context.components).storageManager, containingDeclaration, new LazyAnnotations(context, javaTypeParameter, false), Identifier.of(javaTypeParameter.typeVariable.getName()), TypeVariance.INVARIANT, false, n, ((ResolverComponents)context.components).sourceFactory);
        this.context = context;
        this.javaTypeParameter = javaTypeParameter;
    }

    @Override
    public final List computeUpperBounds() {
        final Type[] bounds = this.javaTypeParameter.typeVariable.getBounds();
        // Each reflected bound is wrapped as a ReflectType, keeping declaration order.
        final ArrayList c = new ArrayList<>(bounds.length);
        List t = c;
        for (final Type type : bounds) {
            c.add(new ReflectType(type));
        }
        final ReflectType single = (ReflectType)CollectionOpsKt.singleOrNull(t);
        // a single bound of Object means the parameter has no explicit bound
        if (ObjectsUtil.areEqual(single != null ? single.reflectType : null, Object.class)) {
            t = EmptyIterable.INSTANCE;
        }
        final ResolverContext context = this.context;
        // With no bounds left, for example for <T> whose only bound is Object, the result is a
        // single flexible type that ranges from Any to nullable Any from the module's built-ins.
        if (t.isEmpty()) {
            return ArrayIterablesKt.listOf(CharClassKt.flexibleType(((ResolverComponents)context.components).module.getBuiltIns().getAnyType(), ((ResolverComponents)context.components).module.getBuiltIns().getNullableAnyType()));
        }
        final ArrayList list2 = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(t, 10));
        for (final ReflectType bound : (List<ReflectType>)t) {
            // Each bound is converted with COMMON attributes tied to this parameter; <T extends
            // Number & Runnable> gives two converted types in that order.
            list2.add(((TypeResolver)context.typeResolver).transformJavaType(bound, JavaTypeAttributes.toAttributes(InheritanceKind.COMMON, false, this, 3)));
        }
        return list2;
    }

    @Override
    public final List substituteBounds(final List list) {
        final ResolverContext context = this.context;
        final SignatureEnhancement r = ((ResolverComponents)context.components).signatureEnhancement;
        final ArrayList list2 = new ArrayList<>(CollectionSizeKt.collectionSizeOrDefault(list, 10));
        for (final TypeExpression type : (List<TypeExpression>)list) {
            TypeExpression enhanced;
            // A bound stays as it is when TypeUtils.contains matches the BOUNDS predicate or when
            // enhancement returns null; otherwise the enhanced type replaces it, so the output has
            // the same length and order as the input.
            if (TypeUtils.contains(type, TypePredicate.BOUNDS, null)
                || (enhanced = r.enhance(new EnhancementContext(this, false, context, ApplicabilityTarget.TYPE_PARAMETER_BOUNDS, false), type, EmptyIterable.INSTANCE, null, false)) == null) {
                enhanced = type;
            }
            list2.add(enhanced);
        }
        return list2;
    }
}
