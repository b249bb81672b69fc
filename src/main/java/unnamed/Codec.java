/*
 * Abstract codec that parses values by Key, reports its size and key set, and serializes through a
 * visitor.
 */
package unnamed;

import java.util.Set;

public abstract class Codec {
    public static final EmptyCodec EMPTY = new EmptyCodec();

    public abstract Object parse(Key key);

    public abstract int getSize();

    public abstract Set getKeys();

    public abstract void serialize(Visitor visitor, VisitorScope visitorScope);
}
