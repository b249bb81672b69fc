/*
 * Builds a 22-character Base64 identifier from a random UUID whose first byte is reshaped.
 */
package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class RandomIdGenerator {
    public static final byte lowNibbleMask = Byte.parseByte("00001111", 2);
    public static final byte versionMask = Byte.parseByte("01110000", 2);

    public static String generateId() {

        UUID uuid = UUID.randomUUID();

        ByteBuffer buf = ByteBuffer.wrap(new byte[17]);
        buf.putLong(uuid.getMostSignificantBits());
        buf.putLong(uuid.getLeastSignificantBits());
        byte[] bytes = buf.array();
        // The original first byte is copied to the spare seventeenth slot. Byte 0 then keeps its
        // low four bits and gets bits 01110000 set, so 0xA5 becomes 0x75.
        bytes[16] = bytes[0];
        bytes[0] = (byte)((bytes[0] & lowNibbleMask) | versionMask);
        byte[] base64Bytes = Base64.encode(bytes, 11);

        String str = new String(base64Bytes, Charset.defaultCharset());

        // Seventeen bytes encode to more than 22 characters, so this cut always returns exactly
        // 22.
        int endIndex1 = 22;
        String securityCode = str.substring(0, endIndex1);

        return securityCode;
    }
}
