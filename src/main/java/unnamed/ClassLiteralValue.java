/*
 * Represents a class-literal constant and computes its type as the built-in class found under
 * KnownNames.KCLASS, with one type argument. The stored value is either a local class reference
 * that already carries a type, or a normal reference holding a class id and an array depth. For a
 * normal reference the class is resolved across modules, its type arguments are replaced with
 * stars, and the result is wrapped once per array dimension. A class that cannot be resolved
 * becomes an error type.
 */
package unnamed;

public final class ClassLiteralValue extends ConstantValueBase {
	public ClassLiteralValue(ClassIdentifier classId, int arrayDimensions) {
		// Wraps the id and array depth so that getType takes the normal-reference path.
		super(new NormalClassRef(new ClassLiteral(classId, arrayDimensions)));
	}

	@Override
	public final TypeRef getType(ModuleDesc module) {
		module.getClass();
		TypeAttrs.Companion.getClass();
		TypeAttrs attributes = TypeAttrs.EMPTY;
		BuiltInsSet builtIns = module.getBuiltIns();
		builtIns.getClass();
		ClassDesc kClass = builtIns.findBuiltInClass(KnownNames.KCLASS.toSafe());
		Object value = this.value;
		ClassRefValue ref = (ClassRefValue)value;
		ClassIdentifier classId;
		int arrayDimensions;
		TypeRef argumentType;
		// A local class reference supplies its type directly, with no lookup or array wrapping.
		if (ref instanceof LocalClassRef) {
			argumentType = ((LocalClassRef)value).type;
		} else {
			// Any reference of another kind is reported through Failures.fail().
			if (!(ref instanceof NormalClassRef)) {
				Failures.fail();
				return null;
			}

			ClassLiteral literal = ((NormalClassRef)value).value;
			classId = literal.classId;
			arrayDimensions = literal.arrayDimensions;
			ClassDesc descriptor = ResourceUtil.findClassAcrossModules(module, classId);
			// The error type records the class id and the dimension count as its two arguments.
			if (descriptor == null) {
				String[] args = new String[]{classId.toString(), String.valueOf(arrayDimensions)};
				argumentType = ErrorTypes.createErrorType(ErrorKind.UNRESOLVED_KCLASS_CONSTANT_VALUE, args);
			} else {
				PlainType defaultType = descriptor.getDefaultType();
				defaultType.getClass();
				WrappedType type = ToastUtil.replaceArgumentsWithStars(defaultType);

				// Each pass wraps the previous type in an array type. With two dimensions around a
				// class whose argument became a star, the result is an array of arrays of that
				// starred class.
				for(int i = 0; i < arrayDimensions; ++i) {
					type = module.getBuiltIns().getArrayType(type);
				}

				argumentType = type;
			}
		}

		// The result is a non-null type with the empty attribute set and argumentType as its only
		// argument.
		return CharClassKt.simpleNotNullType(attributes, kClass, ListFactory.listOf(new TypeArg(argumentType)));
	}

	public ClassLiteralValue(Object value) {
		super(value);
	}
}
