package unnamed

object StringUtils {
    /** The first [max] characters of [text], or all of it when shorter. */
    @JvmStatic
    fun truncate(max: Int, text: String): String = text.take(max)
}
