package unnamed

import dev.garroren.florisboard.ime.dictionary.UserDictionaryEntry
import java.util.Locale

/**
 * Words of a user dictionary. A null locale means words that apply to every language. Both the
 * keyboard's own database (WordReaderWriter) and the system dictionary (UserDictionaryRepository)
 * implement it.
 */
interface WordDao {
    fun getAllWords(): List<UserDictionaryEntry>

    fun getWordsForLocale(locale: Locale?): List<UserDictionaryEntry>

    fun findWords(word: String, locale: Locale?): List<UserDictionaryEntry>

    fun getLocales(): List<Locale?>

    fun insertWord(entry: UserDictionaryEntry)

    fun updateWord(entry: UserDictionaryEntry)

    fun deleteWord(entry: UserDictionaryEntry)

    fun clearAll()
}
