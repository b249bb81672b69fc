/*
 * Abstract name scheme pairing a package name with a prefix and a code; numberedName appends a
 * number to the prefix, so prefix "F" and 3 give "F3".
 */
package unnamed;

public abstract class b33 {
    public final QualifiedName packageName;
    public final String prefix;
    public final int code;

    public b33(QualifiedName packageName, String prefix, int code) {
        packageName.getClass();
        this.packageName = packageName;
        this.prefix = prefix;
        this.code = code;
    }

    public final Identifier numberedName(int i) {
        return Identifier.of(this.prefix + i);
    }

    public final String toString() {
        return this.packageName + "." + this.prefix + 'N';
    }
}
