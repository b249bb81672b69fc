package dev.garroren.florisboard.app

import dev.garroren.jetpref.datastore.JetPrefDataStore
import dev.garroren.jetpref.datastore.model.PreferenceData
import dev.garroren.jetpref.datastore.model.PreferenceModel
import dev.garroren.jetpref.datastore.model.PreferenceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import unnamed.ClipboardSyncBehavior
import unnamed.PreferenceKey
import unnamed.PreferenceModelException

@RunWith(RobolectricTestRunner::class)
class FlorisPreferenceModelTest {
    @Test
    fun entryTableIsBuiltAndChangedValuesSurviveReload() {
        val context = RuntimeEnvironment.getApplication()
        florisPreferenceStore.init(context)
        val prefs by florisPreferenceStore
        assertEquals(143, prefs.declaredPreferenceEntries.size)
        assertSame(
            prefs.clipboard.historySizeLimit,
            prefs.declaredPreferenceEntries[PreferenceKey(PreferenceType.INTEGER, "clipboard__history_size_limit")],
        )

        prefs.clipboard.historySizeLimit.set(5)
        prefs.clipboard.syncToSystem.set(ClipboardSyncBehavior.ALL_EVENTS)
        prefs.theme.dayThemeId.set("day \"one\"\nline")

        florisPreferenceStore.reload()
        val reloaded = prefs
        assertEquals(5, reloaded.clipboard.historySizeLimit.get())
        assertEquals(ClipboardSyncBehavior.ALL_EVENTS, reloaded.clipboard.syncToSystem.get())
        assertEquals("day \"one\"\nline", reloaded.theme.dayThemeId.get())
        assertEquals(true, reloaded.clipboard.historySizeLimitEnabled.get())
    }

    @Test
    fun storedLinesOfOtherKeysTypesOrFormsAreDropped() {
        val context = RuntimeEnvironment.getApplication()
        java.io.File(context.filesDir, "jetpref_datastore/checked.jetpref").apply { parentFile!!.mkdirs() }.writeText(
            "i;clipboard__history_size_limit;7\nb;clipboard__history_size_limit;true\ni;clipboard__history_num_grid_columns_portrait;abc\n" +
                "i;no__such_key;1\nx;clipboard__history_enabled;true\nbroken line\ns;other__settings_language;\"de\\\"x\"\n",
        )
        val model = JetPrefDataStore(FlorisPreferenceModelImpl()).apply { init(context, "checked") }.model
        assertEquals(7, model.clipboard.historySizeLimit.get())
        assertEquals(0, model.clipboard.historyNumGridColumnsPortrait.get())
        assertEquals(false, model.clipboard.historyEnabled.get())
        assertEquals("de\"x", model.other.settingsLanguage.get())
    }

    @Test
    @Config(shadows = [SharedKeyShadow::class], instrumentedPackages = ["dev.garroren.jetpref"])
    fun duplicateKeyFailsTheModel() {
        val error = assertThrows(PreferenceModelException::class.java) { FlorisPreferenceModelImpl() }
        assertEquals(
            "Preference model 'dev.garroren.florisboard.app.FlorisPreferenceModel' contains duplicate keys " +
                "{devtools__enabled=[devtools.enabled, devtools.showPrimaryClip]}\n",
            error.message,
        )
    }

    /** Declares devtools.showPrimaryClip under the key of devtools.enabled. */
    @Implements(PreferenceModel::class)
    class SharedKeyShadow {
        @RealObject
        lateinit var model: PreferenceModel

        @Implementation
        fun boolean_(key: String, default: Boolean): PreferenceData<Boolean> =
            reflector(ModelReflector::class.java, model)
                .boolean_(if (key == "devtools__show_primary_clip") "devtools__enabled" else key, default)
    }

    @ForType(PreferenceModel::class)
    interface ModelReflector {
        @Direct
        fun boolean_(key: String, default: Boolean): PreferenceData<Boolean>
    }
}
