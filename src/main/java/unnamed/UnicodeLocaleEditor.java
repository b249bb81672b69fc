/*
 * Edits the Unicode locale keywords of an ICU ULocale lazily. setKeyword stages changes in a
 * ULocale.Builder and marks the editor dirty, and applyPending builds the new locale before any
 * read or further edit. Builder failures are rethrown as LocaleException.
 */
package unnamed;

import android.icu.util.ULocale;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class UnicodeLocaleEditor {

    public ULocale.Builder builder;
    public boolean dirty;
    public ULocale locale;

    public UnicodeLocaleEditor(ULocale uLocale) {
        this.builder = null;
        this.dirty = false;
        this.locale = uLocale;
    }

    /**
     * Clears dirty only after a successful build, so a failed build is tried again on the next
     * call.
     */
    public final void applyPending() {
        if (!this.dirty) {
            return;
        }
        try {
            this.locale = this.builder.build();
        } catch (RuntimeException e) {
            throw new LocaleException(e.getMessage());
        }
        this.dirty = false;
    }

    public final HashMap getKeywords() {
        applyPending();
        HashMap result = new HashMap();
        // A key listed in keywordAliases is reported under its alias, while its value is always
        // read by the original key.
        Iterator<String> it = locale.getKeywords();
        if (it != null) {
            while (it.hasNext()) {
                String key = it.next();
                HashMap aliases = LocaleKeywords.keywordAliases;
                result.put(aliases.containsKey(key) ? (String) aliases.get(key) : key,
                        this.locale.getKeywordValue(key));
            }
        }
        return result;
    }

    public final void setKeyword(String key, ArrayList values) {
        applyPending();
        // The builder is made once from the current locale and then reused, so staged keywords
        // accumulate.
        if (builder == null) {
            builder = new ULocale.Builder()
                    .setLocale(locale);
        }
        try {
            // Values are joined with hyphens: ["a", "b"] becomes "a-b".
            builder.setUnicodeLocaleKeyword(key, TextUtils.join("-", values));
        } catch (RuntimeException e) {
            throw new LocaleException(e.getMessage());
        }
        dirty = true;
    }

    public UnicodeLocaleEditor() {}
}
