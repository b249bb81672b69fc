/*
 * Identifies a type together with a qualifier class; of() uses AnnotationNone to mean no
 * qualifier. Two tokens are equal only when both are exactly TypeToken and their type and
 * qualifier match. The hash is the qualifier's hash plus 31 times the type's hash. toString prints
 * the type name, prefixed by "@" and the qualifier name when a qualifier is set.
 */
package unnamed;

public final class TypeToken {
    public final Class qualifier;
    public final Class type;

    public TypeToken(Class qualifier, Class type) {
        this.qualifier = qualifier;
        this.type = type;
    }

    public static TypeToken of(Class clazz) {
        return new TypeToken(AnnotationNone.class, clazz);
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(other == null || TypeToken.class != other.getClass()) {
            return false;
        }
        if(!this.type.equals(((TypeToken)other).type)) {
            return false;
        }
        return this.qualifier.equals(((TypeToken)other).qualifier) ? true : false;
    }

    @Override
    public final int hashCode() {
        return this.qualifier.hashCode() + this.type.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        // The qualifier is compared by identity with AnnotationNone.class, so unqualified tokens
        // print only the type name.
        if(this.qualifier == AnnotationNone.class) {
            return this.type.getName();
        }
        StringBuilder builder = new StringBuilder();
        builder.append("@");
        builder.append(this.qualifier.getName());
        builder.append(" ");
        builder.append(this.type.getName());
        return builder.toString();
    }
}
