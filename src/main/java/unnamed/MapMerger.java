/*
 * Merges a source map into a target. An empty source returns the target as is. Otherwise
 * target.b() replaces a target whose flag a is false, then a() runs and the source entries are put
 * in.
 */
package unnamed;

public final class MapMerger {

    public static nw4 merge(Object value1, Object value2) {
        nw4 target = (nw4) value1;
        nw4 source = (nw4) value2;
        if (!source.isEmpty()) {
            if (!target.a)
                target = target.b();
            target.a();
            if (!source.isEmpty())
                target.putAll(source);
        }
        return target;
    }

}
