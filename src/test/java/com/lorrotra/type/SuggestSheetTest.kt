package com.lorrotra.type

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.SpeechResult

@RunWith(RobolectricTestRunner::class)
class SuggestSheetTest {
    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun idleUntil(done: () -> Boolean) = repeat(100) {
        if (done()) return
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
        Thread.sleep(10)
    }

    @Test
    fun chipTapHandsItsTextOnThenLeaves() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val events = mutableListOf<String>()
        activity.setContent {
            SuggestSheet(SpeechResult.Results("Ana", listOf("See you at 6", "Running late")), { events += "chip:$it" }, { events += "dismiss" })
        }
        idleUntil { composeRoot(activity.window.decorView) != null }
        val nodes = composeRoot(activity.window.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
        val chip = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Running late" } == true }
        chip.config[SemanticsActions.OnClick].action!!.invoke()
        idleUntil { events.size == 2 }
        assertEquals(listOf("chip:Running late", "dismiss"), events)
    }
}
