package dev.garroren.florisboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.io.File
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Binds [FlorisImeService] to a field under Robolectric as the system does, and renders its window.
 * Used by the keyboard tests and by the start command (rendering needs native graphics mode).
 */
object KeyboardHost {
    class Bound(val service: FlorisImeService, val field: EditText)

    /** Binds the service to a field holding [text] in an activity, starts input and shows the keyboard. */
    fun bind(text: String = ""): Bound {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val field = EditText(activity)
        activity.setContentView(field)
        field.setText(text)
        field.setSelection(text.length)
        val service = Robolectric.setupService(FlorisImeService::class.java)
        // The window token that the system would attach; this host has no display area for it.
        service.window.javaClass.getDeclaredMethod("setToken", IBinder::class.java)
            .apply { isAccessible = true }.invoke(service.window, Binder())
        startInput(field, service)
        service.showWindow(true)
        idle()
        return Bound(service, field)
    }

    /** Starts input on [field] through [service]'s input method interface, as the system does; nothing is shown. */
    fun startInput(field: EditText, service: FlorisImeService = Robolectric.setupService(FlorisImeService::class.java)): FlorisImeService {
        val info = EditorInfo()
        (service.onCreateInputMethodInterface() as InputMethod).startInput(field.onCreateInputConnection(info), info)
        return service
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun composeRoot(view: View): ViewRootForTest? = when (view) {
        is ViewRootForTest -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { composeRoot(view.getChildAt(it)) }
        else -> null
    }

    private fun nodes(service: FlorisImeService): List<SemanticsNode> =
        composeRoot(service.window.window!!.decorView)!!.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)

    /** The texts shown in the keyboard window. */
    fun labels(service: FlorisImeService) =
        nodes(service).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** Taps the clickable element of the keyboard window that shows [label]. */
    fun tap(service: FlorisImeService, label: String) {
        val node = nodes(service).firstOrNull { node ->
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } &&
                node.config.getOrNull(SemanticsActions.OnClick) != null
        } ?: error("no $label in ${labels(service)}")
        node.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /**
     * Destroys the service, so its window and composition go, and runs the frames still due: Compose's
     * UI dispatcher must not be left waiting on a frame that the next test's looper never runs.
     */
    fun unbind(service: FlorisImeService) {
        service.onDestroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** Draws the keyboard window (smartbar and keys) into a PNG at [file]. */
    fun render(service: FlorisImeService, file: File): Bitmap {
        val view = service.window.window!!.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.absoluteFile.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return bitmap
    }
}
