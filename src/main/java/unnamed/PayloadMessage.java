/*
 * Message type with a shared default instance, a lazily built parser, a builder, and fields for a
 * size, an optional sub-message tracked by a presence bit, and a payload. Static setters change a
 * given instance in place, while d answers numbered requests, creating instances, builders and the
 * parser.
 */
package unnamed;

import java.util.Objects;

public final class PayloadMessage extends mn9 {
    /**
     * Built lazily in d with double-checked locking; volatile makes the parser visible to other
     * threads once it is stored.
     */
    private static volatile bo9 PARSER;
    private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
    private int bitField0;
    private int size;
    private e5a subMessage;
    private xm9 payload = xm9.b;

    static {
        // Hands this class and its default instance to mn9.k when the class loads.
        mn9.k(PayloadMessage.class, DEFAULT_INSTANCE);
    }

    public static bo9 parser() {
        return (bo9) DEFAULT_INSTANCE.d(7);
    }

    public static PayloadMessage parseFrom(xm9 data, hn9 extensionRegistry) throws rn9 {
        return (PayloadMessage) mn9.g(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    /**
     * A null payload throws NullPointerException, and since the field starts as xm9.b it never
     * holds null.
     */
    public static void setPayload(PayloadMessage message, xm9 payload) {
        Objects.requireNonNull(payload);
        message.payload = payload;
    }

    /**
     * Sets the lowest bit of bitField0 to record the sub-message as present, even when the value
     * stored is null.
     */
    public static void setSubMessage(PayloadMessage message, e5a subMessage) {
        message.subMessage = subMessage;
        message.bitField0 |= 1;
    }

    public static w4a newBuilder() {
        return (w4a) DEFAULT_INSTANCE.o();
    }

    public static PayloadMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final e5a getSubMessage() {
        e5a subMessage = this.subMessage;
        // An unset sub-message reads as e5a.y() instead of null.
        if (subMessage == null) {
            return e5a.y();
        }
        return subMessage;
    }

    public final xm9 getPayload() {
        return this.payload;
    }

    @Override
    public final Object d(int method) {
        // method is a 1-based index into the z4a.a table, which maps it to one of the cases below.
        switch (z4a.a[method - 1]) {
            case 1:
                return new PayloadMessage();
            case 2:
                return new w4a(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", "", ""};
                return new fo9(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                bo9 parser = PARSER;
                if (parser == null) {
                    synchronized (PayloadMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ln9();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                // throw null raises NullPointerException for any number that maps to no case.
                throw null;
        }
    }

    public final int getSize() {
        return this.size;
    }
}
