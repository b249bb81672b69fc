/*
 * A one-argument function whose behavior is chosen by an integer kind. Depending on kind, it
 * returns an empty value, tests a callable declaration against a map of built-in signatures, runs
 * a lazy holder's initializer, passes a declaration through, annotates a Spliterator signature on
 * a class builder, or tests a name against the root name.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class KindDispatchFunction implements Function1 {
    public final int kind;

    public KindDispatchFunction(Object value, int kind) {
        this.kind = kind;
    }

    public KindDispatchFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        boolean z = true;
        switch (kind) {
            case 0: 
                ((Holder)param).getClass();
                return EmptyValues.EMPTY;
            case 1: CallableDeclaration descriptor = (CallableDeclaration)param;
                // Kind 1 yields true only when the declaration's kind is 1 and its container, cast
                // to ClassDeclaration, has a class id listed in BuiltInSignatures.MAP; every other
                // case yields false.
                if (descriptor.getKind() == 1) {
                    Declaration container = descriptor.getContainer();
                    container.getClass();
                    ClassDeclaration classDeclaration = (ClassDeclaration)container;
                    String prefix = BuiltInSignatures.PREFIX;

                    if (!BuiltInSignatures.MAP.containsKey(ClassIds.classIdOf(classDeclaration))) {
                        z = false;
                    }
                } else {
                    z = false;
                }
                return z;
            case 2: return ((LazyHolder)param).initializer.invoke();
            case 3: return (CallableDeclaration)param;
            case 4: return (CallableDeclaration)param;
            case 5: ClassBuilder builder = (ClassBuilder)param;
                builder.getClass();
                String signature = "java/util/".concat("Spliterator");
                // Both qualifier slots receive the same NON_NULL attribute before
                // java/util/Spliterator is annotated on the builder, which then yields Unit.
                TypeQualifier[] qualifiers = new TypeQualifier[2];
                qualifiers[1] = qualifiers[0] = Attributes.NON_NULL;
                builder.annotate(signature, qualifiers);
                return Unit.INSTANCE;
            default:
                Boolean bol;
                Point2 name = (Point2)param;
                // A null name is reported through NullChecks and yields null instead of a Boolean;
                // any other name yields true unless it equals Names.ROOT.
                if (name != null) {
                    bol = !name.equals(Names.ROOT);
                } else {
                    NullChecks.reportNullArgument("Argument for @NotNull parameter 'name' of kotlin/reflect/jvm/internal/impl/types/TypeSubstitutor$1.invoke must not be null");
                    bol = null;
                }
                return bol;
        }
    }
}
