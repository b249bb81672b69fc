/*
 * Message type holding an int revision and a repeated list of PageEntry values on the Source3
 * runtime. Parsing hands the input to that runtime with the shared default instance as template.
 * dynamicMethod answers the runtime's requests for new instances, builders, message info, the
 * default instance and the parser.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class PageList extends Source3 {
   private int revision;
   private ProtoList pages = GrowableProtoList.EMPTY_LIST;
   private static final PageList defaultInstance;
   private static volatile MessageParser parser;

   public static PageList parseFromStream(ByteArrayInputStream input, ProtoExtensions extensionRegistry) throws ProtoParseException {
      Source3 message = parsePartialFrom(defaultInstance, new ByteStreamReader(input), extensionRegistry);
      Source3.checkMessageInitialized(message);
      return (PageList) message;
   }

   public static PageList parseFromBytes(byte[] data, ProtoExtensions extensionRegistry) {
      return (PageList) parseFrom(defaultInstance, data, extensionRegistry);
   }

   public final int getRevision() {
      return this.revision;
   }

   public static void setRevision(PageList list, int revision) {
      list.revision = revision;
   }

   public final int getPagesCount() {
      return ((GrowableProtoList) this.pages).size();
   }

   public final ProtoList getPages() {
      return this.pages;
   }

   public static void addPage(PageList list, PageEntry value) {
      ProtoList current = list.pages;
      // Copy-on-write: a list not flagged mutable, such as the shared empty one every instance
      // starts with, is replaced by a copy sized to twice its count (count 3 gives capacity 6,
      // count 0 gives 0) before the value is added.
      if (!((GrowableProtoList) current).mutable) {
         GrowableProtoList growable = (GrowableProtoList) current;
         list.pages = growable.copyWithCapacity(growable.count << 1);
      }

      ((GrowableProtoList) list.pages).add(value);
   }

   public static PageListBuilder newBuilder() {
      return (PageListBuilder) defaultInstance.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int method) {
      // The incoming method code is 1-based, so it is shifted down by one to index
      // PageListMethodMap.VALUES, whose entry selects a case below.
      switch (PageListMethodMap.VALUES[method - 1]) {
         case 1:
            return new PageList();
         case 2:
            return new PageListBuilder(defaultInstance);
         case 3: {
            Object[] objects = new Object[]{"", "", PageEntry.class};
            return new MessageInfoTable(defaultInstance, "", objects);
         }
         case 4:
            return defaultInstance;
         case 5: {
            // Double-checked locking: the volatile parser is read once without the lock and again
            // inside it, so concurrent first callers all end up with the single stored
            // ProtoParserImpl.
            MessageParser current = PageList.parser;
            if (current == null) {
               MessageParser created;
               synchronized (PageList.class) {
                  created = PageList.parser;
                  if (created == null) {
                     created = new ProtoParserImpl();
                     PageList.parser = created;
                  }
               }

               return created;
            }

            return current;
         }
         case 6:
            return (byte) 1;
         default:
            throw null;
      }
   }

   static {
      PageList instance = new PageList();
      defaultInstance = instance;
      Source3.registerDefaultInstance(PageList.class, instance);
   }
}
