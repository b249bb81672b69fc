package unnamed

/** Start and end offsets of a piece of the field's text. */
data class TextRange(val start: Int, val end: Int) {
    fun isValid(): Boolean = start >= 0 && end >= start
}
