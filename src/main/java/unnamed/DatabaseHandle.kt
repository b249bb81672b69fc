package unnamed

/** A user dictionary database as the keyboard sees it: the source of its word DAO. */
interface DatabaseHandle {
    fun wordDao(): WordDao
}
