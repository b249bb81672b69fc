package dev.garroren.florisboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import java.io.File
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
        val info = EditorInfo()
        val connection = field.onCreateInputConnection(info)
        val service = Robolectric.setupService(FlorisImeService::class.java)
        val ime = service.onCreateInputMethodInterface() as InputMethod
        // The window token that the system would attach; this host has no display area for it.
        service.window.javaClass.getDeclaredMethod("setToken", IBinder::class.java)
            .apply { isAccessible = true }.invoke(service.window, Binder())
        ime.startInput(connection, info)
        service.showWindow(true)
        idle()
        return Bound(service, field)
    }

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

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
