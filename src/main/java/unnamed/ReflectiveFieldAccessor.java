/*
 * Wraps a reflective caller over a Field. For id 1, it replaces the prepared arguments with a copy
 * of the caller's array after the base class has prepared them. Every other id, including the 0
 * set by the two-argument constructor, only defers to the base class.
 */
package unnamed;

import java.lang.reflect.Field;

public final class ReflectiveFieldAccessor extends ReflectiveCaller {
    public final int id;

    public ReflectiveFieldAccessor(Field field, boolean flag, boolean secondFlag, int id) {
        super(field, flag, secondFlag);
        this.id = id;
    }

    public ReflectiveFieldAccessor(Field field, boolean flag) {
        super(field, flag, true);
        this.id = 0;
    }

    @Override
    public void prepareArgs(Object[] args) {
        switch (this.id) {
            case 1:
                super.prepareArgs(args);
                setArgs(ArrayUtilsKt.copyOf(args));
                return;
            default:
                super.prepareArgs(args);
                return;
        }
    }
}
