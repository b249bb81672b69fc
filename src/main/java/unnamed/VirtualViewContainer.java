/*
 * Contract for objects that expose their virtual view container state as a y49 value.
 */
package unnamed;

public interface VirtualViewContainer {
    y49 getVirtualViewContainerState();
}
