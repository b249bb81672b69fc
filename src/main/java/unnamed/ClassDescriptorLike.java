/*
 * Read-only view of a class-like declaration: its constructors, members, type parameters, names
 * and kind flags, plus a key-matching test and a redeclared hashCode.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ClassDescriptorLike extends TypeClassifier, BaseSource, Timeline {
    List getConstructors();

    Collection getMembers();

    List getTypeParameters();

    boolean isInline();

    @Override
    int hashCode();

    boolean matchesKey(Object value);

    String getFqName();

    boolean isDataType();

    String getCanonicalName();
}
