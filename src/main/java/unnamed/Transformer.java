/*
 * Declares one transform step that takes the next Continuation3 and returns any object.
 */
package unnamed;

public interface Transformer {
    Object transform(Continuation3 next);
}
