/*
 * Immutable value describing how a callable is overridden: an optional receiver parameter, a
 * required type substitutor, an optional modality and five flags. copy builds a variant in which
 * each set mask bit takes that field from the original instead of from the passed argument.
 * equals, hashCode and toString cover all eight fields, so instances can serve as map keys.
 */
package unnamed;

public final class OverriddenStorage {

    public final Modality modality;
    public final boolean forceIsExternal;
    public final boolean forceIsOperator;
    public final boolean forceIsInfix;
    public final boolean forceIsInline;
    public final TypeSubstitutor typeSubstitutor;
    public final boolean isFakeOverride;
    public final ReceiverParameter instanceReceiverParameter;

    /**
     * Baseline: no receiver, the empty substitutor, no modality, and every flag false,
     * isFakeOverride included.
     */
    public static final OverriddenStorage DEFAULT = new OverriddenStorage(null, TypeSubstitutor.EMPTY, null, false, false, false, false, false);

    public OverriddenStorage(ReceiverParameter instanceReceiverParameter, TypeSubstitutor typeSubstitutor, Modality modality, boolean isFakeOverride, boolean forceIsExternal, boolean forceIsOperator, boolean forceIsInfix, boolean forceIsInline) {
        // A null substitutor fails here with NullPointerException; the other references may be
        // null.
        typeSubstitutor.getClass();
        this.instanceReceiverParameter = instanceReceiverParameter;
        this.typeSubstitutor = typeSubstitutor;
        this.modality = modality;
        this.isFakeOverride = isFakeOverride;
        this.forceIsExternal = forceIsExternal;
        this.forceIsOperator = forceIsOperator;
        this.forceIsInfix = forceIsInfix;
        this.forceIsInline = forceIsInline;
    }

    /**
     * Bit values: 1 receiver, 2 substitutor, 4 modality, 8 isFakeOverride, 16 external, 32
     * operator, 64 infix, 128 inline. Example: mask 10 (2 + 8) keeps the original's substitutor
     * and fake-override flag and takes the receiver, the modality and the four force flags from
     * the arguments.
     */
    public static OverriddenStorage copy(OverriddenStorage original, ReceiverParameter instanceReceiverParameter, TypeSubstitutor typeSubstitutor, Modality modality, boolean forceIsExternal, boolean forceIsOperator, boolean forceIsInfix, boolean forceIsInline, int mask) {
        if ((mask & 1) != 0) {
            instanceReceiverParameter = original.instanceReceiverParameter;
        }

        if ((mask & 2) != 0) {
            typeSubstitutor = original.typeSubstitutor;
        }

        if ((mask & 4) != 0) {
            modality = original.modality;
        }

        // Without the bit the copy is always marked as a fake override
        boolean isFakeOverride = true;
        if ((mask & 8) != 0) {
            isFakeOverride = original.isFakeOverride;
        }

        if ((mask & 16) != 0) {
            forceIsExternal = original.forceIsExternal;
        }

        if ((mask & 32) != 0) {
            forceIsOperator = original.forceIsOperator;
        }

        if ((mask & 64) != 0) {
            forceIsInfix = original.forceIsInfix;
        }

        if ((mask & 128) != 0) {
            forceIsInline = original.forceIsInline;
        }

        // Checked again after the mask is applied, so a null argument is allowed only when bit 2
        // supplies the original's substitutor.
        typeSubstitutor.getClass();
        OverriddenStorage copy = new OverriddenStorage(instanceReceiverParameter, typeSubstitutor, modality, isFakeOverride, forceIsExternal, forceIsOperator, forceIsInfix, forceIsInline);
        return copy;
    }

    @Override
    public final boolean equals(Object other) {

        // Receiver and substitutor are compared through ObjectsUtil.areEqual, modality by
        // reference and the five flags directly; the first mismatch returns false.
        if (this == other) {
            return true;
        } else if (!(other instanceof OverriddenStorage)) {
            return false;
        } else if (!ObjectsUtil.areEqual(this.instanceReceiverParameter, ((OverriddenStorage) other).instanceReceiverParameter)) {
            return false;
        } else if (!ObjectsUtil.areEqual(this.typeSubstitutor, ((OverriddenStorage) other).typeSubstitutor)) {
            return false;
        } else if (this.modality != ((OverriddenStorage) other).modality) {
            return false;
        } else if (this.isFakeOverride != ((OverriddenStorage) other).isFakeOverride) {
            return false;
        } else if (this.forceIsExternal != ((OverriddenStorage) other).forceIsExternal) {
            return false;
        } else if (this.forceIsOperator != ((OverriddenStorage) other).forceIsOperator) {
            return false;
        } else if (this.forceIsInfix != ((OverriddenStorage) other).forceIsInfix) {
            return false;
        } else {
            return this.forceIsInline == ((OverriddenStorage) other).forceIsInline;
        }
    }

    @Override
    public final int hashCode() {
        // Combines the fields in the same order as equals, with factor 31, counting a null
        // receiver or modality as 0, so equal instances hash alike. The first four flags are
        // folded in through HashUtil.addBoolean, and forceIsInline is added last via
        // Boolean.hashCode.
        int receiverHash = this.instanceReceiverParameter == null ? 0 : this.instanceReceiverParameter.hashCode();
        int result = (receiverHash * 31 + this.typeSubstitutor.hashCode()) * 31;
        Modality modality = this.modality;
        result = HashUtil.addBoolean(
                HashUtil.addBoolean(
                        HashUtil.addBoolean(
                                HashUtil.addBoolean((result + (modality == null ? 0 : modality.hashCode())) * 31, 31, this.isFakeOverride),
                                31,
                                this.forceIsExternal),
                        31, this.forceIsOperator),
                31, this.forceIsInfix);
        return Boolean.hashCode(this.forceIsInline) + result;
    }

    @Override
    public final String toString() {
        ReceiverParameter instanceReceiverParameter = this.instanceReceiverParameter;
        TypeSubstitutor typeSubstitutor = this.typeSubstitutor;
        Modality modality = this.modality;
        boolean isFakeOverride = this.isFakeOverride;
        boolean forceIsExternal = this.forceIsExternal;
        boolean forceIsOperator = this.forceIsOperator;
        boolean forceIsInfix = this.forceIsInfix;
        boolean forceIsInline = this.forceIsInline;
        // The printed label is KCallableOverriddenStorage rather than the class name, so logs show
        // that prefix.
        StringBuilder builder = new StringBuilder("KCallableOverriddenStorage(instanceReceiverParameter=");
        builder.append(instanceReceiverParameter);
        builder.append(", typeSubstitutor=");
        builder.append(typeSubstitutor);
        builder.append(", modality=");
        builder.append(modality);
        builder.append(", isFakeOverride=");
        builder.append(isFakeOverride);
        builder.append(", forceIsExternal=");
        builder.append(forceIsExternal);
        builder.append(", forceIsOperator=");
        builder.append(forceIsOperator);
        builder.append(", forceIsInfix=");
        builder.append(forceIsInfix);
        builder.append(", forceIsInline=");
        builder.append(forceIsInline);
        builder.append(")");
        return builder.toString();
    }

}
