/*
 * Value type naming an encoding: its required name alone decides equality, the hash and the text
 * form.
 */
package unnamed;

public final class Encoding {

    public final String name;

    public Encoding(String name) {
        // A null name is reported first, and then throw null raises a NullPointerException, so no
        // instance ever holds null.
        if (name == null) {
            EnumFactory.reportNull("name is null");
            throw null;
        }
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Encoding)) {
            return false;
        }
        return this.name.equals(((Encoding) obj).name);
    }

    @Override
    public final int hashCode() {
        // XORs the name's hash with a fixed constant, so equal names still give equal hashes.
        return this.name.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return StringBuilders.appendAndFinish(new StringBuilder("Encoding{name=\""), this.name, "\"}");
    }
}
