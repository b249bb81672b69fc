package com.lorrotra.aipersonamanager

import android.os.Looper
import android.provider.Settings
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.lorrotra.aipersonamanager.ui.PersonaIntakeActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** Starts the intake as a host app does and drives the intake screen through its semantics. */
class IntakeDriver(config: AiPersonaConfig, callback: PersonaCallback? = null) : AutoCloseable {
    private val hostController = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    val host: ComponentActivity = hostController.get()
    private val intakeController: ActivityController<PersonaIntakeActivity>
    val intake: PersonaIntakeActivity

    init {
        // Animations off, as on a test device: the progress spinner then waits instead of asking for frames
        // without end while the screen connects or builds the persona.
        Settings.Global.putFloat(host.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 0f)
        unstickComposeDispatcher()
        AiPersonaManager.initialize(host, config).start(host, callback)
        val intent = shadowOf(host).nextStartedActivity
        intakeController = Robolectric.buildActivity(PersonaIntakeActivity::class.java, intent).setup()
        intake = intakeController.get()
        idle()
    }

    /** Destroys both activities and runs out the main looper, leaving no dispatch queued for the next test. */
    override fun close() {
        intakeController.pause().stop().destroy()
        hostController.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Compose's main dispatcher lives as long as the sandbox. Robolectric empties the main looper between
     * tests, so when an earlier test ended with a dispatch queued, its "already scheduled" flags stay set
     * and it never dispatches again; clearing them lets the next dispatch post anew.
     */
    private fun unstickComposeDispatcher() {
        val main = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (flag in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(flag).apply { isAccessible = true }.setBoolean(main, false)
        }
    }

    /** Idles the main looper until [done] holds, while work on other threads (network, mic) goes on. */
    fun await(what: String, done: () -> Boolean) {
        val until = System.currentTimeMillis() + 15_000
        while (!done()) {
            assertTrue("timed out waiting for $what; screen: ${texts()}", System.currentTimeMillis() < until)
            idle()
            Thread.sleep(20)
        }
        idle()
    }

    private fun nodes(): List<SemanticsNode> {
        fun root(view: View): ViewRootForTest? = when (view) {
            is ViewRootForTest -> view
            is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { root(view.getChildAt(it)) }
            else -> null
        }
        return root(intake.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
    }

    fun texts(): List<String> = nodes().flatMap { n ->
        n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + listOfNotNull(n.config.getOrNull(SemanticsProperties.EditableText)?.text)
    }

    fun type(text: String) {
        nodes().first { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        idle()
    }

    fun tap(label: String) {
        nodes().first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(label) == true }
            // A disabled button drops real taps, so tapping one is a failure here.
            .also { assertTrue("$label is disabled; screen: ${texts()}", SemanticsProperties.Disabled !in it.config) }
            .config[SemanticsActions.OnClick].action!!()
        idle()
    }
}
