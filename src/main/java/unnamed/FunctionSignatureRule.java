/*
 * Checks a function's value parameters against one of two rules chosen by kind and reports the
 * matching description. Kind 0 (propertyParamRule) accepts the function only when a KProperty type
 * built from a resolved descriptor is a subtype of its second parameter's type. Any other kind,
 * such as 1 for varargsDefaultRule, rejects functions whose parameters declare default values or
 * vararg element types. format hands both kinds to RuleRenderer.render with this rule.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class FunctionSignatureRule implements SignatureRule {

    public static final FunctionSignatureRule propertyParamRule = new FunctionSignatureRule(0);
    public static final FunctionSignatureRule varargsDefaultRule = new FunctionSignatureRule(1);

    public final int kind;

    public FunctionSignatureRule(int paramCount) {
        kind = paramCount;
    }

    @Override
    public final String format(final FunctionNode function) {
        int count = this.kind;

        switch (count) {
            case 0:
                return RuleRenderer.render(this, function);
            default:
                return RuleRenderer.render(this, function);
        }
    }

    @Override
    public final boolean check(FunctionNode function) {
        boolean result = false;
        int paramCount = this.kind;

        switch (paramCount) {

            default:

                // Returns true for no parameters or when none declares a default value or vararg
                // element type; the first that does returns false, so (a, b = 1) fails at b.
                List<ValueParameter> param = function.getValueParameters();
                param.getClass();

                if (!param.isEmpty()) {
                    Iterator<ValueParameter> parameter = param.iterator();

                    do {
                        if (!parameter.hasNext()) {
                            return true;
                        }

                        final ValueParameter valueParameter = parameter.next();
                        valueParameter.getClass();

                        if (!DescriptorUtils.declaresDefaultValue(valueParameter)
                                && valueParameter.varargElementType == null) {
                            continue;
                        }

                        return result;

                    }
                    while (true);


                } else {
                    return true;
                }

            case 0:
                // Needs at least two value parameters, since List.get(1) throws
                // IndexOutOfBoundsException on a shorter list.
                ValueParameter extensionReceiver = (ValueParameter) function.getValueParameters().get(1);

                ClassName kProperty = StandardNames.K_PROPERTY;
                extensionReceiver.getClass();
                int typeArgumentsCount = DescriptorUtils.DEFAULT_INDEX;
                ClassDescriptor descriptor = FlorisApplication.getClassDescriptor(extensionReceiver);
                descriptor.getClass();
                kProperty.getClass();
                PropertyDescriptor propertyDescriptor = GeneralUtils.resolveProperty(descriptor, SpecialNames.RECEIVER);
                SimpleType kPropertyType;

                // An unresolved property descriptor leaves kPropertyType null, so the check
                // returns false without looking at the parameter type.
                if (propertyDescriptor == null) {
                    kPropertyType = null;
                } else {
                    SubstitutionContext.Companion.getClass();
                    SubstitutionContext substitutionContext = SubstitutionContext.EMPTY;
                    List params = propertyDescriptor.getTypeInfo().getParameters();
                    params.getClass();
                    Object first = CollectionOpsKt.first(params);
                    first.getClass();
                    TypeParameter typeParameter = (TypeParameter) first;
                    // The type is built with an empty substitution context and a single projection
                    // of the type parameter taken from the descriptor's parameter list.
                    kPropertyType = CharClassKt.createType(substitutionContext, propertyDescriptor,
                            ArrayIterablesKt.listOf(new TypeProjectionImpl(typeParameter)));
                }

                if (kPropertyType != null) {
                    KotlinType type = extensionReceiver.getType();
                    type.getClass();
                    // The rule holds when the built KProperty type is a subtype of the parameter
                    // type, so the parameter may be KProperty<*> or one of its supertypes.
                    result = ToastUtil.isSubtype(kPropertyType, PreferenceStore.makeNullableAsSpecified(type, false));
                }

                return result;
        }
    }

    @Override
    public final String getDescription() {

        switch (this.kind) {
            default:
                return "should not have varargs or parameters with default values";
            case 0:
                return "second parameter must be of type KProperty<*> or its supertype";
        }
    }
}
