/*
 * Identifies a method by its owner class internal name, method name, parameter string and return
 * type, and precomputes a descriptor string in the form owner.name(params)return. equals, hashCode
 * and toString use only the four parts and never read the descriptor field.
 */
package unnamed;

public final class MethodDescriptorKey {
    public final String classInternalName;
    public final MethodName name;
    public final String parameters;
    public final String returnType;
    public final String descriptor;

    public MethodDescriptorKey(String classInternalName, MethodName name, String arguments, String returnType) {
        this.classInternalName = classInternalName;
        this.name = name;
        this.parameters = arguments;
        this.returnType = returnType;
        // With owner java/lang/String, a name printing as length, empty arguments and return I,
        // the descriptor becomes java/lang/String.length()I.
        descriptor = classInternalName + "." + name + "(" + arguments + ")" + returnType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MethodDescriptorKey)) {
            return false;
        }

        final MethodDescriptorKey key = (MethodDescriptorKey) obj;

        // All four parts must match through equals; a null part in this key throws
        // NullPointerException here and in hashCode.
        if (this.classInternalName.equals(key.classInternalName)
                && this.name.equals(key.name)
                && this.parameters.equals(key.parameters)
                && this.returnType.equals(key.returnType)) {
            return true;
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes exactly the fields that equals compares, so equal keys get equal hash codes.
        return HashUtil.hashCombine((classInternalName.hashCode() * 31 + name.hashCode()) * 31, 31, parameters)
                + returnType.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("NameAndSignature(classInternalName=");

        builder.append(this.classInternalName);
        builder.append(", name=");
        builder.append(this.name);
        builder.append(", parameters=");
        builder.append(this.parameters);
        builder.append(", returnType=");
        builder.append(this.returnType);
        builder.append(')');

        return builder.toString();
    }
}
