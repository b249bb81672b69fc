package unnamed

/** A compiled pattern that matches when it is found anywhere in the text. */
class RegexMatcher(pattern: String) {
    private val regex = Regex(pattern)

    fun matches(text: CharSequence): Boolean = regex.containsMatchIn(text)
}
