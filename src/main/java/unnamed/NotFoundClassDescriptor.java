/*
 * Class descriptor for a class that could not be found: a final CLASS with default visibility, no
 * constructors, empty scopes and no annotations. Every is-flag is false except isInner, which is
 * given by the caller. The constructor creates typeParametersCount invariant type parameters named
 * T0, T1 and so on. It also builds a ClassTypeConstructor whose only supertype is the module's
 * built-in Any type. toString marks the name as not found.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class NotFoundClassDescriptor extends ClassDescriptorBase {
    public final boolean isInner;
    public final ArrayList typeParameters;
    public final ClassTypeConstructor typeConstructor;

    /**
     * @param typeParametersCount number of type parameters named T0, T1, ... to create
     */
    public NotFoundClassDescriptor(StorageManager storageManager, DeclarationContainer container, DeclarationName name, boolean isInner, int typeParametersCount) {
        super(storageManager, container, name, SourceElement.NONE);
        this.isInner = isInner;

        // Indices run from 0 up to, but not including, the count. A count of 2 yields T0 and T1,
        // and a count of 0 yields no parameters.
        IndexRange indices = MiscHelpers.intRangeUntil(0, typeParametersCount);
        ArrayList tmpList = new ArrayList(CollectionSizes.sizeOrDefault(indices, 10));

        // The iterator must be both a StepIntIterator, for the hasNext field, and a
        // PrimitiveIntIterator, for nextInt, or a cast fails.
        for (Iterator iterator = indices.iterator(); ((StepIntIterator) iterator).hasNext; ) {
            int element = ((PrimitiveIntIterator) iterator).nextInt();
            // Each parameter's index matches both its position in the list and the digit in its
            // name.
            tmpList.add(TypeParameterFactory.create(this, Variance.INVARIANT, DeclarationName.identifier("T" + element), element, storageManager));
        }
        typeParameters = tmpList;
        ClassTypeConstructor result;
        // This runs after typeParameters is assigned, so anything collectTypeArguments reads from
        // this descriptor sees the full list.
        List list = MiscHelpers.collectTypeArguments(this);
        int marker = DescriptorDefaults.MARKER;
        ModuleInfo module = DescriptorUtils.getModule(this);
        // The built-ins are looked up through the module that owns this descriptor.
        Collection supertypes = (Collection) ListUtils.listOf(module.getBuiltIns().getAnyType());
        result = new ClassTypeConstructor(this, list, supertypes, storageManager);
        typeConstructor = result;
    }

    @Override
    public final Collection getConstructors() {
        // Reports no constructors, and getPrimaryConstructor returns null to match.
        return EmptyStringSet.INSTANCE;
    }

    @Override
    public final List getTypeParameters() {
        return typeParameters;
    }

    @Override
    public final ClassKind getKind() {
        return ClassKind.CLASS;
    }

    @Override
    public final MemberScope getStaticScope() {
        return EmptyScope.INSTANCE;
    }

    @Override
    public final Modality getModality() {
        return Modality.FINAL;
    }

    @Override
    public final Visibility getVisibility() {
        return Visibilities.DEFAULT;
    }

    @Override
    public final boolean isInner() {
        return isInner;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return typeConstructor;
    }

    @Override
    public final boolean isCompanion() {
        return false;
    }

    @Override
    public final boolean isData() {
        return false;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final boolean isExternal() {
        return false;
    }

    @Override
    public final boolean isActual() {
        return false;
    }

    @Override
    public final boolean isFun() {
        return false;
    }

    @Override
    public final ClassConstructor getPrimaryConstructor() {
        return null;
    }

    @Override
    public final MemberScope getMemberScope(TypeRefiner kotlinTypeRefiner) {
        // The refiner is ignored: member lookups always get the empty scope.
        return EmptyScope.INSTANCE;
    }

    @Override
    public final ValueClassRepresentation getValueClassRepresentation() {
        return null;
    }

    @Override
    public final boolean isValue() {
        return false;
    }

    @Override
    public final Annotations getAnnotations() {
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public final String toString() {
        return "class " + getName() + " (not found)";
    }

    @Override
    public final boolean isExpect() {
        return false;
    }
}
