/*
 * Fills an ElementBuilder passed as the function argument, with the layout chosen by kind. Kind 0
 * adds a "type" element and a "value" element whose descriptor is built with a kind-1
 * DescriptorBuilder for the same owner, then copies the owner's annotations. Any other kind adds
 * one element per entry of owner.subclassSerializers. Either way invoke returns su8.a.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DescriptorBuilder implements Function1 {
   public final int kind;
   public final SealedClassOwner owner;

   public DescriptorBuilder(SealedClassOwner owner, int kind) {
      this.kind = kind;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object arg) {
      int kind = this.kind;
      su8 result = su8.a;
      SealedClassOwner owner = this.owner;
      ElementBuilder builder = (ElementBuilder) arg;
      switch (kind) {
      case 0:
         // Acts as a null check on the argument before any element is added.
         builder.getClass();
         ElementBuilder.addElement(builder, "type", SealedKinds.SEALED);
         ElementBuilder.addElement(builder, "value", Checks.buildDescriptor("kotlinx.serialization.Sealed<" + owner.descriptor.getCanonicalName() + ">", SerialKindsHolder.POLYMORPHIC, new ie7[0], new DescriptorBuilder(owner, 1)));
         builder.annotations = owner.annotations;
         break;
      default:
         builder.getClass();
         // one element per registered subclass serializer
         for (Map.Entry entry : (Set<Map.Entry>) owner.subclassSerializers.entrySet()) {
            ElementBuilder.addElement(builder, (String) entry.getKey(), ((w34) entry.getValue()).e());
         }
      }

      return result;
   }
}
