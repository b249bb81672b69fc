/*
 * Returns the shared AndroidAccessibilityChecks.INSTANCE as the serializer.
 */
package unnamed;

public final class SerializerCompanion {
  public final KSerializer serializer() {
    return AndroidAccessibilityChecks.INSTANCE;
  }
}
