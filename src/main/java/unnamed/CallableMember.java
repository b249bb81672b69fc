/*
 * Implements the shared parts of a reflected callable. Each flag, visibility or modality query
 * first reads bits from the optional proto declaration. When that declaration or its value is
 * absent, the query falls back to the container from getContainer. Annotations come from the
 * caller's underlying Java member, but only when it is a Method and the container does not skip
 * annotations. Infix, operator and suspend are always false, and the caller frame is always null.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Member;
import java.lang.reflect.Method;
import java.util.List;

public abstract class CallableMember extends ModalityDescriptor implements KCallable2, KAnnotated {
	public abstract ProtoDescriptor getProtoDeclaration();

	@Override
	public final CallerFrame getCallerFrame() {
		return null;
	}

	public abstract ContainerHolder getContainer();

	@Override
	public final java.util.List getAnnotations() {
		// When the container skips annotations, the shared empty list is returned without touching
		// the caller's member.
		boolean skip = ContainerChecks.skipsAnnotations(getContainer());
		List empty = EmptyIterable.instance;
		if (skip) {
			return empty;
		}
		Member member = getCaller().getMember();
		List list = null;
		// Only a Method contributes annotations; any other member kind, or a null annotation
		// array, sends the empty list through wrapAll.
		AccessibleObject object = member instanceof Method ? (Method) member : null;
		if (object != null) {
			Annotation[] annotations = object.getAnnotations();
			if (annotations != null) {
				list = ArrayUtils.toList(annotations);
			}
		}
		return AnnotationWrapper.wrapAll(list != null ? list : empty);
	}

	@Override
	public final List getTypeParameters() {
		return getContainer().getTypeParameters();
	}

	@Override
	public final VisibilityLevel getVisibility() {
		ProtoDescriptor proto = getProtoDeclaration();
		if (proto != null) {
			// The entry at index 44 of the property table is read against the proto; a null read
			// or an unmapped value falls through to the container's visibility.
			RawVisibility raw = (RawVisibility) MetadataFlags.visibilityFlag.read(MetadataFlags.properties[44], proto);
			if (raw != null) {
				VisibilityLevel state = VisibilityMapper.toVisibility(raw);
				if (state != null) {
					return state;
				}
			}
		}
		return getContainer().getVisibility();
	}

	@Override
	public final boolean isExternal() {
		ProtoDescriptor proto = getProtoDeclaration();
		// Without a proto declaration the member is never reported external; otherwise the flag
		// bit alone decides.
		return proto != null && MetadataFlags.externalFlag.isSet(MetadataFlags.properties[47], proto);
	}

	@Override
	public final boolean isInfix() {
		return false;
	}

	@Override
	public final boolean isInline() {
		ProtoDescriptor proto = getProtoDeclaration();
		return proto != null && MetadataFlags.inlineFlag.isSet(MetadataFlags.properties[48], proto);
	}

	@Override
	public final boolean isOperator() {
		return false;
	}

	@Override
	public final boolean isSuspend() {
		return false;
	}

	@Override
	public final java.lang.Object getValue() {
		return getContainer().value;
	}

	@Override
	public final OwnerKind getOwnerKind() {
		return getContainer().ownerKind;
	}

	@Override
	public final ModalityKind getModality() {
		ProtoDescriptor proto = getProtoDeclaration();
		if (proto != null) {
			// Same precedence as visibility: a modality read from the proto wins, else the
			// container's modality is used.
			ModalityKind modality = (ModalityKind) MetadataFlags.modalityFlag.read(MetadataFlags.properties[45], proto);
			if (modality != null) {
				return modality;
			}
		}
		return getContainer().getModality();
	}
}
