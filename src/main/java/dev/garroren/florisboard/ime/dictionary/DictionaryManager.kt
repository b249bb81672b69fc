package dev.garroren.florisboard.ime.dictionary

import android.content.Context
import androidx.room.Room
import dev.garroren.florisboard.app.florisPreferenceStore
import java.util.Locale
import unnamed.ContextHolder
import unnamed.UserDictionaryRepository
import unnamed.WordDao

/**
 * Opens the keyboard's own user dictionary (the words database) and reaches the system user
 * dictionary; the keyboard reads user words through [queryUserDictionary].
 */
class DictionaryManager(context: Context) {
    private val appContext = context.applicationContext
    private var florisDatabase: FlorisUserDictionaryDatabase? = null
    private val systemDictionary = UserDictionaryRepository(ContextHolder(appContext))

    @Synchronized
    fun florisUserDictionaryDao(): WordDao = (florisDatabase
        ?: Room.databaseBuilder(appContext, FlorisUserDictionaryDatabase::class.java, "floris_user_dictionary")
            .build().also { florisDatabase = it }).wordDao()

    fun systemUserDictionaryDao(): WordDao = systemDictionary

    /** The user words equal to [word] for [locale] and for every language, from each enabled dictionary. */
    fun queryUserDictionary(word: String, locale: Locale): List<UserDictionaryEntry> {
        val prefs by florisPreferenceStore
        val daos = listOfNotNull(
            florisUserDictionaryDao().takeIf { prefs.dictionary.enableFlorisUserDictionary.get() },
            systemDictionary.takeIf { prefs.dictionary.enableSystemUserDictionary.get() },
        )
        return daos.flatMap { it.findWords(word, locale) + it.findWords(word, null) }
    }
}
