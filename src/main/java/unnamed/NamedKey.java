/*
 * KeyBase subtype whose only own state is one final string set at construction.
 */
package unnamed;

public final class NamedKey extends KeyBase {

    public final String key;

    public NamedKey(String str) {
        this.key = str;
    }
}
