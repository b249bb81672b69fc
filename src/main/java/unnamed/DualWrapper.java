/*
 * Holds an immutable pair of flexible types in which the first part serves as the lower bound.
 * Nullability changes apply to both parts, substitution rewrites only the first, and copying or
 * converting returns a fresh pair with the same two parts.
 */
package unnamed;

import java.util.Objects;

public final class DualWrapper extends TypeWrapper {
    public final FlexibleType first;
    public final FlexibleType second;

    public DualWrapper(FlexibleType first, FlexibleType second) {
        super();
        // Both parts must be non-null at construction, so the other methods use them without
        // further checks.
        this.first = Objects.requireNonNull(first);
        this.second = Objects.requireNonNull(second);
    }

    @Override
    public final TypeElement toElement(TypeContext context) {
        // Conversion goes through copy, so the resulting element is a new pair and the context is
        // only null-checked.
        return copy(context);
    }

    @Override
    public final FlexibleType withNullability(boolean isNullable) {
        return withNullable(isNullable);
    }

    @Override
    public final FlexibleType substitute(TypeSubstitutor substitutor) {
        Objects.requireNonNull(substitutor);
        // The second part passes through unsubstituted, so a substitution never reaches it.
        return new DualWrapper(this.first.substitute(substitutor), this.second);
    }

    @Override
    public final FlexibleType getLowerBound() {
        return this.first;
    }

    @Override
    public final FlexibleType copyWith(TypeContext context) {
        return copy(context);
    }

    @Override
    public final TypeWrapper replaceFirst(FlexibleType newFirst) {
        // A null newFirst is rejected by the constructor's check.
        return new DualWrapper(newFirst, this.second);
    }

    @Override
    public final DualWrapper withNullable(boolean isNullable) {
        return new DualWrapper(this.first.withNullability(isNullable), this.second.withNullability(isNullable));
    }

    // The context is only null-checked; both parts are kept unchanged.
    @Override
    public final DualWrapper copy(TypeContext context) {
        Objects.requireNonNull(context);
        return new DualWrapper(
                Objects.requireNonNull(this.first),
                Objects.requireNonNull(this.second)
        );
    }
}
