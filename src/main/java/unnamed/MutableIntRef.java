/*
 * Mutable int holder; toString shows the element and the object's hash code in hexadecimal.
 */
package unnamed;

public final class MutableIntRef {

    public int element = 0;

    @Override
    public final String toString() {
        int element = this.element;
        int hashCode = hashCode();
        CharClassKt.checkRadix(16);
        String hash = Integer.toString(hashCode, 16);
        return "IntRef(element = " + element + ")@" + hash;
    }
}
