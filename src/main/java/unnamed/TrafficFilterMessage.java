/*
 * A protocol buffer message that accepts extensions. It holds two int32 fields, a bool, a
 * direction enum, a repeated message list, a packed repeated int32 list and a repeated extras list
 * at field 100. The parsing constructor reads tags until end of input, with bitField0 recording
 * which singular fields arrived. getSerializedSize caches the total size and the packed codes
 * payload size, and writeTo calls it first to get that payload size. isInitialized requires value,
 * limit and initialized nested messages.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TrafficFilterMessage extends ExtendableProtoMessage {
    public static final MessageParser PARSER = new MessageParser(25);
    public static final TrafficFilterMessage DEFAULT_INSTANCE = new TrafficFilterMessage();
    /**
     * Byte length of the packed codes payload, without tag or length prefix. It stays -1 until
     * getSerializedSize runs.
     */
    public int memoizedTagsSize = -1;
    /**
     * Cached isInitialized result: -1 not yet computed, 0 false, 1 true.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;
    public ByteSequence unknownFields;
    public int value;
    public int limit;
    public boolean enabled;
    public FilterDirection direction;
    public List rules;
    public List codes;
    public List extras;
    /**
     * Presence bits for the singular fields: 1 value, 2 limit, 4 enabled, 8 direction.
     */
    public int bitField0;

    static {
        // The default instance has zero ints, enabled false, direction INV and empty lists, with
        // no presence bits set.
        DEFAULT_INSTANCE.value = 0;
        DEFAULT_INSTANCE.limit = 0;
        DEFAULT_INSTANCE.enabled = false;
        DEFAULT_INSTANCE.direction = FilterDirection.INV;
        DEFAULT_INSTANCE.rules = Collections.emptyList();
        DEFAULT_INSTANCE.codes = Collections.emptyList();
        DEFAULT_INSTANCE.extras = Collections.emptyList();
    }

    public TrafficFilterMessage() {
        this.unknownFields = ByteSequence.EMPTY;
    }

    public TrafficFilterMessage(TrafficFilterBuilder builder) {
        super(builder);
        // Takes the unknown fields collected by the builder.
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Each tag is the field number times 8 plus the wire type. 8, 16, 24 and 32 are varints for
     * fields 1 to 4, 42 is field 5 as a message, 48 and 50 are field 6 unpacked and packed, and
     * 802 is field 100.
     */
    public TrafficFilterMessage(CodedInputReader input, ExtensionLookup extensionRegistry) throws ProtoParseException {
        this.value = 0;
        this.limit = 0;
        this.enabled = false;
        FilterDirection defaultDirection = this.direction = FilterDirection.INV;
        List list = Collections.EMPTY_LIST;
        this.rules = list;
        this.codes = list;
        this.extras = list;
        // Unknown fields and unrecognized enum numbers are re-encoded into this buffer and kept as
        // unknownFields.
        ByteStringOutput byteStringOutput = new ByteStringOutput();
        CodedOutputWriter codedOutputStream = CodedOutputWriter.newInstance(byteStringOutput, 1);
        // i marks which lists were replaced by a mutable ArrayList (16 rules, 32 codes, 64
        // extras). Each list is therefore allocated once, and only those lists are wrapped
        // unmodifiable afterwards.
        int i = 0;
        boolean z = false;
        while (!z) {
            try {
                try {
                    int tag = input.readTag();
                    // Tag 0 marks end of input. Either that or a false return from
                    // parseUnknownField ends the loop.
                    if (tag != 0) {
                        if (tag == 8) {
                            this.bitField0 |= 1;
                            this.value = input.readInt32();
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField0 |= 2;
                            this.limit = input.readInt32();
                            continue;
                        }
                        if (tag == 24) {
                            this.bitField0 |= 4;
                            // Any non-zero varint reads as true.
                            this.enabled = input.readRawVarint64() != 0;
                            continue;
                        }
                        if (tag == 32) {
                            int number = input.readInt32();
                            // 0 maps to IN, 1 to OUT and 2 to the INV default. Any other number is
                            // written back as an unknown varint field, and direction keeps its
                            // previous value.
                            FilterDirection parsedDirection = number != 0 ? number != 1 ? number != 2 ? null : defaultDirection : FilterDirection.OUT : FilterDirection.IN;
                            if (parsedDirection == null) {
                                codedOutputStream.writeRawVarint32(tag);
                                codedOutputStream.writeRawVarint32(number);
                            } else {
                                this.bitField0 |= 8;
                                this.direction = parsedDirection;
                            }
                            continue;
                        }
                        if (tag == 42) {
                            if ((i & 16) != 16) {
                                this.rules = new ArrayList();
                                i |= 16;
                            }
                            this.rules.add(input.readMessage(SeekPoint.PARSER, extensionRegistry));
                            continue;
                        }
                        // Codes may arrive unpacked (tag 48, one value each) or packed (tag 50),
                        // and both append to the same list.
                        if (tag == 48) {
                            if ((i & 32) != 32) {
                                this.codes = new ArrayList();
                                i |= 32;
                            }
                            this.codes.add(Integer.valueOf(input.readInt32()));
                            continue;
                        }
                        if (tag == 50) {
                            // The length prefix sets a temporary limit, and values are read until
                            // it is used up. An empty packed block leaves codes as it was.
                            int oldLimit = input.pushLimit(input.readInt32());
                            if ((i & 32) != 32 && input.getBytesUntilLimit() > 0) {
                                this.codes = new ArrayList();
                                i |= 32;
                            }
                            while (input.getBytesUntilLimit() > 0) {
                                this.codes.add(Integer.valueOf(input.readInt32()));
                            }
                            input.popLimit(oldLimit);
                            continue;
                        }
                        if (tag == 802) {
                            if ((i & 64) != 64) {
                                this.extras = new ArrayList();
                                i |= 64;
                            }
                            this.extras.add(input.readMessage(FilterExtra.PARSER, extensionRegistry));
                            continue;
                        }
                        if (parseUnknownField(input, codedOutputStream, extensionRegistry, tag)) {
                            continue;
                        }
                    }
                    z = true;
                } catch (ProtoParseException e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    ProtoParseException parseException = new ProtoParseException(e2.getMessage());
                    parseException.unfinishedMessage = this;
                    throw parseException;
                }
            } catch (Throwable th) {
                // On failure the lists are still frozen, unknown fields saved and extensions made
                // immutable before the error is rethrown.
                if ((i & 16) == 16) {
                    this.rules = Collections.unmodifiableList(this.rules);
                }
                if ((i & 32) == 32) {
                    this.codes = Collections.unmodifiableList(this.codes);
                }
                if ((i & 64) == 64) {
                    this.extras = Collections.unmodifiableList(this.extras);
                }
                try {
                    codedOutputStream.flush();
                } catch (IOException unused) {
                } finally {
                    this.unknownFields = byteStringOutput.toByteSequence();
                }
                makeExtensionsImmutable();
                throw th;
            }
        }
        if ((i & 16) == 16) {
            this.rules = Collections.unmodifiableList(this.rules);
        }
        if ((i & 32) == 32) {
            this.codes = Collections.unmodifiableList(this.codes);
        }
        if ((i & 64) == 64) {
            this.extras = Collections.unmodifiableList(this.extras);
        }
        try {
            codedOutputStream.flush();
        } catch (IOException unused2) {
        } finally {
            this.unknownFields = byteStringOutput.toByteSequence();
        }
        makeExtensionsImmutable();
    }

    /**
     * Computed once and cached in memoizedSize; later calls return the cache.
     */
    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSize;
        if (i != -1) {
            return i;
        }
        int size = (this.bitField0 & 1) == 1 ? CodedOutputWriter.computeInt32Size(1, this.value) : 0;
        if ((this.bitField0 & 2) == 2) {
            size += CodedOutputWriter.computeInt32Size(2, this.limit);
        }
        if ((this.bitField0 & 4) == 4) {
            // The bool always costs its tag plus one byte.
            size += CodedOutputWriter.computeTagSize(3) + 1;
        }
        if ((this.bitField0 & 8) == 8) {
            size += CodedOutputWriter.computeEnumSize(4, this.direction.number);
        }
        for (int i2 = 0; i2 < this.rules.size(); i2++) {
            size += CodedOutputWriter.computeMessageSize(5, (ProtoMessage) this.rules.get(i2));
        }
        int i3 = 0;
        for (int i4 = 0; i4 < this.codes.size(); i4++) {
            i3 += CodedOutputWriter.computeInt32SizeNoTag((Integer) this.codes.get(i4));
        }
        // Packed codes add one byte for tag 50 plus the varint size of the payload length, but
        // only when codes is non-empty. For example, codes [1, 300] give a payload of 1 + 2 = 3
        // bytes and 1 + 1 + 3 = 5 bytes in all.
        int i5 = size + i3;
        if (!this.codes.isEmpty()) {
            i5 = i5 + 1 + CodedOutputWriter.computeInt32SizeNoTag(i3);
        }
        this.memoizedTagsSize = i3;
        for (int i6 = 0; i6 < this.extras.size(); i6++) {
            i5 += CodedOutputWriter.computeMessageSize(100, (ProtoMessage) this.extras.get(i6));
        }
        // Extensions and saved unknown fields are added last.
        int withExtensions = extensionsSerializedSize() + i5;
        return this.memoizedSize = this.unknownFields.size() + withExtensions;
    }

    @Override
    public final ProtoBuilder newBuilderForType() {
        return TrafficFilterBuilder.newBuilder();
    }

    @Override
    public final ProtoBuilder toBuilder() {
        // Starts from an empty builder and merges this message into it.
        TrafficFilterBuilder builder = TrafficFilterBuilder.newBuilder();
        builder.mergeFrom(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputWriter output) {
        // Run first so that memoizedTagsSize holds the payload length written after tag 50.
        getSerializedSize();
        SharedHolder2 sharedHolder2 = new SharedHolder2(this);
        if ((this.bitField0 & 1) == 1) {
            output.writeInt32(1, this.value);
        }
        if ((this.bitField0 & 2) == 2) {
            output.writeInt32(2, this.limit);
        }
        if ((this.bitField0 & 4) == 4) {
            output.writeTag(3, 0);
            output.writeRawByte(this.enabled ? 1 : 0);
        }
        if ((this.bitField0 & 8) == 8) {
            output.writeEnum(4, this.direction.number);
        }
        for (int i = 0; i < this.rules.size(); i++) {
            output.writeMessage(5, (ProtoMessage) this.rules.get(i));
        }
        if (this.codes.size() > 0) {
            // 50 is field 6 with the length-delimited wire type. It is followed by the payload
            // length, then the untagged values.
            output.writeRawVarint32(50);
            output.writeRawVarint32(this.memoizedTagsSize);
        }
        for (int i2 = 0; i2 < this.codes.size(); i2++) {
            output.writeInt32NoTag(((Integer) this.codes.get(i2)).intValue());
        }
        for (int i3 = 0; i3 < this.extras.size(); i3++) {
            output.writeMessage(100, (ProtoMessage) this.extras.get(i3));
        }
        sharedHolder2.writeUntil(1000, output);
        // Saved unknown fields are written last, unchanged.
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public final ProtoMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The answer is memoized. value and limit must be present, and every rule, extra and extension
     * must report initialized; the other fields are optional.
     */
    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if ((this.bitField0 & 1) != 1) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        if ((this.bitField0 & 2) != 2) {
            this.memoizedIsInitialized = (byte) 0;
            return false;
        }
        for (int i = 0; i < this.rules.size(); i++) {
            if (!((SeekPoint) this.rules.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        for (int i2 = 0; i2 < this.extras.size(); i2++) {
            if (!((FilterExtra) this.extras.get(i2)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = (byte) 1;
            return true;
        }
        this.memoizedIsInitialized = (byte) 0;
        return false;
    }
}
