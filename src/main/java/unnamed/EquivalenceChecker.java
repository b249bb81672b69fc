/*
 * Compares type references under the default type refiner. The overriding isSubtype checks the
 * unwrapped types for equality with a non-relaxed checker state. isSubtypeRelaxed builds a relaxed
 * state and runs a subtype check instead.
 */
package unnamed;

public final class EquivalenceChecker implements TypeMatcher {
    public final TypeRefiner typeSystem;
    public final TypeOverridingChecker typeChecker;

    public EquivalenceChecker() {
        TypeRefiner typeSystem = TypeRefiner.DEFAULT;
        this.typeSystem = typeSystem;

        TypeOverridingChecker checker = new TypeOverridingChecker(TypeOverridingChecker.DEFAULT_RULE);
        this.typeChecker = checker;
    }

    @Override
    public final boolean isSubtype(TypeRef t, TypeRef u) {
        // A fresh checker state is built on every call. The first argument is false here and true
        // in the relaxed variant.
        TypeCheckerState createClassicTypeCheckerState = TypeCheckerStates.create(false, null, this.typeSystem, 6);
        TypeElement aTypeElement = t.unwrapped();
        TypeElement bTypeElement = u.unwrapped();

        return TypeCheckerCore.equalTypes(createClassicTypeCheckerState, aTypeElement, bTypeElement);
    }

    public final boolean isSubtypeRelaxed(TypeRef a, TypeRef b) {
        TypeCheckerState relaxed = TypeCheckerStates.create(true, null, this.typeSystem, 6);

        TypeElement aType = a.unwrapped();
        TypeElement bType = b.unwrapped();

        // The same unwrapped instance on both sides short-circuits to true without building a
        // subtype query.
        if (aType == bType) return true;

        TypeSystemContext ctx = relaxed.context;
        return TypeCheckerCore.INSTANCE.isSubtypeOf(relaxed, ctx, aType, bType);
    }
}
