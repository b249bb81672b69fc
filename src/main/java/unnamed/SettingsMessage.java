/*
 * Lightweight protobuf-style message with a string field zze and a list field zzf. dynamicMethod
 * answers runtime requests by mapped ordinal: a new instance, a builder, the schema info, the
 * shared default, the parser, or the byte 1.
 */
package unnamed;

public final class SettingsMessage extends LiteMessage {
    public static final int FIELD_NUMBER;
    private static volatile MessageParser PARSER;
    private static final SettingsMessage DEFAULT_INSTANCE;
    private String zze;
    private MutableObjectList zzf;

    @Override
    public final Object dynamicMethod(final int n) {
        // Ordinals that map to no case reach default, where throw null raises
        // NullPointerException.
        return switch (MethodOrdinals.MAP[n - 1]) {
            case 1 -> new SettingsMessage();
            case 2 -> new SettingsMessageBuilder(DEFAULT_INSTANCE);
            case 3 -> {
                final Object[] array2;
                final Object[] array = array2 = new Object[3];
                array2[0] = "";
                array2[1] = "";
                array2[2] = StringPairMessage.class;
                final SettingsMessage default_INSTANCE = DEFAULT_INSTANCE;
                final String s = "";
                yield new RawMessageInfo(default_INSTANCE, s, array);
            }
            case 4 -> DEFAULT_INSTANCE;
            case 5 -> {
                MessageParser messageParser;
                // Double-checked locking on the volatile PARSER means one ProtoParserImpl is
                // created even when several threads ask at once.
                if ((messageParser = SettingsMessage.PARSER) == null) {
                    synchronized (SettingsMessage.class) {
                        if ((messageParser = SettingsMessage.PARSER) == null) {
                            messageParser = new ProtoParserImpl();
                            SettingsMessage.PARSER = messageParser;
                        }
                    }
                }
                yield messageParser;
            }
            case 6 -> (byte) 1;
            default -> throw null;
        };
    }

    static {
        FIELD_NUMBER = 0;
        // The default instance is built and registered at class load, so cases 2, 3 and 4 can use
        // it.
        DEFAULT_INSTANCE = new SettingsMessage();
        LiteMessage.registerDefault(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        this.zze = "";
        this.zzf = ProtoLists.EMPTY;
    }
}
