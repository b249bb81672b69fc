/*
 * Moves a paged list by kind: 0 jumps to the first item, 1 and 2 step back or forward only while
 * in range, and any other kind runs an empty scroll.
 */
package unnamed

class MoveCursorCoroutine(private val editor: PagedListState, private val kind: Int) {
    suspend operator fun invoke() {
        when (kind) {
            0 -> editor.scrollToIndex(0)
            1 -> if (editor.currentIndex - 1 >= 0) {
                editor.scrollToIndex(editor.currentIndex - 1)
            }
            2 -> if (editor.currentIndex + 1 < editor.itemCount) {
                editor.scrollToIndex(editor.currentIndex + 1)
            }
            else -> editor.runScroll(ScrollPriority.Default) { }
        }
    }
}
