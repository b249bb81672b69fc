/*
 * Protocol-buffer-style message with a boolean flag and three string fields that all start empty,
 * built on the mn9 base class. The static block creates the default instance and passes it to
 * mn9.k, and d serves the runtime's requests from it: new instances, builders, the default
 * instance itself and one lazily created parser.
 */
package unnamed;

public final class StringPairMessage extends mn9 {
    private static final StringPairMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private int bitField0;
    private boolean flag;
    private String first = "";
    private String second = "";
    private String label = "";

    static {
        StringPairMessage stringPairMessage = new StringPairMessage();
        DEFAULT_INSTANCE = stringPairMessage;
        mn9.k(StringPairMessage.class, stringPairMessage);
    }

    // Answers the runtime's generated-method requests, selected through the switch table.
    @Override
    public final Object d(int n) {
        // Requests are one-based, so request n reads entry n - 1; for example, n = 1 reads index
        // 0.
        switch (StringPairMessageSwitch.cases[n - 1]) {
            case 1: {
                return new StringPairMessage();
            }
            case 2: {
                return new StringPairMessageBuilder(DEFAULT_INSTANCE);
            }
            case 3: {
                Object[] objectArray = new Object[]{"", "", "", "", ""};
                return new fo9(DEFAULT_INSTANCE, "", objectArray);
            }
            case 4: {
                return DEFAULT_INSTANCE;
            }
            case 5: {
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    // Double-checked locking: the volatile PARSER is read again under the class
                    // lock, so only one parser is ever installed.
                    synchronized (StringPairMessage.class) {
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
                // Table values with no case throw NullPointerException.
                throw null;
            }
        }
    }
}
