package unnamed

import java.io.File
import java.io.IOException

/**
 * Message format: "file -> file2: msg", with the arrow and message parts left out when null.
 */
open class FileOperationException(file: File, file2: File?, msg: String?) :
        IOException(
            buildString {
                append(file)
                if (file2 != null) {
                    append(" -> $file2")
                }
                if (msg != null) {
                    append(": $msg")
                }
            }
        )
