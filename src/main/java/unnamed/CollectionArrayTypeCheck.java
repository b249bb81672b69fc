/*
 * Resolves a class through the resolver's lookup: caseIndex 0 looks up the COLLECTION child of the
 * descriptor and any other index looks up its "Array" child.
 */
package unnamed;

public final class CollectionArrayTypeCheck implements Thunk {
    public final int caseIndex;
    public final TypeResolver resolver;
    public final NamePath typeDescriptor;

    public CollectionArrayTypeCheck(TypeResolver resolver, NamePath typeDescriptor, int caseIndex) {
        this.caseIndex = caseIndex;
        this.resolver = resolver;
        this.typeDescriptor = typeDescriptor;
    }

    @Override
    public final Object invoke() {
        int i = this.caseIndex;
        NamePath typeDescriptor = this.typeDescriptor;
        TypeResolver resolver = this.resolver;
        switch (i) {
            case 0:
                // requireFound receives the lookup result with a label naming the class looked
                // for.
                return TextChecks.requireFound(resolver.classLookup().find(typeDescriptor.child(KnownNames.COLLECTION), resolver), "Collection");
            default:
                return TextChecks.requireFound(resolver.classLookup().find(typeDescriptor.childNamed("Array"), resolver), "Array");
        }
    }
}
