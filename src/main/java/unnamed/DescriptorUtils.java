/*
 * Static helpers over descriptor objects. They reject null arguments by calling getClass(), find
 * identifiers, modules and scopes through DescriptorResolver, and narrow or unwrap descriptors by
 * type checks. getClassIdOrNull climbs the containment chain recursively: it builds an identifier
 * at the package level and appends each nested name on the way back down. The static initializer
 * sets DEFAULT_INDEX to 0 and calls Identifier.g on the literal "value", discarding the result.
 */
package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

public abstract class DescriptorUtils {
	public static final int DEFAULT_INDEX;

	public static final boolean isBooleanValue(ConstantValue value) {
		// The value is wrapped by ListFactory.O and passed with two helper objects to
		// SizeModifiers.w. The result must be non-null, since the getClass() call below throws
		// NullPointerException on null.
		Boolean result = SizeModifiers.w(ListFactory.O(value), ParseIntKt.f,
				BooleanConverter.a);
		result.getClass();
		return result.booleanValue();
	}

	public static CallableDescriptor transform(CallableDescriptor descriptor, Function1 predicate) {
		descriptor.getClass();
		// A new FlowOwner is made on every call and handed, together with predicate, to the marker
		// object. The cast assumes SizeModifiers.n yields a CallableDescriptor.
		FlowOwner holder = new FlowOwner();
		return (CallableDescriptor) SizeModifiers.n(ListFactory.O(descriptor),
				new MultiKindHelper(22),
				new SerializationConstructorMarker(holder, predicate));
	}

	public static final FqNameValue getOuterClassId(ContainerDescriptor container) {
		container.getClass();
		ClassifierHolder holder = DescriptorResolver.f(container);
		holder.getClass();
		// Only a holder whose d() is true yields an identifier through i(); any other holder gives
		// null.
		if (!holder.d()) {
			holder = null;
		}

		if (holder != null) {
			return holder.i();
		}

		return null;
	}

	public static final ClassDescriptor asClassDescriptor(ValueDeclaration declaration) {

		declaration.getClass();
		// Follows the declaration's type through W() and r() to its classifier. Any classifier
		// that is not a ClassDescriptor, including null, gives null.
		ClassifierDescriptor classifier = declaration.getType().W().r();
		ClassDescriptor result;
		if (classifier instanceof ClassDescriptor) {
			result = (ClassDescriptor) classifier;
		} else {
			result = null;
		}

		return result;
	}

	public static final DeclaredScope getDeclaredScope(DeclarationDescriptor descriptor) {
		descriptor.getClass();
		ModuleDescriptor module = DescriptorResolver.c(descriptor);
		module.getClass();
		return module.d();
	}

	public static final ClassIdentifier getClassIdOrNull(ClassifierDescriptor classifier) {

		// Example: for Inner nested in class Outer inside a package, the call on Inner recurses to
		// Outer. Outer's container is the package, so Outer gets an identifier from the fragment's
		// e and its own name, and d(name) then appends Inner. A null classifier, a null container
		// or a container of any other kind gives null.
		if (classifier != null) {
			DeclarationDescriptor container = classifier.getContainingDeclaration();
			if (container != null) {
				if (container instanceof PackageDescriptor) {
					return new ClassIdentifier(
							((PackageFragment) (PackageDescriptor) container).e,
							Objects.requireNonNull(classifier.getName()));
				}

				if (container instanceof ClassifierDeclaration) {
					ClassIdentifier outer = getClassIdOrNull((ClassifierDescriptor) container);
					if (outer != null) {
						Identifier name = classifier.getName();
						name.getClass();
						return outer.d(name);
					}
				}
			}
		}

		return null;
	}

	public static final FqNameValue getClassIdOf(DeclarationDescriptor descriptor) {
		descriptor.getClass();
		// A non-null result from DescriptorResolver.g is returned as is. Otherwise the identifier
		// is built by extending the containing declaration's holder with this descriptor's name.
		FqNameValue fqName = DescriptorResolver.g(descriptor);
		if (fqName != null) {
			return fqName;
		} else {
			return DescriptorResolver.f(descriptor.getContainingDeclaration()).a(descriptor.getName()).i();
		}
	}

	public static final void assertNotAbstract(ModuleDescriptor module) {
		module.getClass();
		// Returns quietly when the lookup with PaddingLayoutUtils.i finds nothing; any non-null
		// result reaches Assertions.c().
		if (module.m(PaddingLayoutUtils.i) == null) {
			return;
		}

		Assertions.c();
	}

	public static final CallableDescriptor unwrapAlias(CallableDescriptor descriptor) {
		descriptor.getClass();
		// Removes one level of aliasing only. The a1() result is checked for null but not tested
		// again for being an alias.
		if (descriptor instanceof AliasDescriptor) {
			descriptor = ((AliasDescriptor) descriptor).a1();
			descriptor.getClass();
		}

		return descriptor;
	}
	static {
		DEFAULT_INDEX = 0;
		Identifier.g("value");
	}
}
