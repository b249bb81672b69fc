/*
 * Converts between UTF-8 bytes and Java strings, rejecting malformed input on decode and unpaired
 * surrogates on encode. decode takes a byte range and returns its text. encode writes text into a
 * byte range and returns the position just past the last byte written, counted from the array
 * start rather than as a byte count. When the output range is too small, each encode path calls a
 * report method and returns 0 if that call returns.
 */
package unnamed;

import java.util.Arrays;

// Mode 0 works directly on the array; any other mode decodes through String and encodes with unsafe byte writes.
public final class Utf8Codec extends Utf8Converter {
    /**
     * Zero selects the plain array path; every other value selects the String-based decode and the
     * unsafe encode.
     */
    public final int mode;

    public Utf8Codec(int mode) {
        this.mode = mode;
    }

    @Override
    public final String decode(byte[] buffer, int index, int size) throws InvalidBufferException {
        switch (mode) {
            case 0: {
                // OR-ing index, size and the room left after the range is negative if any of them
                // is negative, which covers all three bound checks at once. A 10-byte buffer with
                // index 8 and size 4 leaves 10 - 8 - 4 = -2 and is refused.
                if ((index | size | ((buffer.length - index) - size)) >= 0) {
                    int limit = index + size;
                    // size chars always suffice, since sequences of one to three bytes yield one
                    // char and four-byte sequences yield two.
                    char[] chars = new char[size];
                    int count = 0;
                    // ASCII prefix
                    while (index < limit) {
                        byte first = buffer[index];
                        if (first < 0) {
                            break;
                        }
                        index++;
                        chars[count] = (char) first;
                        count++;
                    }
                    // Past the ASCII prefix, each iteration decodes one lead byte, and an ASCII
                    // byte here also copies any ASCII run that follows it.
                    while (index < limit) {
                        int next = index + 1;
                        byte first = buffer[index];
                        if (first >= 0) {
                            int out = count + 1;
                            chars[count] = (char) first;
                            while (next < limit) {
                                byte b = buffer[next];
                                if (b < 0) {
                                    break;
                                }
                                next++;
                                chars[out] = (char) b;
                                out++;
                            }
                            count = out;
                            index = next;
                            continue;
                        }
                        // Signed bytes below -32 are 0x80 to 0xDF. The -62 test rejects stray
                        // continuation bytes and the overlong leads 0xC0 and 0xC1.
                        if (first < -32) {
                            // two-byte sequence
                            if (next >= limit) {
                                throw InvalidBufferException.invalidUtf8();
                            }
                            index += 2;
                            byte second = buffer[next];
                            if (first < -62 || ByteChecks.isNotContinuationByte(second)) {
                                throw InvalidBufferException.invalidUtf8();
                            }
                            // For C3 A9 this gives 0x29 | (3 << 6) = 0xE9.
                            chars[count] = (char) ((second & 63) | ((first & 31) << 6));
                            count++;
                            continue;
                        }
                        // Lead bytes 0xE0 to 0xEF start three-byte sequences, which need two more
                        // bytes inside the range.
                        if (first < -16) {
                            // three-byte sequence
                            if (next >= limit - 1) {
                                throw InvalidBufferException.invalidUtf8();
                            }
                            int thirdIndex = index + 2;
                            byte second = buffer[next];
                            index += 3;
                            byte third = buffer[thirdIndex];
                            // After lead 0xE0 the second byte must be at least 0xA0, which rules
                            // out overlong forms. After 0xED it must be below 0xA0, which rules
                            // out encoded surrogates U+D800 to U+DFFF.
                            if (ByteChecks.isNotContinuationByte(second) || (first == -32 && second < -96)
                                    || (first == -19 && second >= -96) || ByteChecks.isNotContinuationByte(third)) {
                                throw InvalidBufferException.invalidUtf8();
                            }
                            chars[count] = (char) (((second & 63) << 6) | ((first & 15) << 12) | (third & 63));
                            count++;
                            continue;
                        }
                        // four-byte sequence, written as a surrogate pair
                        if (next >= limit - 2) {
                            throw InvalidBufferException.invalidUtf8();
                        }
                        byte second = buffer[next];
                        int fourthIndex = index + 3;
                        byte third = buffer[index + 2];
                        index += 4;
                        byte fourth = buffer[fourthIndex];
                        // The shifted sum is zero only when the lead and second byte give a code
                        // point from U+10000 to U+10FFFF. 0xF0 needs a second byte of 0x90 or
                        // more, 0xF4 needs one below 0x90, and leads 0xF5 to 0xFF always fail.
                        if (ByteChecks.isNotContinuationByte(second) || (((second + 112) + (first << 28)) >> 30) != 0
                                || ByteChecks.isNotContinuationByte(third) || ByteChecks.isNotContinuationByte(fourth)) {
                            throw InvalidBufferException.invalidUtf8();
                        }
                        int codePoint = ((second & 63) << 12) | ((first & 7) << 18) | ((third & 63) << 6) | (fourth & 63);
                        // Splits the code point into a surrogate pair: U+1F600 gives (0x1F600 >>>
                        // 10) + 55232 = 0xD83D and (0x1F600 & 1023) + 56320 = 0xDE00.
                        chars[count] = (char) ((codePoint >>> 10) + 55232);
                        chars[count + 1] = (char) ((codePoint & 1023) + 56320);
                        count += 2;
                    }
                    return new String(chars, 0, count);
                }
                // Reached only when the bounds check fails; if the report call returns, null is
                // returned.
                EnumFactory.reportOutOfBounds("buffer length=%d, index=%d, size=%d", new Object[]{Integer.valueOf(buffer.length), Integer.valueOf(index), Integer.valueOf(size)});
                return null;
            }
            default: {
                // The JDK decoder replaces malformed input with U+FFFD (65533), so text without
                // that character came from valid bytes.
                String str = new String(buffer, index, size, TextCharsets.utf8);
                if (str.indexOf(65533) < 0) {
                    return str;
                }
                // When U+FFFD is present, re-encoding and comparing with the input range tells a
                // genuine encoded U+FFFD from a substitution; any difference means the bytes were
                // malformed.
                if (Arrays.equals(str.getBytes(TextCharsets.utf8), Arrays.copyOfRange(buffer, index, size + index))) {
                    return str;
                }
                throw InvalidBufferException.invalidUtf8();
            }
        }
    }

    @Override
    public final int encode(String text, byte[] out, int offset, int count) {
        switch (mode) {
            case 0: {
                int length = text.length();
                // limit is the exclusive end of the output range, and positions are absolute
                // indices into out.
                int limit = count + offset;
                int pos;
                // ASCII prefix
                for (pos = 0; pos < length; pos++) {
                    int outPos = pos + offset;
                    if (outPos >= limit) {
                        break;
                    }
                    char ch = text.charAt(pos);
                    if (ch >= 128) {
                        break;
                    }
                    out[outPos] = (byte) ch;
                }
                int outPos;
                if (pos == length) {
                    // Every char was ASCII and fitted, so the end position is offset plus the text
                    // length.
                    outPos = offset + length;
                } else {
                    outPos = offset + pos;
                    for (; pos < length; pos++) {
                        char ch = text.charAt(pos);
                        // Each char takes the first branch whose byte count fits in the space
                        // left. A char that does not fit its own branch cannot fit a later one, so
                        // it ends in the final else.
                        if (ch < 128 && outPos < limit) {
                            out[outPos] = (byte) ch;
                            outPos++;
                        } else if (ch < 2048 && outPos <= limit - 2) {
                            int secondPos = outPos + 1;
                            // The int constants give the UTF-8 lead bits once cast to a byte. For
                            // 'é' (0xE9), 3 | 960 casts to 0xC3, then 0x29 | 128 gives 0xA9.
                            out[outPos] = (byte) ((ch >>> 6) | 960);
                            outPos += 2;
                            out[secondPos] = (byte) ((ch & 63) | 128);
                        } else if ((ch < 55296 || 57343 < ch) && outPos <= limit - 3) {
                            out[outPos] = (byte) ((ch >>> 12) | 480);
                            int thirdPos = outPos + 2;
                            out[outPos + 1] = (byte) (((ch >>> 6) & 63) | 128);
                            outPos += 3;
                            out[thirdPos] = (byte) ((ch & 63) | 128);
                        } else {
                            // With room for four bytes, only a surrogate reaches this branch. A
                            // high surrogate followed by its low surrogate is written as one
                            // four-byte code point, and both chars are consumed.
                            if (outPos <= limit - 4) {
                                int lowIndex = pos + 1;
                                if (lowIndex != text.length()) {
                                    char low = text.charAt(lowIndex);
                                    if (Character.isSurrogatePair(ch, low)) {
                                        int codePoint = Character.toCodePoint(ch, low);
                                        out[outPos] = (byte) ((codePoint >>> 18) | 240);
                                        out[outPos + 1] = (byte) (((codePoint >>> 12) & 63) | 128);
                                        int fourthPos = outPos + 3;
                                        out[outPos + 2] = (byte) (((codePoint >>> 6) & 63) | 128);
                                        outPos += 4;
                                        out[fourthPos] = (byte) ((codePoint & 63) | 128);
                                        pos = lowIndex;
                                        continue;
                                    }
                                    pos = lowIndex;
                                }
                                throw new UnpairedSurrogateException(--pos, length);
                            }
                            // When out of space, an unpaired surrogate is reported as such before
                            // the generic write-failure report, and the method returns 0 if that
                            // report returns.
                            if (ch >= 55296 && 57343 >= ch) {
                                int lowIndex = pos + 1;
                                if (lowIndex == text.length() || !Character.isSurrogatePair(ch, text.charAt(lowIndex))) {
                                    throw new UnpairedSurrogateException(pos, length);
                                }
                            }
                            EnumFactory.reportWriteFailure(ch, outPos);
                            return 0;
                        }
                    }
                }
                return outPos;
            }
            default: {
                // address starts at offset, so the returned value is again offset plus the bytes
                // written, as in the array path.
                long address = offset;
                long limit = count + address;
                int length = text.length();
                // Fails up front unless the range fits in out and gives at least one byte per
                // char. That per-char test is only a lower bound, since non-ASCII chars need more
                // bytes.
                if (length > count || out.length - count < offset) {
                    EnumFactory.reportBufferOverflow(text.charAt(length - 1), offset + count);
                    return 0;
                }
                int pos = 0;
                // This ASCII loop needs no limit check because the up-front check guaranteed at
                // least one output byte per char.
                while (pos < length) {
                    char ch = text.charAt(pos);
                    if (ch >= 128) {
                        break;
                    }
                    UnsafeMemory.putByte(out, address, (byte) ch);
                    pos++;
                    address++;
                }
                if (pos == length) {
                    return (int) address;
                }
                // Uses the same branch order and byte layout as the array path, writing each byte
                // through UnsafeMemory.putByte.
                for (; pos < length; pos++) {
                    char ch = text.charAt(pos);
                    if (ch < 128 && address < limit) {
                        UnsafeMemory.putByte(out, address, (byte) ch);
                        address++;
                    } else if (ch < 2048 && address <= limit - 2) {
                        long secondAddress = address + 1;
                        UnsafeMemory.putByte(out, address, (byte) ((ch >>> 6) | 960));
                        address += 2;
                        UnsafeMemory.putByte(out, secondAddress, (byte) ((ch & 63) | 128));
                    } else if ((ch < 55296 || 57343 < ch) && address <= limit - 3) {
                        UnsafeMemory.putByte(out, address, (byte) ((ch >>> 12) | 480));
                        long thirdAddress = address + 2;
                        UnsafeMemory.putByte(out, address + 1, (byte) (((ch >>> 6) & 63) | 128));
                        address += 3;
                        UnsafeMemory.putByte(out, thirdAddress, (byte) ((ch & 63) | 128));
                    } else {
                        if (address <= limit - 4) {
                            int lowIndex = pos + 1;
                            if (lowIndex != length) {
                                char low = text.charAt(lowIndex);
                                if (Character.isSurrogatePair(ch, low)) {
                                    int codePoint = Character.toCodePoint(ch, low);
                                    UnsafeMemory.putByte(out, address, (byte) ((codePoint >>> 18) | 240));
                                    UnsafeMemory.putByte(out, address + 1, (byte) (((codePoint >>> 12) & 63) | 128));
                                    long fourthAddress = address + 3;
                                    UnsafeMemory.putByte(out, address + 2, (byte) (((codePoint >>> 6) & 63) | 128));
                                    address += 4;
                                    UnsafeMemory.putByte(out, fourthAddress, (byte) ((codePoint & 63) | 128));
                                    pos = lowIndex;
                                    continue;
                                }
                                pos = lowIndex;
                            }
                            throw new UnpairedSurrogateException(--pos, length);
                        }
                        // As in the array path, an unpaired surrogate is reported before the
                        // generic failure, and 0 is returned if that report returns.
                        if (ch >= 55296 && 57343 >= ch) {
                            int lowIndex = pos + 1;
                            if (lowIndex == length || !Character.isSurrogatePair(ch, text.charAt(lowIndex))) {
                                throw new UnpairedSurrogateException(pos, length);
                            }
                        }
                        EnumFactory.reportUnsafeWriteFailure(ch, address);
                        return 0;
                    }
                }
                return (int) address;
            }
        }
    }
}
