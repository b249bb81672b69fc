package unnamed

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import com.lorrotra.type.AiPersonaManagerModule
import com.lorrotra.type.BattleZoneSpeakModule
import com.lorrotra.type.CalendarEventsModule
import com.lorrotra.type.SmsLedgerModule

/**
 * The app's own native-module packages, one per kind. Kinds whose modules are not part of this source tree
 * register none.
 */
class ModulePackage(private val kind: Int) : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> =
        when (kind) {
            0 -> listOf(CalendarEventsModule(reactContext))
            1 -> listOf(SmsLedgerModule(reactContext))
            2 -> listOf(BattleZoneSpeakModule(reactContext))
            3 -> listOf(AiPersonaManagerModule(reactContext))
            else -> emptyList()
        }

    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = emptyList()
}
