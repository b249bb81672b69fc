/*
 * Message type built on GeneratedMessage that holds a version number, an optional KeyboardSettings
 * value and a payload. A single DEFAULT_INSTANCE is created and registered with GeneratedMessage
 * when the class loads. Parsing, builders and the parser singleton are all obtained from it
 * through dynamicMethod. dynamicMethod picks its case by looking the requested index up in
 * MethodSwitchMap.ordinals.
 */
package unnamed;

import java.util.Objects;

public final class KeyboardSettingsMessage extends GeneratedMessage {

    private int bitField;
    private int version;
    private KeyboardSettings settings;
    /**
     * Starts as ByteStringPayload.EMPTY rather than null, so a new instance never returns null
     * from getPayload; setPayload rejects null.
     */
    private ByteStringPayload payload = ByteStringPayload.EMPTY;

    public static MessageParser getParser() {
        return (MessageParser) DEFAULT_INSTANCE.dynamicMethod(7);
    }

    public static KeyboardSettingsMessage parseFrom(ByteStringPayload xm, ExtensionRegistry hn) throws InvalidProtocolException {
        return (KeyboardSettingsMessage) parsePartialFrom(DEFAULT_INSTANCE, xm, hn);
    }

    public static void clearVersion(KeyboardSettingsMessage keyboardSettingsMessage) {
        keyboardSettingsMessage.version = 0;
    }

    public static void setPayload(KeyboardSettingsMessage keyboardSettingsMessage, UnknownFieldSet unknownFieldSet) {
        Objects.requireNonNull(unknownFieldSet);
        keyboardSettingsMessage.payload = unknownFieldSet;
    }

    public static void setSettings(KeyboardSettingsMessage keyboardSettingsMessage, KeyboardSettings keyboardSettings) {
        keyboardSettingsMessage.settings = keyboardSettings;
        // Bit 1 of bitField records that settings was explicitly set.
        keyboardSettingsMessage.bitField |= 1;
    }

    public static KeyboardSettingsMessageBuilder newBuilder() {
        return (KeyboardSettingsMessageBuilder) DEFAULT_INSTANCE.newMutableInstance();
    }

    public final ByteStringPayload getPayload() {
        return this.payload;
    }

    @Override
    public final Object dynamicMethod(int i) {
        // The index is looked up at i - 1, so i must be at least 1. A table value with no matching
        // case reaches default, where throw null raises a NullPointerException.
        switch (MethodSwitchMap.ordinals[i - 1]) {
            case 1:
                return new KeyboardSettingsMessage();
            case 2:
                return new KeyboardSettingsMessageBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objects = new Object[]{"", "", "", ""};
                KeyboardSettingsMessage zzc = DEFAULT_INSTANCE;
                return new RawMessageInfo(zzc, "", objects);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                MessageParser parser = KeyboardSettingsMessage.parser;
                if (parser == null) {
                    // Double-checked locking: the volatile field is read again under the class
                    // lock, so only one ProtoParserImpl is stored even if two threads race here.
                    synchronized (KeyboardSettingsMessage.class) {
                        parser = KeyboardSettingsMessage.parser;
                        if (parser == null) {
                            parser = new ProtoParserImpl();
                            KeyboardSettingsMessage.parser = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getVersion() {
        return this.version;
    }

    public final KeyboardSettings getSettings() {
        KeyboardSettings defaultInstance = this.settings;
        // Falls back to KeyboardSettings.getDefaultInstance() when settings was never set, so
        // callers never get null.
        return defaultInstance == null ? KeyboardSettings.getDefaultInstance() : defaultInstance;
    }

    private static volatile MessageParser parser;

    private static final KeyboardSettingsMessage DEFAULT_INSTANCE;

    static {
        KeyboardSettingsMessage zzc = new KeyboardSettingsMessage();
        DEFAULT_INSTANCE = zzc;
        GeneratedMessage.registerDefaultInstance(KeyboardSettingsMessage.class, zzc);
    }
}
