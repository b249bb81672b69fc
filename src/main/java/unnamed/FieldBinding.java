package unnamed;

import java.lang.reflect.Field;

/**
 * Adds the BindingMarker type to FieldHolder without changing behavior.
 */
public final class FieldBinding extends FieldHolder implements BindingMarker {
    public FieldBinding(Field field, boolean isSetter) {
        super(field, isSetter);
    }
}
