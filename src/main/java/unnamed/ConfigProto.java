/*
 * Message type with one optional ConfigOptions field. A presence bit in bitField records whether
 * that field was set. The static block creates the default instance and registers it before any
 * other use. parseFrom and newBuilder both start from that instance. dynamicMethod answers
 * numbered requests from the message runtime: it creates instances and builders, returns the
 * default instance, and hands out the lazily created parser.
 */
package unnamed;

public final class ConfigProto extends GeneratedMessage {
    private static final ConfigProto DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField;
    private ConfigOptions options;

    static {
        ConfigProto configProto = new ConfigProto();
        DEFAULT_INSTANCE = configProto;
        GeneratedMessage.registerDefaultInstance(ConfigProto.class, configProto);
    }

    public static ConfigProto parseFrom(ByteStringPayload byteStringPayload, ExtensionRegistry extensionRegistry) throws InvalidProtocolException {
        return (ConfigProto) GeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, byteStringPayload, extensionRegistry);
    }

    public static void setOptions(ConfigProto configProto, ConfigOptions configOptions) {
        configProto.options = configOptions;
        // Bit 1 of bitField marks options as set; the field is assigned without a null check.
        configProto.bitField |= 1;
    }

    public static ConfigProtoBuilder newBuilder() {
        return (ConfigProtoBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int i) {
        MessageParser messageParser;
        switch (i) {
            case 1:
                return new ConfigProto();
            case 2:
                return new ConfigProtoBuilder(DEFAULT_INSTANCE);
            case 3:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", ""});
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Fast path: once PARSER has been published through the volatile field, no lock is
                // taken.
                MessageParser messageParser2 = PARSER;
                if (messageParser2 != null) {
                    return messageParser2;
                }
                synchronized (ConfigProto.class) {
                    // PARSER is read again under the class lock, so two racing threads still
                    // create only one parser.
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new ProtoParserImpl();
                        PARSER = messageParser;
                    }
                }
                return messageParser;
            case 6:
                return (byte) 1;
            default:
                // Any other request code throws a NullPointerException.
                throw null;
        }
    }

    public final ConfigOptions getOptions() {
        ConfigOptions configOptions = this.options;
        // Never returns null: when options was never set, the shared ConfigOptions default
        // instance is returned.
        return configOptions == null ? ConfigOptions.getDefaultInstance() : configOptions;
    }
}
