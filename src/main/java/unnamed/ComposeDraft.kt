package unnamed

/** The text a writer tool works on and where it sits in the field. */
data class ComposeDraft(val text: String, val start: Int, val end: Int)

object ComposeDrafts {
    /**
     * The selection when one is made, else the whole [full] text; [offset] is where [before] starts
     * in the field. Null when there is no text at all.
     */
    fun transformRange(offset: Int, selected: String, before: String, after: String, full: String): ComposeDraft? {
        if (selected.isNotBlank()) {
            val start = offset + before.length
            return ComposeDraft(selected, start, start + selected.length)
        }
        if (full.isBlank()) return null
        return ComposeDraft(full, offset, offset + full.length)
    }
}
