/*
 * Protocol-buffer-style message with an integer count, a byte payload and an optional nested
 * Config, built on the mn9 base class. The static block creates the shared default instance and
 * passes it to mn9.k; parsing, builders and the parser singleton are all served through d(int).
 * The static setters change a given message in place, and setConfig also sets bit 0 of bitField0.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage extends mn9 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private int count;
    private ByteStringPayload bytes = ByteStringPayload.EMPTY;
    private Config config;

    static {
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        mn9.k(ConfigMessage.class, configMessage);
    }

    public static MessageParser getParser() {
        // Request code 7 goes to d, which reads the switch table at index 6 because d subtracts
        // one.
        return (MessageParser) ConfigMessage.DEFAULT_INSTANCE.d(7);
    }

    public static ConfigMessage parseFrom(ByteStringPayload payload, hn9 registry) throws rn9 {
        return (ConfigMessage) mn9.g(DEFAULT_INSTANCE, payload, registry);
    }

    public static void clearCount(ConfigMessage message) {
        message.count = 0;
    }

    public static void setBytes(ConfigMessage message, ByteStringPayload bytes) {
        // A null payload fails here with NullPointerException; the field starts as
        // ByteStringPayload.EMPTY, never null.
        Objects.requireNonNull(bytes);
        message.bytes = bytes;
    }

    public static void setConfig(ConfigMessage message, Config config) {
        message.config = config;
        // Bit 0 records that a config was set; getConfig itself checks the field for null.
        message.bitField0 |= 1;
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.o();
    }

    public final ByteStringPayload getBytes() {
        return this.bytes;
    }

    // Answers the runtime's generated-method requests, selected through the switch table.
    @Override
    public final Object d(int n) {
        // Requests are one-based: request n reads table entry n - 1, and that entry picks the case
        // label.
        switch (ConfigMessageSwitch.cases[n - 1]) {
            case 1: {
                return new ConfigMessage();
            }
            case 2: {
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", ""};
                return new fo9(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking: PARSER is volatile and is read again under the class
                    // lock, so only one parser is created and published.
                    synchronized (ConfigMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new ProtoParserImpl();
                            PARSER = messageParser;
                        }
                    }
                    return messageParser;
                }
                return messageParser;
            }
            case 6: {
                return (byte) 1;
            }
            default: {
                // Any other table value throws NullPointerException through throw null.
                throw null;
            }
        }
    }

    public final int getCount() {
        return this.count;
    }

    public final Config getConfig() {
        Config config = this.config;
        // An unset config reads as Config's default instance rather than null.
        if (config == null) {
            config = Config.getDefaultInstance();
        }
        return config;
    }
}
