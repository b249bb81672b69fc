package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.provider.UserDictionary;

import dev.garroren.florisboard.ime.dictionary.UserDictionaryEntry;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

public final class UserDictionaryRepository implements WordDao {
    public final ContextHolder contextRef;

    public UserDictionaryRepository(ContextHolder contextHolder) {
        this.contextRef = contextHolder;
    }

    @Override
    public final List getLocales() {
        Context context = (Context) ((WeakReference) contextRef.reference).get();

        if (context == null)
            return EmptyItems.INSTANCE;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return EmptyItems.INSTANCE;
        }
        Cursor cursor = cr.query(UserDictionary.Words.CONTENT_URI, DictionaryColumns.localeColumns,
                null, null, null);

        if (cursor == null) {
            return EmptyItems.INSTANCE;
        }
        if (cursor.getCount() <= 0) {
            cursor.close();
            return EmptyItems.INSTANCE;
        }

        int index = cursor.getColumnIndex("locale");
        Set set = new LinkedHashSet();
        while (cursor.moveToNext()) {
            String locale = cursor.getString(index);
            set.add(locale != null ? Locale.forLanguageTag(locale.replace('_', '-')) : null);
        }
        cursor.close();
        return new ArrayList(set);
    }

    @Override
    public final void updateWord(UserDictionaryEntry userWord) {
        Context context = (Context) ((WeakReference) contextRef.reference).get();
        if (context == null)
            return;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }
        ContentValues values = new ContentValues(4);
        values.put("word", userWord.word);
        values.put("frequency", userWord.frequency);
        values.put("locale", userWord.locale);
        values.put("shortcut", userWord.shortcut);
        cr.update(
                UserDictionary.Words.CONTENT_URI,
                values, "_id=" + userWord.id, null
        );
    }

    @Override
    public final List getAllWords() {
        return this.queryWords(null, null);
    }

    @Override
    public final void insertWord(UserDictionaryEntry userWord) {
        Context context = (Context) ((WeakReference) contextRef.reference).get();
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
        values.put("appid", 0);
        values.put("shortcut", userWord.shortcut);
        cr.insert(UserDictionary.Words.CONTENT_URI, values);
    }

    @Override
    public final void clearAll() {
    }

    @Override
    public final List findWords(String str, Locale localeUiState) {
        if (localeUiState == null)
            return this.queryWords("word = ? AND locale IS NULL", new String[]{str});

        String string = QueryAdapter.tag(localeUiState);

        return this.queryWords("word = ? AND locale = ?", new String[]{str, string});
    }

    @Override
    public final void deleteWord(UserDictionaryEntry userWord) {
        Context context = (Context) ((WeakReference) contextRef.reference).get();
        if (context == null)
            return;
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            return;
        }
        cr.delete(
                UserDictionary.Words.CONTENT_URI,
                "_id=" + userWord.id, null
        );
    }

    @Override
    public final List getWordsForLocale(Locale localeUiState) {
        if (localeUiState == null)
            return this.queryWords("locale IS NULL", null);

        String localeString = QueryAdapter.tag(localeUiState);

        return this.queryWords("locale = ?", new String[]{localeString});
    }

    public final List queryWords(String str, String[] strArr) {
        Context context = (Context) ((WeakReference) this.contextRef.reference).get();

        List wordsList = EmptyItems.INSTANCE;
        if (context != null) {
            ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                Cursor cursor = cr.query(UserDictionary.Words.CONTENT_URI, DictionaryColumns.dictionaryColumns, str, strArr, "frequency DESC");
                if (cursor != null) {
                    if (cursor.getCount() > 0) {
                        int index = cursor.getColumnIndex("_id");
                        int index2 = cursor.getColumnIndex("word");
                        int index3 = cursor.getColumnIndex("frequency");
                        int index4 = cursor.getColumnIndex("locale");
                        int index5 = cursor.getColumnIndex("shortcut");
                        List wordsList2 = new ArrayList();

                        while (cursor.moveToNext()) {
                            long id = cursor.getLong(index);
                            String word = (String) Objects.requireNonNull(cursor.getString(index2));

                            wordsList2.add(new UserDictionaryEntry(
                                    id,
                                    word,
                                    cursor.getInt(index3),
                                    cursor.getString(index4),
                                    cursor.getString(index5))
                            );
                        }
                        wordsList = wordsList2;
                    }
                    cursor.close();
                }
            }
        }
        return wordsList;
    }
}
