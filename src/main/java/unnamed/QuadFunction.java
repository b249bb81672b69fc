/*
 * Function that takes four objects and returns an object.
 */
package unnamed;

public interface QuadFunction extends Function {
    Object apply(Object first, Object second, Object third, Object fourth);
}
