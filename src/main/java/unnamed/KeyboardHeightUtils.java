/*
 * Computes sizes for keyboard UI from values read through a Compose Composer. Key row height is a
 * row unit from KeyboardDefaults.a times the layout's row count, with a minimum of four rows.
 * Toolbar height adds that row height, icon spacing times a smartbar setting and a fixed extra in
 * one screen state. getSmartbarPrefs keeps its derived state in the composer, so repeated passes
 * reuse the same object.
 */
package unnamed;

import android.content.Context;

import dev.garroren.florisboard.app.FlorisPreferenceModel;

import kotlin.Lazy;

public final class KeyboardHeightUtils {
   public static final KProperty[] $$delegatedProperties;
   public static final KeyboardHeightUtils INSTANCE;

   public static float getIconSpacing(Composer composer) {
      // Reads a Dp from the composer under KeyboardDefaults.b and returns its raw float.
      ComposerImpl composerImpl = (ComposerImpl)composer;
      ValueLoader key = KeyboardDefaults.b;
      return ((Dp) composerImpl.j(key)).a;
   }

   public static float getToolbarHeight(Composer composer) {
      ComposeState screenState = Checks.q(Preference.TOOLBAR_STATE, composer);
      ComposeState suggestionsState = Checks.q(SuggestionStateKt.d, composer);
      // The extra 42 applies only when the toolbar phase is VARIANTS, its g flag is false and the
      // suggestions state is false; in every other case it is 0.
      float extra = ((ScreenState)screenState.getValue()).a == ScreenPhase.VARIANTS
              && !((ScreenState)screenState.getValue()).g
              && !((Boolean)suggestionsState.getValue()).booleanValue() ? 42.0F : 0.0F;
      float rowsHeight = getKeyRowHeight(composer);
      ComposeState smartbarRows = getSmartbarPrefs(composer);
      // Example: spacing 8, smartbar value 2, rows height 200 and extra 42 give 8 * 2 + 200 + 42 =
      // 258.
      return getIconSpacing(composer) * ((Number)smartbarRows.getValue()).intValue() + rowsHeight + extra;
   }

   public static float getKeyRowHeight(Composer composer) {
      ContextKeyType contextKey = ContextKey.b;
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Lazy settings = PreferenceLoader.e((Context)composerImpl.j(contextKey));
      ComposeState primaryState = Checks.q(((SettingsHolder)settings.getValue()).F, composerImpl);
      ComposeState secondaryState = Checks.q(((SettingsHolder)settings.getValue()).H, composerImpl);
      int minRows = 4;
      KeyboardLayout layout;
      // Build config ordinals 1, 3, 4 and 6 take the layout from the secondary state's store;
      // every other ordinal uses the primary state's store.
      switch(((AppEnvironment)primaryState.getValue()).getStore().buildConfig().ordinal()) {
      case 1:
      case 3:
      case 4:
      case 6: {
         ComposeHelpers store = ((AppEnvironment)secondaryState.getValue()).getStore();
         store.getClass();
         // The store is cast to KeyboardLayout, so a store of any other type throws
         // ClassCastException.
         layout = (KeyboardLayout)store;
         break;
      }
      default: {
         ComposeHelpers store = ((AppEnvironment)primaryState.getValue()).getStore();
         store.getClass();
         layout = (KeyboardLayout)store;
      }
      }

      int length = layout.j0.length;
      // Counts at least four rows: a j0 of length 3 counts as 4, while length 5 stays 5. The row
      // unit is then multiplied by that count.
      int rows = length >= 4 ? length : minRows;
      return ((Dp) composerImpl.j(KeyboardDefaults.a)).a * (float)rows;
   }

   public static ComposeState getSmartbarPrefs(Composer composer) {
      PreferenceMigrator prefs = AppPreferences.a;
      StateHolder2 first = StateBinding.g(getPreferenceModel(prefs).getSmartbar().a, composer);
      StateHolder2 second = StateBinding.g(getPreferenceModel(prefs).getSmartbar().b, composer);
      StateHolder2 third = StateBinding.g(getPreferenceModel(prefs).getSmartbar().h, composer);
      StateHolder2 fourth = StateBinding.g(getPreferenceModel(prefs).getSmartbar().i, composer);
      ComposerImpl composerImpl = (ComposerImpl)composer;
      Object cached = composerImpl.P();
      // On the first pass P() returns the ComposerEmpty.a sentinel, so the ActionRunner state is
      // built and stored with k0. Later passes get that same object back, so holders bound in
      // later passes are not captured.
      if(cached == ComposerEmpty.a) {
         cached = Checks.v(new ActionRunner(first, second, third, fourth, 4));
         composerImpl.k0(cached);
      }

      return (ComposeState)cached;
   }

   public static final FlorisPreferenceModel getPreferenceModel(PreferenceMigrator migrator) {
      // The property reference is only checked for null. The model comes directly from the
      // migrator's preferences field, cast to the preference model type.
      KProperty property = $$delegatedProperties[0];
      migrator.getClass();
      property.getClass();
      return (FlorisPreferenceModel)migrator.preferences;
   }

   static {
      // Sets up the one delegated property reference that getPreferenceModel reads at index 0, and
      // creates the singleton INSTANCE.
      PropertyReference1Impl reference = new PropertyReference1Impl("prefs", 0, "<v#5>", KeyboardHeightUtils.class);
      $$delegatedProperties = new KProperty[]{reference};
      INSTANCE = new KeyboardHeightUtils();
   }
}
