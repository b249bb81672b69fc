/*
 * A composable slot whose index selects one of two bodies. With index 0 it shows a panel header
 * and a list whose content is a new instance of this class with index 1. With index 1 it remembers
 * a SubtypeActionCallback built from the subtype id, owner id and the two lazies, and passes it
 * with the scope to CircleUtils.show. Both bodies depend on composer.S for the changed flags, call
 * only composer.V when S returns false, and return su8.a.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

public final class SubtypePanelLambda implements ComposeSlot {
   public final int index;
   public final PanelScope scope;
   public final SubtypeId subtypeId;
   public final long ownerId;
   public final Lazy lazyFirst;
   public final Lazy lazySecond;

   public SubtypePanelLambda(PanelScope scope, SubtypeId subtypeId,
                      long ownerId, Lazy lazyFirst, Lazy lazySecond, int index) {
      this.index = index;
      this.scope = scope;
      this.subtypeId = subtypeId;
      this.ownerId = ownerId;
      this.lazyFirst = lazyFirst;
      this.lazySecond = lazySecond;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      su8 result = su8.a;
      // changed & 17 keeps bits 1 and 16. With changed = 16 the second argument to S is false;
      // with 0 or 17 it is true.
      if (this.index == 0) {
         int changed = (Integer) changedArg;
         x11 composer = (x11) composerArg;
         if (composer.S(changed & 1, (changed & 17) != 16)) {
            PanelHeader.show("subtype-panel-header", null, null,
                    androidx.compose.foundation.layout.b.a, null, null, ColorTokens.panelHeader,
                    HeaderStyles.defaultStyle, composer, 14158854, 54);
            // the list content is the same panel lambda in its second variant
            PathUtils.show("subtype-panel-list", null, null,
                    null, null, null, false, false,
                    PanelRegistry.wrap(1422452988, new SubtypePanelLambda(this.scope, this.subtypeId,
                                    this.ownerId, this.lazyFirst, this.lazySecond, 1),
                            composer), composer, 6, 1022);
         } else {
            composer.V();
         }

         return result;
      } else {
         int changed = (Integer) changedArg;
         x11 composer = (x11) composerArg;
         if (composer.S(changed & 1, (changed & 17) != 16)) {
            SubtypeId id = this.subtypeId;
            // Each captured input goes through the composer's f, e or h and the results are ORed,
            // so a true from any of them rebuilds the callback below.
            boolean changedId = composer.f(id);
            long owner = this.ownerId;
            boolean inputsChanged = changedId | composer.e(owner);
            Lazy first = this.lazyFirst;
            inputsChanged = inputsChanged | composer.h(first);
            Lazy second = this.lazySecond;
            inputsChanged = inputsChanged | composer.h(second);
            Object remembered = composer.P();
            // rebuild the callback only when an input changed or nothing is remembered yet
            if (inputsChanged || remembered == ComposerEmpty.Empty) {
               remembered = new SubtypeActionCallback(id, owner, first, second);
               composer.k0(remembered);
            }

            Function1 callback = (Function1) remembered;
            CircleUtils.show(0, 509, null, null, null, composer, null, this.scope, null, null, callback, false);
         } else {
            composer.V();
         }

         return result;
      }
   }
}
