/*
 * Supplies weight and fill-width modifiers and three composable renderers. Each renderer folds
 * parameter change bits into a dirty mask and draws only when composer.S returns true. On exit,
 * when composer.t() returns a ViewController, it stores a callback object there that captures the
 * renderer's arguments.
 */
package unnamed;

public final class ModifierFactory implements WeightScope {
   /**
    * Reports through ErrorHelper.illegalArgument unless weight is greater than zero, which also
    * catches NaN. Values above Float.MAX_VALUE, meaning positive infinity, are clamped before a
    * WeightElement is chained onto modifier.
    */
   @Override
   public final Modifier2 weight(Modifier2 modifier, float weight, boolean fill) {
      if (!(weight > 0.0)) {
         ErrorHelper.illegalArgument("invalid weight; must be greater than zero");
      }

      return modifier.then(new WeightElement(weight > Float.MAX_VALUE ? Float.MAX_VALUE : weight, fill));
   }

   @Override
   public final Modifier2 fillWidth(Modifier2 modifier) {
      return modifier.then(new DefaultModifierElement());
   }

   /**
    * Parameter state sits in 3-bit groups of $changed above bit 0: text at bits 1-3 (mask 6),
    * modifier at 4-6, enabled at 7-9, a fourth group at 10-12 and onClick at 13-15. A group the
    * caller left empty gets 4 when composer.f or h returns true and 2 otherwise. Modifier and the
    * fourth group are forced to 3.
    */
   public final void renderLabel(int $changed, int $default, Composer $composer, Action0 onClick, Modifier2 modifier, String text, boolean enabled) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.c0(307612805);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.f(text) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      int $dirty1 = $dirty | 0x30;
      // Bit 4 of $default marks enabled as defaulted: its group is forced to 3 and enabled becomes
      // true inside the body.
      int enabledDefault = $default & 4;
      if (enabledDefault != 0) {
         $dirty1 = $dirty | 0x1b0;
      } else if (($changed & 0x180) == 0) {
         $dirty1 |= composer.g(enabled) ? 256 : 128;
      }

      int $dirty2 = $dirty1 | 0xc00;
      if (($changed & 0x6000) == 0) {
         $dirty2 |= composer.h(onClick) ? 16384 : 8192;
      }

      Modifier2 usedModifier;
      // The second argument is false only when bit 0 is clear and each group's lowest bit is set.
      // Example: text 2, modifier 3, enabled 3, fourth 3 and onClick 2 sum to 2 + 0x30 + 0x180 +
      // 0xc00 + 8192, which masks to 0x2492 = 9362.
      if (composer.S($dirty2 & 1, ($dirty2 & 0x2493) != 9362)) {
         enabled = enabledDefault != 0 ? true : enabled;
         Alignment base = Alignment.b;
         // The passed modifier is not used for drawing; the button is laid out on Alignment.b
         // padded with 16, 0, 0, 0.
         Modifier2 padded = PaddingLayoutUtils.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
         EdgeInsets contentPadding = ButtonStyles.contentPadding;
         StaticLocal paletteLocal = PaletteLocals.LOCAL_PALETTE;
         // The last flags move onClick's group from bits 13-15 down to bits 1-3 with >> 12 & 0xe
         // and keep enabled's group at bits 7-9 with & 0x380, lining them up with the button's
         // first and third parameters.
         ButtonComponents.button(onClick, padded, enabled, null, ButtonStyles.buttonColors(((ColorPalette) composer.j(paletteLocal)).primary, ((ColorPalette) composer.j(paletteLocal)).onPrimary, composer, 12), null, null, null,
               PanelRegistry.composableLambda(-1620388747, new TextContent(text, 3), composer), composer, $dirty2 >> 12 & 0xe | 0x30000000 | $dirty2 & 0x380, 488);
         usedModifier = base;
      } else {
         composer.V();
         usedModifier = modifier;
      }

      // Whichever branch ran, a non-null result of composer.t() receives a DeferredInvoker that
      // carries text, the modifier in use, enabled, onClick and both masks.
      ViewController scope = composer.t();
      if (scope != null) {
         scope.callback = new DeferredInvoker(this, text, usedModifier, enabled, onClick, $changed, $default);
      }

   }

   /**
    * Draws a spacer whose modifier is weight 1 with fill on Alignment.b; the dirty mask tracks
    * only this receiver, and the body is skipped only when bit 0 is clear and bit 1 is set.
    */
   public final void renderSpacer(int $changed, Composer $composer) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.c0(202735493);
      int $dirty;
      if (($changed & 6) == 0) {
         $dirty = (composer.f(this) ? 4 : 2) | $changed;
      } else {
         $dirty = $changed;
      }

      if (composer.S($dirty & 1, ($dirty & 3) != 2)) {
         Matches.spacer(composer, this.weight(Alignment.b, 1.0F, true));
      } else {
         composer.V();
      }

      ViewController scope = composer.t();
      if (scope != null) {
         scope.callback = new ScopeRestarter(this, $changed, 2);
      }

   }

   /**
    * Follows the same layout as renderLabel but draws an always-enabled text button. 0xdb0 forces
    * the modifier, enabled and fourth groups to 3, and enabled is passed to the ButtonRestarter as
    * true whenever the body ran.
    */
   public final void renderButton(int $changed, Composer $composer, Action0 onClick, Modifier2 modifier, String text, boolean enabled) {
      ComposerImpl composer = (ComposerImpl) $composer;
      composer.c0(-1067783982);
      int $dirty = (($changed & 6) == 0 ? (composer.f(text) ? 4 : 2) | $changed : $changed) | 0xdb0;
      if (($changed & 0x6000) == 0) {
         $dirty |= composer.h(onClick) ? 16384 : 8192;
      }

      Modifier2 usedModifier;
      if (composer.S($dirty & 1, ($dirty & 0x2493) != 9362)) {
         Alignment base = Alignment.b;
         Modifier2 padded = PaddingLayoutUtils.padding(base, 16.0F, 0.0F, 0.0F, 0.0F, 14);
         EdgeInsets contentPadding = ButtonStyles.contentPadding;
         ButtonComponents.textButton(onClick, padded, true, null, ButtonStyles.textButtonColors(0L, ((ColorPalette) composer.j(PaletteLocals.LOCAL_PALETTE)).primary, composer, 13), null,
               PanelRegistry.composableLambda(-1926512369, new TextContent(text, 4), composer), composer, $dirty >> 12 & 0xe | 0x30000000 | $dirty & 0x380, 488);
         usedModifier = base;
         enabled = true;
      } else {
         composer.V();
         usedModifier = modifier;
      }

      ViewController scope = composer.t();
      if (scope != null) {
         scope.callback = new ButtonRestarter(this, text, usedModifier, enabled, onClick, $changed);
      }

   }
}
