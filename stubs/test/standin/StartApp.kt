// The start command's runner (build-support/start.sh): starts the app under Robolectric, its host here. The runner
// creates MainApplication as Android does for the main process; then MainActivity starts with a shared text, and
// what each did is printed.
package standin

import android.content.Context
import android.content.Intent
import com.facebook.react.internal.featureflags.ReactNativeFeatureFlagsCxxInterop
import com.facebook.soloader.SoLoader
import com.lorrotra.type.MainActivity
import com.lorrotra.type.MainApplication
import com.livekit.reactnative.LiveKitReactNative
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import standin.react.ReactHostStandIn
import unnamed.ReadyState
import kotlin.system.exitProcess

@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as MainApplication
        println("application ${app.javaClass.name} created for process ${android.app.Application.getProcessName()}")
        println("  native libraries asked for: ${SoLoader.requested}")
        println("  React Native feature flags: ${ReactNativeFeatureFlagsCxxInterop.overridden?.javaClass?.simpleName}")
        println("  LiveKit set up: ${LiveKitReactNative.application === app}, ready: ${ReadyState.ready}")

        val share = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, System.getProperty(TEXT, "Shared from another app"))
        val activity = Robolectric.buildActivity(MainActivity::class.java, share).setup().get()
        println("activity ${activity.javaClass.name} resumed with a shared text")
        val host = app.reactHost as ReactHostStandIn
        println("  native modules: ${host.currentReactContext?.nativeModules?.map { it.name }}")
        host.jsCalls.forEach { println("  to JS: ${it.module}.${it.method}${it.args}") }
        val finds = app.getSharedPreferences("keyboard_shared_config", Context.MODE_PRIVATE).getString("pending_finds", "")
        println("  pending_finds: $finds")
    }

    companion object {
        // A system property, since the runner's sandbox loads this class again.
        private const val TEXT = "start.text"

        @JvmStatic
        fun main(args: Array<String>) {
            if (args.isNotEmpty()) System.setProperty(TEXT, args.joinToString(" "))
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { System.err.println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
