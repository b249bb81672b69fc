package dev.garroren.florisboard.ime.dictionary

import dev.garroren.florisboard.app.florisPreferenceStore
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DictionaryManagerTest {
    @Test
    fun addedWordIsFoundAfterReopen() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        florisPreferenceStore.init(context)
        val manager = DictionaryManager(context)
        withContext(Dispatchers.IO) {
            val dao = manager.florisUserDictionaryDao()
            dao.insertWord(UserDictionaryEntry(0, "garroren", 200, "en_US", "gr"))
            dao.insertWord(UserDictionaryEntry(0, "garroren", 100, null, null))
            dao.insertWord(UserDictionaryEntry(0, "other", 100, "de", null))
            // A second manager opens the database again from its file.
            val reopened = DictionaryManager(context)
            val found = reopened.queryUserDictionary("garroren", Locale.US)
            assertEquals(listOf(200 to "gr", 100 to null), found.map { it.frequency to it.shortcut })
            assertEquals(setOf(Locale.US, Locale.GERMAN, null), reopened.florisUserDictionaryDao().getLocales().toSet())
        }
    }
}
