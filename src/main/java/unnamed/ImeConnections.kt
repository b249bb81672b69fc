package unnamed

import android.view.inputmethod.InputConnection
import dev.garroren.florisboard.FlorisImeService

object ImeConnections {
    /** The connection to the field the keyboard is typing into, while one is bound. */
    fun current(): InputConnection? = FlorisImeService.currentInputConnection()
}
