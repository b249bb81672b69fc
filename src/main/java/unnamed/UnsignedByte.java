/*
 * Wraps a byte that orders and prints as an unsigned value from 0 to 255, while equals and
 * hashCode use the raw byte.
 */
package unnamed;

public final class UnsignedByte implements Comparable {

    public final byte value;

    public UnsignedByte(byte value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object o) {
        byte other = ((UnsignedByte) o).value;
        // Masking with 0xFF makes (byte) -1 compare as 255, above 127.
        return ObjectsUtil.compare(this.value & 0xFF, other & 0xFF);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedByte)) return false;

        final byte other = ((UnsignedByte) obj).value;

        if (this.value != other) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return String.valueOf(value & 0xFF);
    }
}
