/*
 * Describes a serializable type by serial name, kind and indexed elements, each with a name,
 * annotations, a nested descriptor and an optional flag. getElementIndex maps a name back to an
 * index. Type-level annotations default to EmptyIterable.a, and inline and nullable default to
 * false.
 */
package unnamed;

import java.util.List;

public interface TypeDescriptor {
    public abstract String getSerialName();

    public abstract y05 getKind();

    public abstract int getElementsCount();

    public abstract String getElementName(int index);

    public abstract int getElementIndex(String name);

    public abstract List getElementAnnotations(int index);

    public abstract TypeDescriptor getElementDescriptor(int index);

    public abstract boolean isElementOptional(int index);

    public default List getAnnotations() { return EmptyIterable.a; }

    public default boolean isInline() { return false; }

    public default boolean isNullable() { return false; }
}
