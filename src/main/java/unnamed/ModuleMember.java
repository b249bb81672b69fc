package unnamed;

/**
 * Declares what a module-level member answers: delegation, operator and external flags, visibility
 * and a corresponding property.
 */
public interface ModuleMember extends DeclarationNode, VisibleNode {
	boolean isDelegated();
	ModalityKind getCorrespondingProperty();
	boolean isOperator();

	@Override
	VisibilityLevel getVisibility();

	boolean isExternal();
}
