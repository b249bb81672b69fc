/*
 * Holds one message decoded from a tagged binary wire format with scalar, nested-message and
 * repeated fields, and can read it from a CodedInput, compute its size and write it back out. The
 * parsing constructor first calls initFields to set defaults. It then sets a bit in bitField0 for
 * each singular field it meets and swaps shared empty lists for fresh ArrayLists, freezing those
 * lists when parsing ends. getSerializedSize must run before writeTo emits the packed id list,
 * because it stores that list's byte length in packedSize; writeTo calls it itself. isInitialized
 * and getSerializedSize cache their answers in the memoized fields.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ItemListMessage extends MessageBase {
   public static final ProtoDescriptor descriptor = new ProtoDescriptor(18);
   /**
    * Shared default message returned by getDefaultInstanceForType; its field defaults come only
    * from the static block below, because the no-argument constructor sets nothing but
    * unknownFields.
    */
   public static final ItemListMessage DEFAULT_INSTANCE = new ItemListMessage();
   /**
    * Presence bits for singular fields: 1 tag, 2 version, 4 revision, 8 header, 16 offset, 32
    * options, 64 size, 128 detail, 256 mode, 512 limit, 1024 firstTypeRef, 2048 secondTypeRef; the
    * bit order does not follow field-number order.
    */
   public int bitField0;
   /**
    * Byte length of the packed idList payload, set by getSerializedSize and read by writeTo as the
    * length prefix; -1 until the size has been computed.
    */
   public int packedSize = -1;
   /**
    * Cached result of isInitialized: -1 not yet computed, 0 false, 1 true.
    */
   public byte memoizedIsInitialized = -1;
   /**
    * Cached result of getSerializedSize; -1 means not yet computed.
    */
   public int memoizedSize = -1;
   /**
    * Raw bytes of fields this class does not recognise, kept so writeTo can append them unchanged.
    */
   public final ByteString unknownFields;
   public int tag;
   public int version;
   public int revision;
   public SeekPoint header;
   /**
    * Repeated fields are raw Lists; each starts as the one shared immutable empty list set by
    * initFields.
    */
   public List items;
   public SeekPoint options;
   public int size;
   public List groups;
   public List idList;
   public List refsA;
   public List refsB;
   public List refsC;
   public List wbItems;
   public TypeParameterMessage detail;
   public int mode;
   public int limit;
   public int offset;
   public List gaItems;
   public List intIds;
   public List caItemsA;
   public List caItemsB;
   public List caItemsC;
   public TypeRef firstTypeRef;
   public TypeRef secondTypeRef;

   static {
      // Gives the default instance its field defaults, which the plain constructor does not set.
      DEFAULT_INSTANCE.initFields();
   }

   public ItemListMessage() {
      this.unknownFields = ByteString.EMPTY;
   }

   public ItemListMessage(ItemListMessageBuilder builder) {
      super(builder);
      this.unknownFields = builder.unknownFields;
   }

   // Reads the fields from the input; unknown fields are kept in unknownFields.
   public ItemListMessage(CodedInput input, ExtensionRegistry registry) throws InvalidMessageException {
      // Defaults must be in place before parsing, so that fields absent from the input keep their
      // initFields values and repeated fields have a list to read from.
      this.initFields();
      // Unknown fields go into this buffer as they are met and become unknownFields in the finally
      // block.
      ByteStringOutput unknownFieldsOutput = ByteString.newOutput();
      CodedOutput unknownFieldsCoded = CodedOutput.newInstance(unknownFieldsOutput, 1);
      boolean done = false;
      // Bits of the repeated fields already given their own mutable list
      int mutableBits = 0;
      try {
         while (!done) {
            int fieldTag = input.readTag();
            // Each tag is the field number times 8 plus the wire type: 8 is field 1 as a varint,
            // 26 is field 3 length-delimited and 106 is field 13 packed. The field numbers match
            // those used in getSerializedSize and writeTo.
            switch (fieldTag) {
               // A zero tag ends the loop.
               case 0:
                  done = true;
                  break;
               case 8:
                  // Setting the presence bit marks the field as present even when the value read
                  // equals the default.
                  this.bitField0 |= 2;
                  this.version = input.readInt32();
                  break;
               case 16:
                  this.bitField0 |= 4;
                  this.revision = input.readInt32();
                  break;
               case 26: {
                  SeekPointBuilder headerBuilder = null;
                  // A repeated occurrence of a singular message field merges into the earlier
                  // value. If header is already present (bit 8), a builder of the old value takes
                  // the new message's fields on top, so two header records yield one combined
                  // SeekPoint rather than only the last one.
                  if ((this.bitField0 & 8) == 8) {
                     headerBuilder = this.header.toBuilder();
                  }
                  // The parsed message is stored directly first; it stays as the final value only
                  // when this is the first occurrence.
                  SeekPoint parsedHeader = this.header = (SeekPoint) input.readMessage(SeekPoint.PARSER, registry);
                  if (headerBuilder != null) {
                     headerBuilder.mergeFrom(parsedHeader);
                     this.header = headerBuilder.buildPartial();
                  }
                  this.bitField0 |= 8;
                  break;
               }
               case 34:
                  // The first element of a repeated field replaces the shared empty list with a
                  // private ArrayList, because the empty list from initFields does not accept
                  // additions. mutableBits records this so later elements reuse the same list.
                  if ((mutableBits & 32) != 32) {
                     this.items = new ArrayList<>();
                     mutableBits |= 32;
                  }
                  this.items.add(input.readMessage(TrafficFilterMessage.PARSER, registry));
                  break;
               case 42: {
                  SeekPointBuilder optionsBuilder = null;
                  if ((this.bitField0 & 32) == 32) {
                     optionsBuilder = this.options.toBuilder();
                  }
                  SeekPoint parsedOptions = this.options = (SeekPoint) input.readMessage(SeekPoint.PARSER, registry);
                  if (optionsBuilder != null) {
                     optionsBuilder.mergeFrom(parsedOptions);
                     this.options = optionsBuilder.buildPartial();
                  }
                  this.bitField0 |= 32;
                  break;
               }
               case 50: {
                  TypeParameterMessageBuilder detailBuilder = null;
                  if ((this.bitField0 & 128) == 128) {
                     detailBuilder = this.detail.copyToBuilder();
                  }
                  TypeParameterMessage parsedDetail = this.detail =
                        (TypeParameterMessage) input.readMessage(TypeParameterMessage.PARSER, registry);
                  if (detailBuilder != null) {
                     detailBuilder.mergeFrom(parsedDetail);
                     this.detail = detailBuilder.buildPartial();
                  }
                  this.bitField0 |= 128;
                  break;
               }
               case 56:
                  this.bitField0 |= 256;
                  this.mode = input.readInt32();
                  break;
               case 64:
                  this.bitField0 |= 512;
                  this.limit = input.readInt32();
                  break;
               case 72:
                  this.bitField0 |= 16;
                  this.offset = input.readInt32();
                  break;
               case 80:
                  this.bitField0 |= 64;
                  this.size = input.readInt32();
                  break;
               case 88:
                  this.bitField0 |= 1;
                  this.tag = input.readInt32();
                  break;
               case 98:
                  if ((mutableBits & 256) != 256) {
                     this.groups = new ArrayList<>();
                     mutableBits |= 256;
                  }
                  this.groups.add(input.readMessage(SeekPoint.PARSER, registry));
                  break;
               case 104:
                  if ((mutableBits & 512) != 512) {
                     this.idList = new ArrayList<>();
                     mutableBits |= 512;
                  }
                  this.idList.add(Integer.valueOf(input.readInt32()));
                  break;
               case 106: {
                  // Packed form of the id list
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  // pushLimit confines reads to the declared length, so the loop stops exactly at
                  // the end of the packed payload. An empty payload allocates no list. Packed and
                  // unpacked elements land in the same list, in input order.
                  if ((mutableBits & 512) != 512 && input.bytesUntilLimit() > 0) {
                     this.idList = new ArrayList<>();
                     mutableBits |= 512;
                  }
                  while (input.bytesUntilLimit() > 0) {
                     this.idList.add(Integer.valueOf(input.readInt32()));
                  }
                  // Restoring the outer limit lets parsing continue with the tags that follow.
                  input.popLimit(oldLimit);
                  break;
               }
               case 114:
                  if ((mutableBits & 65536) != 65536) {
                     this.refsA = new ArrayList<>();
                     mutableBits |= 65536;
                  }
                  this.refsA.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 122:
                  if ((mutableBits & 131072) != 131072) {
                     this.refsB = new ArrayList<>();
                     mutableBits |= 131072;
                  }
                  this.refsB.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 130:
                  if ((mutableBits & 262144) != 262144) {
                     this.refsC = new ArrayList<>();
                     mutableBits |= 262144;
                  }
                  this.refsC.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 138:
                  if ((mutableBits & 1024) != 1024) {
                     this.wbItems = new ArrayList<>();
                     mutableBits |= 1024;
                  }
                  this.wbItems.add(input.readMessage(TypeParameterMessage.PARSER, registry));
                  break;
               case 248:
                  if ((mutableBits & 16384) != 16384) {
                     this.intIds = new ArrayList<>();
                     mutableBits |= 16384;
                  }
                  this.intIds.add(Integer.valueOf(input.readInt32()));
                  break;
               case 250: {
                  // Packed form of the int ids
                  int oldLimit = input.pushLimit(input.readRawVarint32());
                  // Same handling as the packed idList: both encodings of field 31 feed intIds.
                  if ((mutableBits & 16384) != 16384 && input.bytesUntilLimit() > 0) {
                     this.intIds = new ArrayList<>();
                     mutableBits |= 16384;
                  }
                  while (input.bytesUntilLimit() > 0) {
                     this.intIds.add(Integer.valueOf(input.readInt32()));
                  }
                  input.popLimit(oldLimit);
                  break;
               }
               case 258:
                  if ((mutableBits & 32768) != 32768) {
                     this.gaItems = new ArrayList<>();
                     mutableBits |= 32768;
                  }
                  this.gaItems.add(input.readMessage(GaMessage.PARSER, registry));
                  break;
               case 266:
                  if ((mutableBits & 524288) != 524288) {
                     this.caItemsA = new ArrayList<>();
                     mutableBits |= 524288;
                  }
                  this.caItemsA.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 274:
                  if ((mutableBits & 1048576) != 1048576) {
                     this.caItemsB = new ArrayList<>();
                     mutableBits |= 1048576;
                  }
                  this.caItemsB.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 282:
                  if ((mutableBits & 2097152) != 2097152) {
                     this.caItemsC = new ArrayList<>();
                     mutableBits |= 2097152;
                  }
                  this.caItemsC.add(input.readMessage(RefMessage.PARSER, registry));
                  break;
               case 322: {
                  TypeRefBuilder firstBuilder;
                  // Unlike the other singular messages, an earlier firstTypeRef is merged through
                  // a new builder whose entries start empty before it takes the previous value,
                  // and then the new one.
                  if ((this.bitField0 & 1024) == 1024) {
                     TypeRef previous = this.firstTypeRef;
                     firstBuilder = new TypeRefBuilder(0);
                     firstBuilder.entries = Collections.emptyList();
                     firstBuilder.mergeFrom(previous);
                  } else {
                     firstBuilder = null;
                  }
                  TypeRef parsedFirst = this.firstTypeRef = (TypeRef) input.readMessage(TypeRef.PARSER, registry);
                  if (firstBuilder != null) {
                     firstBuilder.mergeFrom(parsedFirst);
                     this.firstTypeRef = firstBuilder.buildPartial();
                  }
                  this.bitField0 |= 1024;
                  break;
               }
               case 330: {
                  TypeRefBuilder secondBuilder;
                  // Same merge rule as firstTypeRef, under presence bit 2048.
                  if ((this.bitField0 & 2048) == 2048) {
                     TypeRef previous = this.secondTypeRef;
                     secondBuilder = new TypeRefBuilder(0);
                     secondBuilder.entries = Collections.emptyList();
                     secondBuilder.mergeFrom(previous);
                  } else {
                     secondBuilder = null;
                  }
                  TypeRef parsedSecond = this.secondTypeRef = (TypeRef) input.readMessage(TypeRef.PARSER, registry);
                  if (secondBuilder != null) {
                     secondBuilder.mergeFrom(parsedSecond);
                     this.secondTypeRef = secondBuilder.buildPartial();
                  }
                  this.bitField0 |= 2048;
                  break;
               }
               default:
                  // Tags not listed above go to parseUnknownField with the unknown-field buffer as
                  // its target; a false result stops the loop just as a zero tag does.
                  if (!this.parseUnknownField(input, unknownFieldsCoded, registry, fieldTag)) {
                     done = true;
                  }
                  break;
            }
         }
      } catch (InvalidMessageException e) {
         // The partly filled message rides on the exception. The finally block still freezes its
         // lists and captures the unknown bytes before the exception leaves the constructor.
         e.setUnfinishedMessage(this);
         throw e;
      } catch (IOException e) {
         // Other I/O failures are rethrown as InvalidMessageException with the same message text
         // and the partial message attached.
         InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
         wrapped.setUnfinishedMessage(this);
         throw wrapped;
      } finally {
         // Only lists allocated during this parse are wrapped as unmodifiable; untouched fields
         // still hold the shared empty list, which is already immutable.
         if ((mutableBits & 32) == 32) {
            this.items = Collections.unmodifiableList(this.items);
         }

         if ((mutableBits & 256) == 256) {
            this.groups = Collections.unmodifiableList(this.groups);
         }

         if ((mutableBits & 512) == 512) {
            this.idList = Collections.unmodifiableList(this.idList);
         }

         if ((mutableBits & 65536) == 65536) {
            this.refsA = Collections.unmodifiableList(this.refsA);
         }

         if ((mutableBits & 131072) == 131072) {
            this.refsB = Collections.unmodifiableList(this.refsB);
         }

         if ((mutableBits & 262144) == 262144) {
            this.refsC = Collections.unmodifiableList(this.refsC);
         }

         if ((mutableBits & 1024) == 1024) {
            this.wbItems = Collections.unmodifiableList(this.wbItems);
         }

         if ((mutableBits & 16384) == 16384) {
            this.intIds = Collections.unmodifiableList(this.intIds);
         }

         if ((mutableBits & 32768) == 32768) {
            this.gaItems = Collections.unmodifiableList(this.gaItems);
         }

         if ((mutableBits & 524288) == 524288) {
            this.caItemsA = Collections.unmodifiableList(this.caItemsA);
         }

         if ((mutableBits & 1048576) == 1048576) {
            this.caItemsB = Collections.unmodifiableList(this.caItemsB);
         }

         if ((mutableBits & 2097152) == 2097152) {
            this.caItemsC = Collections.unmodifiableList(this.caItemsC);
         }

         try {
            // Flush failures are ignored; the inner finally assigns unknownFields from whatever
            // reached the buffer, even if flush throws.
            unknownFieldsCoded.flush();
         } catch (IOException ignored) {
         } finally {
            this.unknownFields = unknownFieldsOutput.toByteString();
         }

         // Called last, once every field holds its final value.
         this.initFieldsDone();
      }
   }

   @Override
   public final int getSerializedSize() {
      // Returns the cached size when present; otherwise it adds up the tag-plus-value size of each
      // present field and each list element.
      int cached = this.memoizedSize;
      if (cached != -1) {
         return cached;
      }

      int total = 0;
      if ((this.bitField0 & 2) == 2) {
         // Plain assignment is enough here, because total is still zero.
         total = CodedOutput.computeInt32Size(1, this.version);
      }

      if ((this.bitField0 & 4) == 4) {
         total += CodedOutput.computeInt32Size(2, this.revision);
      }

      if ((this.bitField0 & 8) == 8) {
         total += CodedOutput.computeMessageSize(3, this.header);
      }

      for (int i = 0; i < this.items.size(); ++i) {
         total += CodedOutput.computeMessageSize(4, (Message) this.items.get(i));
      }

      if ((this.bitField0 & 32) == 32) {
         total += CodedOutput.computeMessageSize(5, this.options);
      }

      if ((this.bitField0 & 128) == 128) {
         total += CodedOutput.computeMessageSize(6, this.detail);
      }

      if ((this.bitField0 & 256) == 256) {
         total += CodedOutput.computeInt32Size(7, this.mode);
      }

      if ((this.bitField0 & 512) == 512) {
         total += CodedOutput.computeInt32Size(8, this.limit);
      }

      if ((this.bitField0 & 16) == 16) {
         total += CodedOutput.computeInt32Size(9, this.offset);
      }

      if ((this.bitField0 & 64) == 64) {
         total += CodedOutput.computeInt32Size(10, this.size);
      }

      if ((this.bitField0 & 1) == 1) {
         total += CodedOutput.computeInt32Size(11, this.tag);
      }

      for (int i = 0; i < this.groups.size(); ++i) {
         total += CodedOutput.computeMessageSize(12, (Message) this.groups.get(i));
      }

      // idList is sized in packed form: the payload bytes, then one tag byte for 106 and the
      // varint length. Example: ids 1 and 300 take 1 + 2 = 3 payload bytes, plus 1 tag byte and 1
      // length byte, 5 bytes in all. An empty list adds nothing.
      int idListSize = 0;
      for (int i = 0; i < this.idList.size(); ++i) {
         idListSize += CodedOutput.computeInt32SizeNoTag((Integer) this.idList.get(i));
      }

      total += idListSize;
      if (!this.idList.isEmpty()) {
         // one byte for the packed tag plus the length prefix
         total++;
         total += CodedOutput.computeInt32SizeNoTag(idListSize);
      }

      // Kept for writeTo, which writes this value as the length prefix right after tag 106.
      this.packedSize = idListSize;

      for (int i = 0; i < this.refsA.size(); ++i) {
         total += CodedOutput.computeMessageSize(14, (Message) this.refsA.get(i));
      }

      for (int i = 0; i < this.refsB.size(); ++i) {
         total += CodedOutput.computeMessageSize(15, (Message) this.refsB.get(i));
      }

      for (int i = 0; i < this.refsC.size(); ++i) {
         total += CodedOutput.computeMessageSize(16, (Message) this.refsC.get(i));
      }

      for (int i = 0; i < this.wbItems.size(); ++i) {
         total += CodedOutput.computeMessageSize(17, (Message) this.wbItems.get(i));
      }

      int intIdsSize = 0;
      for (int i = 0; i < this.intIds.size(); ++i) {
         intIdsSize += CodedOutput.computeInt32SizeNoTag((Integer) this.intIds.get(i));
      }

      // field 31 takes a two-byte tag per element
      total = this.intIds.size() * 2 + (total + intIdsSize);

      for (int i = 0; i < this.gaItems.size(); ++i) {
         total += CodedOutput.computeMessageSize(32, (Message) this.gaItems.get(i));
      }

      for (int i = 0; i < this.caItemsA.size(); ++i) {
         total += CodedOutput.computeMessageSize(33, (Message) this.caItemsA.get(i));
      }

      for (int i = 0; i < this.caItemsB.size(); ++i) {
         total += CodedOutput.computeMessageSize(34, (Message) this.caItemsB.get(i));
      }

      for (int i = 0; i < this.caItemsC.size(); ++i) {
         total += CodedOutput.computeMessageSize(35, (Message) this.caItemsC.get(i));
      }

      if ((this.bitField0 & 1024) == 1024) {
         total += CodedOutput.computeMessageSize(40, this.firstTypeRef);
      }

      if ((this.bitField0 & 2048) == 2048) {
         total += CodedOutput.computeMessageSize(41, this.secondTypeRef);
      }

      // Both the base class's unknown-field size and the stored unknown bytes are added before the
      // total is cached.
      total = this.getSerializedUnknownSize() + total;
      return this.memoizedSize = this.unknownFields.size() + total;
   }

   @Override
   public final MessageBuilder newBuilderForType() {
      // Returns an empty builder that is unrelated to this message's values.
      return ItemListMessageBuilder.create();
   }

   @Override
   public final MessageBuilder toBuilder() {
      // The new builder starts from this message's values through mergeFrom.
      ItemListMessageBuilder builder = ItemListMessageBuilder.create();
      builder.mergeFrom(this);
      return builder;
   }

   @Override
   public final void writeTo(CodedOutput output) {
      // Called for its side effect of setting packedSize, which the packed idList prefix below
      // depends on.
      this.getSerializedSize();
      // Created before the known fields are written; its writeFields call comes after field 41 and
      // before the unknown bytes.
      ExtensionWriter extensionWriter = new ExtensionWriter(this);
      // Fields go out in ascending field number, each only when its presence bit is set; repeated
      // fields write one record per element in list order.
      if ((this.bitField0 & 2) == 2) {
         output.writeInt32(1, this.version);
      }

      if ((this.bitField0 & 4) == 4) {
         output.writeInt32(2, this.revision);
      }

      if ((this.bitField0 & 8) == 8) {
         output.writeMessage(3, this.header);
      }

      for (int i = 0; i < this.items.size(); ++i) {
         output.writeMessage(4, (Message) this.items.get(i));
      }

      if ((this.bitField0 & 32) == 32) {
         output.writeMessage(5, this.options);
      }

      if ((this.bitField0 & 128) == 128) {
         output.writeMessage(6, this.detail);
      }

      if ((this.bitField0 & 256) == 256) {
         output.writeInt32(7, this.mode);
      }

      if ((this.bitField0 & 512) == 512) {
         output.writeInt32(8, this.limit);
      }

      if ((this.bitField0 & 16) == 16) {
         output.writeInt32(9, this.offset);
      }

      if ((this.bitField0 & 64) == 64) {
         output.writeInt32(10, this.size);
      }

      if ((this.bitField0 & 1) == 1) {
         output.writeInt32(11, this.tag);
      }

      for (int i = 0; i < this.groups.size(); ++i) {
         output.writeMessage(12, (Message) this.groups.get(i));
      }

      if (this.idList.size() > 0) {
         // 106 is the tag for field 13 with the length-delimited wire type; the values that follow
         // carry no tags.
         output.writeRawVarint32(106);
         output.writeRawVarint32(this.packedSize);
      }

      for (int i = 0; i < this.idList.size(); ++i) {
         output.writeInt32NoTag((Integer) this.idList.get(i));
      }

      for (int i = 0; i < this.refsA.size(); ++i) {
         output.writeMessage(14, (Message) this.refsA.get(i));
      }

      for (int i = 0; i < this.refsB.size(); ++i) {
         output.writeMessage(15, (Message) this.refsB.get(i));
      }

      for (int i = 0; i < this.refsC.size(); ++i) {
         output.writeMessage(16, (Message) this.refsC.get(i));
      }

      for (int i = 0; i < this.wbItems.size(); ++i) {
         output.writeMessage(17, (Message) this.wbItems.get(i));
      }

      // intIds go out unpacked, one tagged record per value under field 31, although the parser
      // also accepts the packed form.
      for (int i = 0; i < this.intIds.size(); ++i) {
         output.writeInt32(31, (Integer) this.intIds.get(i));
      }

      for (int i = 0; i < this.gaItems.size(); ++i) {
         output.writeMessage(32, (Message) this.gaItems.get(i));
      }

      for (int i = 0; i < this.caItemsA.size(); ++i) {
         output.writeMessage(33, (Message) this.caItemsA.get(i));
      }

      for (int i = 0; i < this.caItemsB.size(); ++i) {
         output.writeMessage(34, (Message) this.caItemsB.get(i));
      }

      for (int i = 0; i < this.caItemsC.size(); ++i) {
         output.writeMessage(35, (Message) this.caItemsC.get(i));
      }

      if ((this.bitField0 & 1024) == 1024) {
         output.writeMessage(40, this.firstTypeRef);
      }

      if ((this.bitField0 & 2048) == 2048) {
         output.writeMessage(41, this.secondTypeRef);
      }

      extensionWriter.writeFields(19000, output);
      // Unknown fields are appended last, byte for byte as parsed.
      output.writeRawBytes(this.unknownFields);
   }

   @Override
   public final Message getDefaultInstanceForType() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final boolean isInitialized() {
      // -1 means not yet computed; 0 and 1 are cached answers.
      byte cached = this.memoizedIsInitialized;
      if (cached == 1) {
         return true;
      } else if (cached == 0) {
         return false;
      }

      int bits = this.bitField0;
      // the revision field is required
      if ((bits & 4) == 4) {
         // With revision present, each present singular sub-message and each element of the
         // message lists is checked in turn, and the first failure caches 0. The int lists idList
         // and intIds get no check.
         if ((bits & 8) == 8 && !this.header.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         for (int i = 0; i < this.items.size(); ++i) {
            if (!((TrafficFilterMessage) this.items.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0 & 32) == 32 && !this.options.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         for (int i = 0; i < this.groups.size(); ++i) {
            if (!((SeekPoint) this.groups.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.wbItems.size(); ++i) {
            if (!((TypeParameterMessage) this.wbItems.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         if ((this.bitField0 & 128) == 128 && !this.detail.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         }

         for (int i = 0; i < this.gaItems.size(); ++i) {
            if (!((GaMessage) this.gaItems.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.refsA.size(); ++i) {
            if (!((RefMessage) this.refsA.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.refsB.size(); ++i) {
            if (!((RefMessage) this.refsB.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.refsC.size(); ++i) {
            if (!((RefMessage) this.refsC.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.caItemsA.size(); ++i) {
            if (!((RefMessage) this.caItemsA.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.caItemsB.size(); ++i) {
            if (!((RefMessage) this.caItemsB.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         for (int i = 0; i < this.caItemsC.size(); ++i) {
            if (!((RefMessage) this.caItemsC.get(i)).isInitialized()) {
               this.memoizedIsInitialized = 0;
               return false;
            }
         }

         // The two type references are checked, then the extensions; passing all of them caches 1.
         if ((this.bitField0 & 1024) == 1024 && !this.firstTypeRef.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if ((this.bitField0 & 2048) == 2048 && !this.secondTypeRef.isInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else if (!this.extensionsAreInitialized()) {
            this.memoizedIsInitialized = 0;
            return false;
         } else {
            this.memoizedIsInitialized = 1;
            return true;
         }
      }

      // Reached when the revision bit is unset, whatever the other fields hold.
      this.memoizedIsInitialized = 0;
      return false;
   }

   public final void initFields() {
      // Defaults for unset scalars. tag and version have non-zero defaults, so the presence bits,
      // not the values, decide what gets written.
      this.tag = 518;
      this.version = 2054;
      this.revision = 0;
      // header and options share the SeekPoint default, and every repeated field shares one
      // immutable empty list, so parsing must allocate a list before adding to it.
      SeekPoint defaultSeekPoint = this.header = SeekPoint.DEFAULT_INSTANCE;
      this.offset = 0;
      List emptyList = Collections.emptyList();
      this.items = emptyList;
      this.options = defaultSeekPoint;
      this.size = 0;
      this.groups = emptyList;
      this.idList = emptyList;
      this.wbItems = emptyList;
      this.detail = TypeParameterMessage.DEFAULT_INSTANCE;
      this.mode = 0;
      this.limit = 0;
      this.intIds = emptyList;
      this.gaItems = emptyList;
      this.refsA = emptyList;
      this.refsB = emptyList;
      this.refsC = emptyList;
      this.caItemsA = emptyList;
      this.caItemsB = emptyList;
      this.caItemsC = emptyList;
      // Both type references start as the same default instance.
      this.secondTypeRef = this.firstTypeRef = TypeRef.DEFAULT_INSTANCE;
   }
}
