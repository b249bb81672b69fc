/*
 * Abstract consumer that accepts LinkedMapEntry values through write.
 */
package unnamed;

public abstract class EntrySink {
    public abstract void write(LinkedMapEntry linkedMapEntry);
}
