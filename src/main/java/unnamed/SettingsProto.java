/*
 * Defines a lite protocol-buffer message holding a version number and an optional config. A single
 * default instance is created and registered when the class loads; parseFrom and newBuilder both
 * start from it. dynamicMethod answers the base class's requests for a new instance, a builder,
 * schema info, the default instance, a shared parser and an initialization flag. The static
 * setters write fields directly, and setConfig also marks the config as present in bitField0.
 */
package unnamed;

public final class SettingsProto extends LiteMessage {
    private static final SettingsProto DEFAULT_INSTANCE;
    private static volatile MessageParser parser;
    private int bitField0;
    private int version_;
    private SettingsConfig config_;

    static {
        SettingsProto defaultInstance = new SettingsProto();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(SettingsProto.class, defaultInstance);
    }

    public static SettingsProto parseFrom(ByteStringPayload payload, ExtensionLookup extensionRegistry) throws InvalidProtocolException {
        return (SettingsProto) LiteMessage.parseMessage(DEFAULT_INSTANCE, payload, extensionRegistry);
    }

    public static void setVersion(SettingsProto instance, int value) {
        // Unlike setConfig, this sets no presence bit.
        instance.version_ = value;
    }

    public static void setConfig(SettingsProto instance, SettingsConfig builderValue) {
        instance.config_ = builderValue;
        instance.bitField0 |= 1;
    }

    public static SettingsProtoBuilder newBuilder() {
        return (SettingsProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser localParser;
        // The request number is translated through ordinalMapping before choosing a case; a number
        // outside that table throws an index exception.
        switch (ModeSwitchMap.ordinalMapping[i - 1]) {
            case 1:
                return new SettingsProto();
            case 2:
                return new SettingsProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                Object[] objArr = {"", "", ""};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: the volatile parser is read once without the lock and
                // again inside it, so only one parser is created and stored even when threads
                // race.
                localParser = parser;
                if (localParser == null) {
                    synchronized (SettingsProto.class) {
                        localParser = parser;
                        if (localParser == null) {
                            MessageParserLegacy created = new MessageParserLegacy();
                            localParser = created;
                            parser = created;
                        }
                    }
                }
                return localParser;
            case 6:
                return Byte.valueOf((byte) 1);
            default:
                // throw null raises a NullPointerException for any unmapped request.
                throw null;
        }
    }

    public final int getVersion() {
        return this.version_;
    }

    public final SettingsConfig getConfig() {
        SettingsConfig config = this.config_;
        // An unset config reads as SettingsConfig's default instance, never null.
        return config == null ? SettingsConfig.getDefaultInstance() : config;
    }
}
