/*
 * Type wrapper that holds a left and a right FlexibleType and forwards arguments, attributes,
 * constructor, nullability and scope to whichever one the subclass returns from delegate().
 */
package unnamed;

import java.util.List;

public abstract class DelegatingType extends TypeElement implements SimpleType {

    public final FlexibleType left;
    public final FlexibleType right;

    public DelegatingType(FlexibleType left, FlexibleType right) {
        // The getClass calls throw NullPointerException for a null left or right before either
        // field is set.
        left.getClass();
        right.getClass();
        this.left = left;
        this.right = right;
    }

    public abstract FlexibleType delegate();

    public abstract String formatPair(TypeRenderer renderer, TypeRenderer renderer2);

    @Override
    public final List getArguments() {
        return delegate().getArguments();
    }

    @Override
    public final TypeAttributes getAttributes() {
        return delegate().getAttributes();
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return delegate().getTypeConstructor();
    }

    @Override
    public final boolean isNullable() {
        return delegate().isNullable();
    }

    @Override
    public String toString() {
        // Unlike the other members, toString renders this wrapper itself through the default
        // renderer instead of forwarding to delegate().
        return TypeRenderer.DEFAULT.render(this);
    }

    @Override
    public TypeScope getScope() {
        return delegate().getScope();
    }
}
