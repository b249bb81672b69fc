/*
 * Stands in for a SerialDescriptor whose real descriptor comes from an Action0 held in a
 * LazyProvider. Every interface method forwards to that descriptor, so element names, indices,
 * kind and serial name are whatever the built descriptor reports.
 */
package unnamed;

import java.util.List;

public final class LazySerialDescriptor implements SerialDescriptor {
    public final LazyProvider lazyDescriptor;

    public LazySerialDescriptor(Action0 action0) {
        this.lazyDescriptor = new LazyProvider(action0);
    }

    /**
     * Each call reads the value from the LazyProvider and casts it, so an action that yields
     * something other than a SerialDescriptor fails here with ClassCastException.
     */
    public final SerialDescriptor getDescriptor() {
        return (SerialDescriptor) this.lazyDescriptor.getValue();
    }

    @Override
    public final int getElementIndex(String str) {
        // Calling getClass on a null name throws NullPointerException before the descriptor is
        // touched.
        str.getClass();
        return getDescriptor().getElementIndex(str);
    }

    @Override
    public final int getElementsCount() {
        return getDescriptor().getElementsCount();
    }

    @Override
    public final String getElementName(int i) {
        return getDescriptor().getElementName(i);
    }

    @Override
    public final List getElementAnnotations(int i) {
        return getDescriptor().getElementAnnotations(i);
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return getDescriptor().getElementDescriptor(i);
    }

    @Override
    public final DescriptorKind getKind() {
        return getDescriptor().getKind();
    }

    @Override
    public final String getSerialName() {
        return getDescriptor().getSerialName();
    }

    @Override
    public final boolean isElementOptional(int i) {
        return getDescriptor().isElementOptional(i);
    }
}
