package unnamed

import com.lorrotra.type.WriterChips

/** The writer tools that keep chips of their own: the saved styles' kind. */
typealias ScreenPhase = WriterChips.Mode
