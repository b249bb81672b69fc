/*
 * Callback that receives a single object and returns nothing.
 */
package unnamed;

public interface ObjectConsumer {
    void invoke(Object obj);
}
