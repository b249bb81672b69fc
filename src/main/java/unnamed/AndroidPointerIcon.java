/*
 * Wraps an int type as a value object: two instances are equal exactly when both have this exact
 * class and the same type, and the hash is the type itself, so equal objects always hash alike.
 */
package unnamed;

public final class AndroidPointerIcon implements PointerIcon
{
    public final int type;
    
    public AndroidPointerIcon(final int type) {
        this.type = type;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            Class otherClass;
            if (o != null) {
                otherClass = o.getClass();
            }
            else {
                otherClass = null;
            }
            // Exact class match, so null or an object of any other class falls through to false.
            if (AndroidPointerIcon.class.equals(otherClass)) {
                o.getClass();
                final AndroidPointerIcon other = (AndroidPointerIcon)o;
                if (this.type == other.type) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    
    @Override
    public final int hashCode() {
        return this.type;
    }
    
    @Override
    public final String toString() {
        return ComposerUtil.appendAndClose(new StringBuilder("AndroidPointerIcon(type="), this.type, ')');
    }
}
