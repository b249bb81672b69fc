/*
 * A protobuf-style message with a repeated field 1 of entry messages and an optional int32 field 2
 * (priority), whose presence is tracked by bit 0 of bitField0. The parsing constructor reads tags
 * until it gets tag 0 or skipField refuses a tag, and keeps unrecognised fields as raw bytes.
 * newBuilder copies a message into a builder. getSerializedSize and isInitialized cache their
 * results in memoized fields, where -1 means not yet known. writeTo calls getSerializedSize first,
 * then writes field 1 entries, field 2 and the unknown bytes in that order.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ProtoMessage extends BindingFactory {
    public static final IndexedParser PARSER;
    public static final ProtoMessage DEFAULT_INSTANCE;
    /**
     * -1 unknown, 0 false, 1 true; isInitialized fills it in on its first call.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until getSerializedSize computes the byte count and stores it.
     */
    public int memoizedSerializedSize;
    public final ByteBlock unknownFields;
    public List items;
    public int priority;
    /**
     * Bit 0 set means priority was present in the input and must be written out again.
     */
    public int bitField0;

    static {
        PARSER = new IndexedParser(26);
        ProtoMessage protoMessage = new ProtoMessage();
        DEFAULT_INSTANCE = protoMessage;

        // The default instance has no entries and priority -1 with bit 0 clear, so only its
        // unknown-field bytes are ever written.
        protoMessage.items = Collections.EMPTY_LIST;
        protoMessage.priority = -1;
    }

    public ProtoMessage() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteBlock.EMPTY;
    }

    public ProtoMessage(ProtoMessageBuilder builder) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields come from the builder; no other field is set in this
        // constructor.
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessage(CodedReader input, ExtensionTable extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            this.items = Collections.EMPTY_LIST;
            this.priority = -1;
            // Unrecognised fields are copied into this buffer through a writer, so they can be
            // reproduced byte for byte by writeTo.
            ByteBlockOutput unknownFieldsOutput = new ByteBlockOutput();
            CodedWriter unknownFieldsWriter = CodedWriter.newInstance(unknownFieldsOutput, 1);
            boolean done = false;
            // items starts as the shared empty list, and a new ArrayList is made only on the first
            // field 1, so input with no entries allocates no list.
            boolean itemsMutable = false;
            try {
                while (!done) {
                    // A tag of 0 marks end of input and ends the loop.
                    int tag = input.readTag();
                    if (tag != 0) {
                        // Tag 10 holds field 1, tag 16 holds field 2; anything else goes to the unknown fields.
                        if (tag == 10) {
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            // Each tag 10 adds one entry, so repeated occurrences collect in input
                            // order.
                            this.items.add(input.readMessage(ProtoEntry.PARSER, extensionRegistry));
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField0 |= 0x1;
                            // A later occurrence of field 2 overwrites the earlier value.
                            this.priority = input.readInt32();
                            continue;
                        }
                        // When skipField returns false the loop stops, the same as for a zero tag.
                        if (input.skipField(tag, unknownFieldsWriter)) {
                            continue;
                        }
                    }
                    done = true;
                }
            } catch (InvalidMessageException e) {
                // The partly built message is attached, so a caller can see what was parsed before
                // the failure.
                e.unfinishedMessage = this;
                throw e;
            } catch (IOException e) {
                // Plain I/O failures are rewrapped as the parse exception type, which also carries
                // the partial message.
                InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                wrapped.unfinishedMessage = this;
                throw wrapped;
            } finally {
                // Runs on success and on failure, so a partial message also ends with a read-only
                // list and its unknown bytes captured.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldsWriter.flush();
                } catch (IOException ignored) {
                } finally {
                    // Assigned in a nested finally, so the final field gets a value even if flush
                    // throws.
                    this.unknownFields = unknownFieldsOutput.toByteBlock();
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked parse exception, leaves the constructor without
            // being declared.
            throw sneakyThrow(thrown);
        }
    }
    
    /**
     * Starts from an empty builder and merges the given message into it, giving a mutable copy.
     */
    public static ProtoMessageBuilder newBuilder(final ProtoMessage protoMessage) {
        final ProtoMessageBuilder builder = ProtoMessageBuilder.create();
        builder.mergeFrom(protoMessage);
        return builder;
    }
    
    @Override
    public final int getSerializedSize() {
        final int memoizedSerializedSize = this.memoizedSerializedSize;
        if (memoizedSerializedSize != -1) {
            return memoizedSerializedSize;
        }
        int n = 0;
        // Example: two entries of 3 bytes, each with a 1-byte tag and a 1-byte length, plus
        // priority 5 (1-byte tag, 1-byte value) give 5 + 5 + 2 = 12 bytes, before the unknown
        // fields are added.
        for (int i = 0; i < this.items.size(); ++i) {
            n += CodedWriter.computeMessageSize(1, (BaseMessage)this.items.get(i));
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            n += CodedWriter.computeInt32Size(2, this.priority);
        }
        // The cached size is not reset by any code here, so it holds only while the message stays
        // as it was at the first call.
        return this.memoizedSerializedSize = this.unknownFields.size() + n;
    }
    
    @Override
    public final boolean isInitialized() {
        final byte memoizedIsInitialized = this.memoizedIsInitialized;
        if (memoizedIsInitialized == 1) {
            return true;
        }
        if (memoizedIsInitialized == 0) {
            return false;
        }
        // Only the entries are checked; the first entry that is not initialized caches false, and
        // passing all of them caches true.
        for (int i = 0; i < this.items.size(); ++i) {
            if (!((ProtoEntry)this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = 0;
                return false;
            }
        }
        this.memoizedIsInitialized = 1;
        return true;
    }
    
    @Override
    public final MessageBuilder newBuilderForType() {
        return ProtoMessageBuilder.create();
    }
    
    @Override
    public final MessageBuilder toBuilder() {
        return newBuilder(this);
    }
    
    @Override
    public final void writeTo(final CodedWriter output) {
        // The size is computed first so it is cached before the nested messages are written.
        this.getSerializedSize();
        for (int i = 0; i < this.items.size(); ++i) {
            output.writeMessage(1, (BaseMessage)this.items.get(i));
        }
        if ((this.bitField0 & 0x1) == 0x1) {
            output.writeInt32(2, this.priority);
        }
        // Unknown fields go last, after the known fields in field-number order.
        output.writeRawBytes(this.unknownFields);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable is thrown as is; the method never
        // returns, and its return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
