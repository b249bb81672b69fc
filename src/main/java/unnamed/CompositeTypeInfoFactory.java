/*
 * TypeInfoFactory that hands each class to the first of two wrapped factories that supports it,
 * checking index 0 before index 1.
 */
package unnamed;

public final class CompositeTypeInfoFactory implements TypeInfoFactory {

    public final TypeInfoFactory[] factories;

    public CompositeTypeInfoFactory(TypeInfoFactory... factories) {
        this.factories = factories;
    }

    @Override
    public final boolean isSupported(Class type) {
        // Only indices 0 and 1 are read, so later entries are ignored, and a shorter array throws
        // once the loop reaches a missing index.
        for (int i = 0; i < 2; i++) {
            if (factories[i].isSupported(type)) return true;
        }
        return false;
    }

    @Override
    public final TypeInfo createMessageInfo(Class cls) {
        for (int i = 0; i < 2; i++) {
            TypeInfoFactory factory = factories[i];
            if (factory.isSupported(cls)) {
                return factory.createMessageInfo(cls);
            }
        }
        // With no match the error is reported and null is returned.
        Diagnostics.reportError("No factory is available for message type: ".concat(cls.getName()));
        return null;
    }
}
