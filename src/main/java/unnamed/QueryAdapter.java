/*
 * Room data access object for the words table of user dictionary entries. The constructor builds
 * insert, update and delete adapters, and the insert and update adapters share one bind routine
 * for the non-id columns. Reads and the clear operation prepare raw SQL and map rows by column
 * index through queryWords. Locales are stored as language tags with '_' in place of '-'; a null
 * locale is stored as SQL NULL and queried with IS NULL.
 */
package unnamed;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import dev.garroren.florisboard.ime.dictionary.UserDictionaryEntry;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every operation runs through DBUtil.performBlocking; reads pass true,false and writes false,true.
 */
public final class QueryAdapter implements WordDao {
    public final RoomDatabase store;
    public final EntityInsertAdapter<UserDictionaryEntry> insertAdapter;
    public final EntityDeleteOrUpdateAdapter<UserDictionaryEntry> updateAdapter;
    public final EntityDeleteOrUpdateAdapter<UserDictionaryEntry> deleteAdapter;

    public QueryAdapter(RoomDatabase store) {
        this.store = store;
        this.insertAdapter = new EntityInsertAdapter<UserDictionaryEntry>() {
            @Override
            protected String createQuery() {
                // nullif makes an id of 0 reach the table as NULL rather than 0. OR ABORT makes a
                // constraint conflict fail the statement.
                return "INSERT OR ABORT INTO `words` (`_id`,`word`,`frequency`,`locale`,`shortcut`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            @Override
            protected void bind(SQLiteStatement statement, UserDictionaryEntry entity) {
                statement.bindLong(1, entity.id);
                bindColumns(statement, entity);
            }
        };
        // updateAdapter rewrites a stored word by its id, deleteAdapter deletes it.
        this.updateAdapter = new EntityDeleteOrUpdateAdapter<UserDictionaryEntry>() {
            @Override
            protected String createQuery() {
                // The id is bound both as the new `_id` value and in the WHERE clause as parameter
                // 6, so the row keeps its id and only the other four columns change.
                return "UPDATE OR ABORT `words` SET `_id` = ?,`word` = ?,`frequency` = ?,`locale` = ?,`shortcut` = ? WHERE `_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, UserDictionaryEntry entity) {
                statement.bindLong(1, entity.id);
                bindColumns(statement, entity);
                statement.bindLong(6, entity.id);
            }
        };
        this.deleteAdapter = new EntityDeleteOrUpdateAdapter<UserDictionaryEntry>() {
            @Override
            protected String createQuery() {
                return "DELETE FROM `words` WHERE `_id` = ?";
            }

            @Override
            protected void bind(SQLiteStatement statement, UserDictionaryEntry entity) {
                statement.bindLong(1, entity.id);
            }
        };
    }

    /**
     * Fills parameters 2 to 5 in the column order shared by the insert and update statements. Word
     * and frequency are always bound, while a null locale or shortcut becomes SQL NULL.
     */
    static void bindColumns(SQLiteStatement statement, UserDictionaryEntry entity) {
        statement.bindText(2, entity.word);
        statement.bindLong(3, entity.frequency);
        if (entity.locale == null) statement.bindNull(4); else statement.bindText(4, entity.locale);
        if (entity.shortcut == null) statement.bindNull(5); else statement.bindText(5, entity.shortcut);
    }

    @Override
    public final List<UserDictionaryEntry> getAllWords() {
        // SELECT * relies on the table's column order _id, word, frequency, locale, shortcut,
        // which queryWords reads by index.
        return DBUtil.performBlocking(this.store, true, false, connection -> queryWords(connection, "SELECT * FROM words"));
    }

    @Override
    public final void insertWord(UserDictionaryEntry word) {
        DBUtil.performBlocking(this.store, false, true, connection -> { insertAdapter.insert(connection, word); return null; });
    }

    @Override
    public final List<Locale> getLocales() {
        return DBUtil.performBlocking(this.store, true, false, connection -> {
            SQLiteStatement statement = connection.prepare("SELECT DISTINCT locale FROM words");
            try {
                List<Locale> locales = new ArrayList<>();
                while (statement.step()) {
                    // Stored tags are turned back to '-' form, so "en_US" becomes "en-US" and then
                    // the en_US locale. Rows with a NULL locale add a single null entry, since
                    // DISTINCT keeps only one.
                    locales.add(statement.isNull(0) ? null : Locale.forLanguageTag(statement.getText(0).replace('_', '-')));
                }
                return locales;
            } finally {
                statement.close();
            }
        });
    }

    @Override
    public final void updateWord(UserDictionaryEntry word) {
        // Rows are matched by id, so an entry whose id is not stored changes nothing.
        DBUtil.performBlocking(this.store, false, true, connection -> updateAdapter.handle(connection, word));
    }

    @Override
    public final void clearAll() {
        // The DELETE runs through queryWords; stepping it returns no rows, so the empty list it
        // builds is discarded.
        DBUtil.performBlocking(this.store, false, true, connection -> queryWords(connection, "DELETE FROM words"));
    }

    @Override
    public final List<UserDictionaryEntry> findWords(String word, Locale locale) {
        // A null locale needs IS NULL, because comparing with = never matches NULL in SQL.
        if (locale == null) {
            return DBUtil.performBlocking(this.store, true, false, connection -> queryWords(connection, "SELECT * FROM words WHERE word = ? AND locale IS NULL", word));
        }
        return DBUtil.performBlocking(this.store, true, false, connection -> queryWords(connection, "SELECT * FROM words WHERE word = ? AND locale = ?", word, tag(locale)));
    }

    @Override
    public final void deleteWord(UserDictionaryEntry word) {
        DBUtil.performBlocking(this.store, false, true, connection -> deleteAdapter.handle(connection, word));
    }

    @Override
    public final List<UserDictionaryEntry> getWordsForLocale(Locale locale) {
        if (locale == null) {
            return DBUtil.performBlocking(this.store, true, false, connection -> queryWords(connection, "SELECT * FROM words WHERE locale IS NULL"));
        }
        return DBUtil.performBlocking(this.store, true, false, connection -> queryWords(connection, "SELECT * FROM words WHERE locale = ?", tag(locale)));
    }

    /** A locale as the words table stores it, with '_' between its parts (en_US). */
    static String tag(Locale locale) {
        // Locale.US gives "en-US" and is stored as "en_US".
        return locale.toLanguageTag().replace('-', '_');
    }

    /**
     * Binds each argument as text at positions 1 upward and reads columns 0 to 4 of every row. The
     * statement is closed in finally, even when binding or stepping throws.
     */
    static List<UserDictionaryEntry> queryWords(SQLiteConnection connection, String sql, String... args) {
        SQLiteStatement statement = connection.prepare(sql);
        try {
            for (int i = 0; i < args.length; i++) {
                statement.bindText(i + 1, args[i]);
            }
            List<UserDictionaryEntry> words = new ArrayList<>();
            while (statement.step()) {
                // Frequency is read as a long and cast to int, so values outside the int range
                // wrap.
                words.add(new UserDictionaryEntry(statement.getLong(0), statement.getText(1), (int) statement.getLong(2),
                        statement.isNull(3) ? null : statement.getText(3), statement.isNull(4) ? null : statement.getText(4)));
            }
            return words;
        } finally {
            statement.close();
        }
    }
}
