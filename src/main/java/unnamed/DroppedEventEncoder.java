/*
 * Singleton EventEncoder that writes a DroppedEvents value into an EncoderContext as two fields:
 * its count under tag 1 and its reason under tag 3. The FieldSpec descriptors are built once in
 * the static initializer, so encode only casts its arguments and adds the two fields.
 */
package unnamed;

import java.io.IOException;
import java.util.HashMap;

public final class DroppedEventEncoder implements EventEncoder {
   public static final DroppedEventEncoder INSTANCE;
   public static final FieldSpec eventsDroppedCountField;
   public static final FieldSpec reasonField;

   static {
      DroppedEventEncoder instance = new DroppedEventEncoder();
      INSTANCE = instance;
   }

   static {
      HashMap countAnnotations = LogUtilKt.annotated(ProtoField.class, new ProtoTag(1));
      FieldSpec countField = new FieldSpec("eventsDroppedCount", LogUtilKt.freeze(countAnnotations));
      eventsDroppedCountField = countField;
      HashMap reasonAnnotations = LogUtilKt.annotated(ProtoField.class, new ProtoTag(3));
      FieldSpec reason = new FieldSpec("reason", LogUtilKt.freeze(reasonAnnotations));
      reasonField = reason;
   }

   @Override
   public void encode(Object value, Object context) throws IOException {
      DroppedEvents events = (DroppedEvents) value;
      EncoderContext encoderContext = (EncoderContext) context;
      // Count and reason are added in this order, under the tags built above.
      encoderContext.addNumber(eventsDroppedCountField, events.count);
      encoderContext.add(reasonField, events.reason);
   }
}
