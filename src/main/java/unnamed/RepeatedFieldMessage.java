/*
 * A protobuf-lite style message with a repeated sub-message field 1 and a repeated integer field
 * 5, plus retained unknown bytes. The parsing constructor reads tags until the end of input. It
 * accepts field 5 both packed and unpacked, makes both lists unmodifiable and captures unknown
 * fields even when parsing fails. getSerializedSize computes and caches the total size and the
 * packed payload size. writeTo depends on both cached values when it emits field 5 in packed form.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedFieldMessage extends BindingFactory {
	public static final SwitchingParser PARSER = new SwitchingParser(3);
	public static final RepeatedFieldMessage DEFAULT_INSTANCE;
	public final ByteData unknownFields;
	public List entries;
	/**
	 * The byte length of the packed ids payload. It is -1 until getSerializedSize runs.
	 */
	public int packedDataSize;
	public List ids;
	public byte memoizedIsInitialized;
	/**
	 * Holds -1 until the size is first computed.
	 */
	public int memoizedSize;

	@Override
	public final int getSerializedSize() {
		int i = this.memoizedSize;
		if (i == -1) {
			// Each entry is counted with its tag and length prefix as field 1.
			int l = 0;
			for (int j = 0; j < this.entries.size(); j++) {
				LiteMessage entry = (LiteMessage) this.entries.get(j);
				l += MessageWriter.computeMessageSize(1, entry);
			}

			int l2 = 0;

			// Only the ids' varint bytes are summed here. The tag and the length prefix are added
			// below.
			for (int k = 0; k < this.ids.size(); k++) {
				l2 += MessageWriter.computeIntSizeNoTag((Integer) this.ids.get(k));
			}

			i = l + l2;
			// A non-empty packed field adds one tag byte and the varint size of the payload
			// length. For example, three one-byte ids give l2 = 3, and the field adds 1 + 1 bytes
			// on top of that.
			if (!this.ids.isEmpty()) {
				i++;
				i += MessageWriter.computeIntSizeNoTag(l2);
			}

			this.packedDataSize = l2;
			i += this.unknownFields.size();
			this.memoizedSize = i;
		}

		return i;
	}

	@Override
	public final MessageBuilder newBuilder() {
		RepeatedFieldMessageBuilder builder = new RepeatedFieldMessageBuilder();
		List emptyList = Collections.emptyList();
		builder.entries = emptyList;
		builder.ids = emptyList;
		return builder;
	}

	@Override
	public final MessageBuilder toBuilder() {
		RepeatedFieldMessageBuilder builder = new RepeatedFieldMessageBuilder();
		List emptyList = Collections.emptyList();
		builder.entries = emptyList;
		builder.ids = emptyList;
		builder.mergeFrom(this);
		return builder;
	}

	@Override
	public final void writeTo(MessageWriter output) {
		// The call ensures that packedDataSize is computed before it is written as the length
		// prefix below.
		this.getSerializedSize();

		for (int i = 0; i < this.entries.size(); i++) {
			output.writeMessage(1, (LiteMessage) this.entries.get(i));
		}

		if (this.ids.size() > 0) {
			// 42 is the protobuf wire tag for field 5 with length-delimited encoding, so the ids
			// are written packed. The tag and length are written only when ids exist.
			output.writeRawVarint(42);
			output.writeRawVarint(this.packedDataSize);
		}

		int id;

		for (int j = 0; j < this.ids.size(); j++) {
			id = (Integer) this.ids.get(j);
			output.writeIntNoTag(id);
		}

		output.writeRawBytes(this.unknownFields);
	}

	@Override
	public final boolean isInitialized() {
		// The message has no required fields, so this always returns true and caches 1.
		byte b = this.memoizedIsInitialized;
		if (b == 1) {
			return true;
		} else {
			this.memoizedIsInitialized = 1;
			return true;
		}
	}

	public RepeatedFieldMessage() {
		this.packedDataSize = -1;
		// -1 marks the initialized flag and the serialized size as not yet computed.
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		this.unknownFields = ByteData.EMPTY;
	}

	public RepeatedFieldMessage(RepeatedFieldMessageBuilder builder) {
		this.packedDataSize = -1;
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		// Only the unknown fields are copied here; entries and ids are not set in this
		// constructor.
		this.unknownFields = builder.unknownFields;
	}

	public RepeatedFieldMessage(MessageReader input, ExtensionLookup registry) {
		super();
		this.packedDataSize = -1;
		this.memoizedIsInitialized = -1;
		this.memoizedSize = -1;
		try {
			List emptyList = Collections.emptyList();
			this.entries = emptyList;
			this.ids = emptyList;
			// Bit 0 records that entries was replaced with a fresh list, and bit 1 does the same
			// for ids. Lists are allocated only on first use, and only the lists created here are
			// wrapped as unmodifiable at the end.
			int i = 0;
			ByteDataOutput unknownFieldsOutput = new ByteDataOutput();
			// Unrecognized fields are copied into this writer so they can be kept in
			// unknownFields.
			MessageWriter output = MessageWriter.newInstance(unknownFieldsOutput, 1);
			boolean done = false;

			while (!done) {
				try {
					try {
						if (false) {
							throw (MessageParseException) null;
						}
						int tag = input.readTag();
						// Tag 0 means the input is exhausted. Tags 10, 40 and 42 are field 1
						// length-delimited, field 5 varint and field 5 packed.
						if (tag != 0) {
							if (tag != 10) {
								if (tag != 40) {
									if (tag == 42) {
										// The packed run is bounded by its length prefix, and the
										// previous limit is restored after the ids are read.
										int limit = input.pushLimit(input.readInt());
										// An empty packed run leaves ids as the shared empty list.
										if ((i & 2) != 2 && input.getBytesUntilLimit() > 0) {
											this.ids = new ArrayList();
											i |= 2;
										}

										while (input.getBytesUntilLimit() > 0) {
											this.ids.add(input.readInt());
										}

										input.popLimit(limit);
									} else if (!input.skipField(tag, output)) {
										done = true;
									}
								} else {
									if ((i & 2) != 2) {
										this.ids = new ArrayList();
										i |= 2;
									}

									// Unpacked ids are added to the same list as packed ones, so
									// both encodings can appear in one message.
									this.ids.add(input.readInt());
								}
							} else {
								if ((i & 1) != 1) {
									this.entries = new ArrayList();
									i |= 1;
								}

								this.entries.add(input.readMessage(EntryMessage.PARSER, registry));
							}
						} else {
							done = true;
						}
					} catch (MessageParseException e) {
						// The exception carries the partly parsed message to the caller.
						e.unfinishedMessage = this;
						throw e;
					} catch (IOException e) {
						MessageParseException exception = new MessageParseException(e.getMessage());
						exception.unfinishedMessage = this;
						throw exception;
					}
				} catch (Throwable e) {
					// On any failure the lists are still frozen and the unknown bytes captured
					// before rethrowing, so the partial message is complete in those respects.
					if ((i & 1) == 1) {
						this.entries = Collections.unmodifiableList(this.entries);
					}

					if ((i & 2) == 2) {
						this.ids = Collections.unmodifiableList(this.ids);
					}

					try {
						if (false) {
							throw (IOException) null;
						}
						output.flush();
					} catch (IOException ignored) {
					} finally {
						// unknownFields is set in the finally block, so it is assigned even if
						// flushing fails.
						this.unknownFields = unknownFieldsOutput.toByteData();
					}

					throw e;
				}
			}

			if ((i & 1) == 1) {
				this.entries = Collections.unmodifiableList(this.entries);
			}

			if ((i & 2) == 2) {
				this.ids = Collections.unmodifiableList(this.ids);
			}

			try {
				if (false) {
					throw (IOException) null;
				}
				output.flush();
			} catch (IOException ignored) {
			} finally {
				this.unknownFields = unknownFieldsOutput.toByteData();
			}
		} catch (Throwable undeclared) {
			// Any throwable, checked or not, is rethrown unchanged without wrapping.
			throw sneakyThrow(undeclared);
		}
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	static {
		// The default instance gets empty lists, because the no-argument constructor leaves them
		// unset.
		RepeatedFieldMessage instance = new RepeatedFieldMessage();
		DEFAULT_INSTANCE = instance;
		List emptyList = Collections.emptyList();
		instance.entries = emptyList;
		instance.ids = emptyList;
	}
}
