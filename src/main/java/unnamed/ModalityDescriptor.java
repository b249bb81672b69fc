/*
 * Derives the abstract, final and open flags from the single modality a subclass reports, so at
 * most one of the three can be true.
 */
package unnamed;

public abstract class ModalityDescriptor extends AbstractDescriptor {
    public abstract ModalityKind getModality();

    @Override
    public final boolean isAbstract() {
        return this.getModality() == ModalityKind.ABSTRACT;
    }

    @Override
    public final boolean isFinal() {
        return this.getModality() == ModalityKind.FINAL;
    }

    @Override
    public final boolean isOpen() {
        return this.getModality() == ModalityKind.OPEN;
    }
}
