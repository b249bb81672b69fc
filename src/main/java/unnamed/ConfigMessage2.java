/*
 * A generated-style protobuf-lite message that holds a version, an optional sub-config and a byte
 * payload. Framework operations reach the class through dynamicMethod, which maps the requested
 * operation through MethodSwitchMap and returns a new instance, a builder, schema info, the
 * default instance, the parser or an initialized flag. The static setters write fields directly.
 * Only the sub-config records presence, in bitField0_. The class registers its single default
 * instance with ProtoMessageBase at load, and newBuilder, parseFrom and parser all rely on that
 * instance.
 */
package unnamed;

import java.util.Objects;

public final class ConfigMessage2 extends ProtoMessageBase {
	/**
	 * Bit 0 marks that a sub-config was set.
	 */
	private int bitField0_;
	private int version_;
	private ServiceConfig serviceConfig_;
	private ByteStringPayload prototypes_ = ByteStringPayload.EMPTY;
	private static final ConfigMessage2 DEFAULT_INSTANCE;
	private static volatile MessageParser PARSER;

	@Override
	public final Object dynamicMethod(int method) {
		// The requested method number is shifted to a zero-based index and translated through
		// MethodSwitchMap before the switch.
		switch (MethodSwitchMap.VALUES[method - 1]) {
			case 1:
				return new ConfigMessage2();
			case 2:
				return new ConfigMessage2Builder(DEFAULT_INSTANCE);
			case 3:
				Object[] fields = new Object[]{"", "", "", ""};
				MessageSchemaInfo info = new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
				return info;
			case 4:
				return DEFAULT_INSTANCE;
			case 5:
				// The parser is built lazily with double-checked locking. PARSER is volatile, so a
				// thread that sees it non-null also sees it fully built, and at most one parser is
				// ever stored.
				MessageParser parser = PARSER;
				if (parser == null) {
					synchronized (ConfigMessage2.class) {
						parser = PARSER;
						if (parser == null) {
							parser = new ProtoParserImpl();
							PARSER = parser;
						}
					}
				}

				return parser;
			case 6:
				// Returns 1 as the initialized flag for this message.
				return (byte)1;
			default:
				// An unmapped method throws a NullPointerException.
				throw null;
		}
	}

	public final int getVersion() {
		return this.version_;
	}

	public final ServiceConfig getSubConfig() {
		ServiceConfig config = this.serviceConfig_;
		// An unset sub-config reads as the default ServiceConfig instead of null.
		if (config == null) {
			config = ServiceConfig.getDefaultInstance();
		}

		return config;
	}

	public final ByteStringPayload getData() {
		return this.prototypes_;
	}

	public static void setSubConfig(ConfigMessage2 message, ServiceConfig config) {
		message.serviceConfig_ = config;
		// Sets the presence bit next to the value.
		message.bitField0_ |= 1;
	}

	public static void setData(ConfigMessage2 message, ByteStringValue data) {
		// A null payload throws before any field changes. No presence bit is set for the payload.
		Objects.requireNonNull(data);
		message.prototypes_ = data;
	}

	public static ConfigMessage2Builder newBuilder() {
		return (ConfigMessage2Builder)DEFAULT_INSTANCE.createBuilder();
	}

	public static ConfigMessage2 parseFrom(ByteStringPayload data, ExtensionTable registry) throws InvalidProtocolException {
		return (ConfigMessage2)ProtoMessageBase.parsePartial(DEFAULT_INSTANCE, data, registry);
	}

	public static MessageParser parser() {
		// Asks dynamicMethod for operation 7, which resolves through MethodSwitchMap index 6.
		return (MessageParser)DEFAULT_INSTANCE.dynamicMethod(7);
	}

	static {
		// The default instance is built and registered once, when the class is initialized.
		ConfigMessage2 instance = new ConfigMessage2();
		DEFAULT_INSTANCE = instance;
		ProtoMessageBase.registerDefaultInstance(ConfigMessage2.class, instance);
	}
}
