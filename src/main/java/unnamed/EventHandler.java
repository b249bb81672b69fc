/*
 * A callback interface that receives one EventPayload for each onEvent call.
 */
package unnamed;

public interface EventHandler {
    void onEvent(EventPayload event);
}
