/*
 * Wraps another type parameter declaration and forwards nearly every query to it, changing only
 * three answers. The container is the one given at construction, the index is shifted by a fixed
 * offset, and isCapturedFromOuter is always true. toString appends a marker to the delegate's
 * text. Getters that follow a delegate call with getClass() use it only as a null check, so a null
 * from the delegate throws NullPointerException instead of being passed on.
 */
package unnamed;

import java.util.List;

public final class InnerCopyTypeParameter
implements TypeParameterDecl {
    public final TypeParameterDecl delegate;
    public final DeclarationContainer containingDeclaration;
    public final int indexOffset;

    @Override
    public final TypeParameterDecl getOriginal() {
        return this.delegate.getOriginal();
    }

    public InnerCopyTypeParameter(TypeParameterDecl delegate, DeclarationContainer container, int n) {
        this.delegate = delegate;
        this.containingDeclaration = container;
        this.indexOffset = n;
    }

    @Override
    public final StorageContext getStorageContext() {
        StorageContext storage = this.delegate.getStorageContext();
        storage.getClass();
        return storage;
    }

    @Override
    public final boolean isCapturedFromOuter() {
        return true;
    }

    @Override
    public final DefaultTypeRef getDefaultType() {
        DefaultTypeRef defaultType = this.delegate.getDefaultType();
        defaultType.getClass();
        return defaultType;
    }

    @Override
    public final Object accept(DeclarationVisitor visitor, Object object) {
        return this.delegate.accept(visitor, object);
    }

    /**
     * Returns the delegate's original, which is the same object getOriginal returns, not this
     * wrapper.
     */
    @Override
    public final ClassifierDecl getOriginalClassifier() {
        return this.delegate.getOriginal();
    }

    @Override
    public final TypeConstructorRef getTypeConstructor() {
        TypeConstructorRef typeConstructor = this.delegate.getTypeConstructor();
        typeConstructor.getClass();
        return typeConstructor;
    }

    @Override
    public final VarianceKind getVariance() {
        VarianceKind variance = this.delegate.getVariance();
        variance.getClass();
        return variance;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return this.delegate.getAnnotations();
    }

    /**
     * Shifts the delegate's position by indexOffset; for example, a delegate index of 1 with an
     * offset of 2 gives 3.
     */
    @Override
    public final int getIndex() {
        return this.delegate.getIndex() + this.indexOffset;
    }

    @Override
    public final DeclName getName() {
        DeclName name = this.delegate.getName();
        name.getClass();
        return name;
    }

    @Override
    public final List getUpperBounds() {
        List list = this.delegate.getUpperBounds();
        list.getClass();
        return list;
    }

    /**
     * Unlike the other getters, this one does not consult the delegate, so the wrapper reports the
     * container it was built with.
     */
    @Override
    public final DeclarationOwner getContainer() {
        return this.containingDeclaration;
    }

    @Override
    public final boolean isReified() {
        return this.delegate.isReified();
    }

    @Override
    public final SourceElementRef getSource() {
        SourceElementRef source = this.delegate.getSource();
        source.getClass();
        return source;
    }

    @Override
    public final String toString() {
        return this.delegate + "[inner-copy]";
    }
}
