package unnamed

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast

object ToastKt {
    val handler = Handler(Looper.getMainLooper())

    /** Shows [text] briefly, from any thread. */
    fun show(context: Context, text: String) {
        val app = context.applicationContext
        handler.post { Toast.makeText(app, text, Toast.LENGTH_SHORT).show() }
    }
}
