package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import com.lorrotra.type.capture.SharedPrefsXml
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SharedPrefsBridgeTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun readsOtherWritersAfterInvalidateAndKeepsTypes() {
        val bridge = SharedPrefsBridge(context)
        bridge.putString("theme", "neon & <dark>\nline")
        assertEquals("neon & <dark>\nline", bridge.getString("theme", "ink"))
        // Another process edits the file: the cached snapshot holds until invalidated.
        SharedPrefsXml.putBoolean(File(context.dataDir, "shared_prefs/keyboard_shared_config.xml"), "haptic_enabled", true)
        assertEquals(false, bridge.getBoolean("haptic_enabled", false))
        SharedPrefsBridge.invalidateCache()
        assertEquals(true, bridge.getBoolean("haptic_enabled", false))
        assertEquals(mapOf("theme" to "neon & <dark>\nline", "haptic_enabled" to "true"), bridge.getAll())
        assertEquals(true, bridge.isSuggestEnabled())
    }
}
