/*
 * Implements WordDao over the Android UserDictionary.Words content provider. Each operation first
 * gets a Context from contextRef and then its ContentResolver. If either is null, reads return an
 * empty list and writes return without doing anything. Word reads share queryWords, which turns
 * rows into UserDictionaryEntry objects, while getLocales reads only the locale column. Updates
 * and deletes target a single row by its _id.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.UserDictionary;

import dev.garroren.florisboard.ime.dictionary.UserDictionaryEntry;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class UserDictionaryRepository implements WordDao {
    public final ContextHolder contextRef;

    public UserDictionaryRepository(ContextHolder contextHolder) {
        this.contextRef = contextHolder;
    }

    @Override
    public final List getLocales() {
        Context context = contextRef.reference.get();

        if (context == null)
            return CollectionsKt.emptyList();
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return CollectionsKt.emptyList();
        }
        Cursor cursor = cr.query(UserDictionary.Words.CONTENT_URI, DictionaryColumns.localeColumns,
                null, null, null);

        if (cursor == null) {
            return CollectionsKt.emptyList();
        }
        // An empty result is closed and returned as an empty list before any column lookup.
        if (cursor.getCount() <= 0) {
            cursor.close();
            return CollectionsKt.emptyList();
        }

        int localeIndex = cursor.getColumnIndex("locale");
        // LinkedHashSet drops repeated locales while keeping first-seen order; rows with no locale
        // add at most one null entry.
        Set locales = new LinkedHashSet();
        while (cursor.moveToNext()) {
            String locale = cursor.getString(localeIndex);
            // Underscores become hyphens before parsing, so a stored "en_US" yields the same
            // Locale as the tag "en-US".
            locales.add(locale != null ? Locale.forLanguageTag(locale.replace('_', '-')) : null);
        }
        cursor.close();
        return new ArrayList(locales);
    }

    @Override
    public final void updateWord(UserDictionaryEntry userWord) {
        Context context = contextRef.reference.get();
        if (context == null)
            return;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }
        // Writes word, frequency, locale and shortcut; appid is left as it is.
        ContentValues values = new ContentValues(4);
        values.put("word", userWord.word);
        values.put("frequency", userWord.frequency);
        values.put("locale", userWord.locale);
        values.put("shortcut", userWord.shortcut);
        // The row is chosen by the numeric id appended directly into the selection, with no
        // selection arguments.
        cr.update(
                UserDictionary.Words.CONTENT_URI,
                values, "_id=" + userWord.id, null
        );
    }

    @Override
    public final List getAllWords() {
        // A null selection and null arguments select every row.
        return this.queryWords(null, null);
    }

    @Override
    public final void insertWord(UserDictionaryEntry userWord) {
        Context context = contextRef.reference.get();
        if (context == null)
            return;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }
        ContentValues values = new ContentValues(5);
        values.put("word", userWord.word);
        values.put("frequency", userWord.frequency);
        values.put("locale", userWord.locale);
        // New rows are stored with appid 0.
        values.put("appid", 0);
        values.put("shortcut", userWord.shortcut);
        cr.insert(UserDictionary.Words.CONTENT_URI, values);
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final List findWords(String word, Locale locale) {
        // A null locale matches only rows whose locale column IS NULL, not rows of any locale.
        if (locale == null)
            return this.queryWords("word = ? AND locale IS NULL", new String[]{word});

        // The locale is converted with QueryAdapter.tag and bound as a selection argument rather
        // than joined into the SQL text.
        String localeString = QueryAdapter.tag(locale);

        return this.queryWords("word = ? AND locale = ?", new String[]{word, localeString});
    }

    @Override
    public final void deleteWord(UserDictionaryEntry userWord) {
        Context context = contextRef.reference.get();
        if (context == null)
            return;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }
        // Deletes the row whose _id equals the entry's id.
        cr.delete(
                UserDictionary.Words.CONTENT_URI,
                "_id=" + userWord.id, null
        );
    }

    @Override
    public final List getWordsForLocale(Locale locale) {
        // As in findWords, null means rows without a locale.
        if (locale == null)
            return this.queryWords("locale IS NULL", null);

        String localeString = QueryAdapter.tag(locale);

        return this.queryWords("locale = ?", new String[]{localeString});
    }

    public final List queryWords(String selection, String[] selectionArgs) {
        Context context = this.contextRef.reference.get();

        // Returned unchanged when the context, resolver or cursor is missing or the query finds no
        // rows.
        List wordsList = CollectionsKt.emptyList();
        if (context != null) {
            ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                // Rows come back sorted by frequency, highest first.
                Cursor cursor = cr.query(UserDictionary.Words.CONTENT_URI, DictionaryColumns.dictionaryColumns, selection, selectionArgs, "frequency DESC");
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        int idIndex = cursor.getColumnIndex("_id");
                        int wordIndex = cursor.getColumnIndex("word");
                        int frequencyIndex = cursor.getColumnIndex("frequency");
                        int localeIndex = cursor.getColumnIndex("locale");
                        int shortcutIndex = cursor.getColumnIndex("shortcut");
                        List words = new ArrayList();

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(idIndex);
                            // A row whose word column is null throws NullPointerException.
                            String word = Objects.requireNonNull(cursor.getString(wordIndex));

                            words.add(new UserDictionaryEntry(
                                    id,
                                    word,
                                    cursor.getInt(frequencyIndex),
                                    cursor.getString(localeIndex),
                                    cursor.getString(shortcutIndex))
                            );
                        }
                        wordsList = words;
                    }
                    // Closed after reading, whether or not rows were found.
                    cursor.close();
                }
            }
        }
        return wordsList;
    }
}
