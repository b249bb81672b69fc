/*
 * Interface for a message or its builder, exposing a default instance and an initialization check.
 */
package unnamed;

public interface ProtoMessageOrBuilder {
    z2 getDefaultInstanceForType();
    boolean isInitialized();
}
