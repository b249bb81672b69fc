/*
 * Protobuf-style message holding a version and an optional Settings2, with a shared default
 * instance and a lazily created parser. Static setters change an instance directly, and
 * setSettings also sets bit 0x1 in bitField0 to mark the field as present. dispatch answers the
 * runtime's requests by mapping its argument through ModeOrdinalMap, then returning a new
 * instance, a builder, message info, the default instance or the parser.
 */
package unnamed;

import java.util.Objects;

public final class GestureSettingsMessage extends GeneratedMessage {
    private static final GestureSettingsMessage DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int bitField0;
    private int version;
    private Settings2 settings;
    private ByteStringPayload unknownFields;

    public GestureSettingsMessage() {
        this.unknownFields = ByteStringPayload.EMPTY;
    }

    public static void setUnknownFields(final GestureSettingsMessage gestureSettingsMessage, final UnknownFieldSet unknownFieldSet) {
        Objects.requireNonNull(unknownFieldSet);
        gestureSettingsMessage.unknownFields = unknownFieldSet;
    }

    public static void setSettings(final GestureSettingsMessage gestureSettingsMessage, final Settings2 settings) {
        gestureSettingsMessage.settings = settings;
        gestureSettingsMessage.bitField0 |= 0x1;
    }

    public static SettingsBuilder newBuilder() {
        return (SettingsBuilder) GestureSettingsMessage.DEFAULT_INSTANCE.createBuilder();
    }

    public static GestureSettingsMessage getDefaultInstance() {
        return GestureSettingsMessage.DEFAULT_INSTANCE;
    }

    @Override
    public final Object dispatch(final int n) {
        // n is one-based, hence n - 1; the value read from the table picks the case.
        switch (ModeOrdinalMap.ordinalMap[n - 1]) {
            case 6: {
                return (byte) 1;
            }
            case 1: {
                return new GestureSettingsMessage();
            }
            case 2: {
                return new SettingsBuilder(GestureSettingsMessage.DEFAULT_INSTANCE);
            }
            case 3: {
                return new RawMessageInfo(GestureSettingsMessage.DEFAULT_INSTANCE, "", new Object[] { "", "", "", "" });
            }
            case 4: {
                return GestureSettingsMessage.DEFAULT_INSTANCE;
            }
            case 5: {
                // Double-checked locking: the volatile read skips the lock once a parser exists,
                // and the second read inside the lock keeps two threads from each installing one.
                Parser protoParserImpl2 = GestureSettingsMessage.PARSER;
                if (protoParserImpl2 == null) {
                    synchronized (GestureSettingsMessage.class) {
                        protoParserImpl2 = GestureSettingsMessage.PARSER;
                        if (protoParserImpl2 == null) {
                            protoParserImpl2 = new ProtoParserImpl();
                            GestureSettingsMessage.PARSER = protoParserImpl2;
                        }
                    }
                }
                return protoParserImpl2;
            }
            default: {
                throw null;
            }
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final Settings2 getSettings() {
        final Settings2 settings = this.settings;
        Settings2 w;
        if (settings == null) {
            // When no settings were set, callers get Settings2.getDefaultInstance() instead of
            // null.
            w = Settings2.getDefaultInstance();
        }
        else {
            w = settings;
        }
        return w;
    }

    public final ByteStringPayload getUnknownFields() {
        return this.unknownFields;
    }

    static {
        // Class initialization creates DEFAULT_INSTANCE and registers it, so newBuilder and
        // getDefaultInstance work as soon as the class is loaded.
        registerDefaultInstance((Class)GestureSettingsMessage.class, DEFAULT_INSTANCE = new GestureSettingsMessage());
    }
}
