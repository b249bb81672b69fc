/*
 * Holds fixed catalogs of allowed choices for each WriterChips.Mode: ordinal 0 maps to languages,
 * 1 to rewrite styles and 2 to humanize styles. Every candidate is trimmed and lower-cased with
 * Locale.ROOT before it is checked against its catalog. addStyle grows a selection and toJson
 * writes it as a JSON array of strings. load reads that same format back from the key that prefKey
 * names for the mode, keeps only allowed and unique entries up to WriterChips.MAX, and falls back
 * to a default list when nothing valid remains. Any ordinal outside 0 to 2 throws
 * NoWhenBranchMatchedException.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

import com.lorrotra.type.WriterChips;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class WritingStyles {
    public static final List ALL_LANGUAGES;
    public static final List ALL_HUMANIZE_STYLES;
    public static final List ALL_REWRITE_STYLES;
    public static final List HUMANIZE_DEFAULT_STYLES;
    public static final List REWRITE_DEFAULT_STYLES;
    public static final List TRANSLATE_LANGUAGES;

    static {
        String[] arr = {"english", "hindi", "hinglish", "french", "german", "spanish", "portuguese", "tamil", "telugu", "bengali", "marathi", "gujarati"};
        // This full list is the allowed set for mode 0, while the fallback for that mode is the
        // shorter TRANSLATE_LANGUAGES.
        ALL_LANGUAGES = ArraysKt.asList(arr);
        ALL_REWRITE_STYLES = ArraysKt.asList(new String[]{"warm", "humor", "professional", "casual", "tighter", "sharper", "flirty", "dry"});
        REWRITE_DEFAULT_STYLES = ArraysKt.asList(new String[]{"warm", "humor", "professional"});
        ALL_HUMANIZE_STYLES = ArraysKt.asList(new String[]{"natural", "shorter", "casual", "warmer", "looser", "spoken", "punchier", "messy"});
        HUMANIZE_DEFAULT_STYLES = ArraysKt.asList(new String[]{"natural", "shorter", "casual"});
        TRANSLATE_LANGUAGES = ArraysKt.asList(new String[]{"english", "hindi", "hinglish"});
    }

    /**
     * Returns null when the style is not in the mode's catalog, is already present, or the list is
     * full; otherwise it returns a new list with the style appended and leaves the input
     * unchanged. For example, ["warm"] with " Humor " in rewrite mode gives ["warm", "humor"].
     */
    public static ArrayList<String> addStyle(List list, WriterChips.Mode styleKind, String style) {
        list.getClass();
        style.getClass();
        String normalized = StringsKt.trim(style).toString().toLowerCase(Locale.ROOT);
        normalized.getClass();
        // The presence check compares the normalized value, so entries already in the list must be
        // stored in normalized form for duplicates to be caught.
        if (!stylesFor(styleKind).contains(normalized) || list.contains(normalized) || list.size() >= WriterChips.MAX) {
            return null;
        }
        return (ArrayList) CollectionsKt.plus(list, normalized);
    }

    public static List stylesFor(WriterChips.Mode styleKind) {
        int ordinal = styleKind.ordinal();
        if (ordinal == 0) {
            return ALL_LANGUAGES;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ALL_HUMANIZE_STYLES;
            }
            throw new NoWhenBranchMatchedException();
        }
        return ALL_REWRITE_STYLES;
    }

    /**
     * Each element is cast to String, so a non-string element fails with ClassCastException.
     */
    public static String toJson(ArrayList styles) {
        JSONArray array = new JSONArray();
        Iterator it = styles.iterator();
        while (it.hasNext()) {
            array.put((String) it.next());
        }
        String json = array.toString();
        json.getClass();
        return json;
    }

    public static List<String> load(SharedPrefsBridge prefs, WriterChips.Mode styleKind) {
        prefs.getClass();
        int ordinal = styleKind.ordinal();
        // The empty default means a missing preference takes the fallback path below.
        String saved = "";
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    saved = prefs.getString("humanize_styles", "");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                saved = prefs.getString("rewrite_styles", "");
            }
        } else {
            saved = prefs.getString("translate_languages", "");
        }
        Set allowed = CollectionsKt.toSet(stylesFor(styleKind));
        String trimmed = StringsKt.trim(saved).toString();
        List<String> styles = CollectionsKt.emptyList();
        // An empty string or "[]" skips parsing and goes straight to the defaults.
        if (trimmed.length() != 0 && !trimmed.equals("[]")) {
            ArrayList parsed = new ArrayList(WriterChips.MAX);
            try {
                JSONArray array = new JSONArray(trimmed);
                int length = array.length();
                for (int i = 0; i < length; i++) {
                    // An entry that cannot be read becomes an empty string, which then fails the
                    // allowed check and is skipped.
                    String entry = array.optString(i, "");
                    entry.getClass();
                    String style = StringsKt.trim(entry).toString().toLowerCase(Locale.ROOT);
                    style.getClass();
                    if (allowed.contains(style) && !parsed.contains(style)) {
                        parsed.add(style);
                        // Reading stops as soon as WriterChips.MAX unique allowed entries have
                        // been collected, and later entries are ignored.
                        if (parsed.size() >= WriterChips.MAX) {
                            break;
                        }
                    }
                }
                // parsed replaces the empty list only after the whole loop ends, so a parse
                // failure falls back to the defaults with nothing partially kept.
                styles = parsed;
            } catch (Exception ignored) {
            }
        }
        // Defaults are also used when every saved entry was filtered out. For example, ["Dry",
        // "foo"] in rewrite mode loads as ["dry"], but ["foo"] alone loads as warm, humor and
        // professional.
        if (styles.isEmpty()) {
            if (ordinal != 0) {
                if (ordinal == 1) {
                    return REWRITE_DEFAULT_STYLES;
                }
                if (ordinal == 2) {
                    return HUMANIZE_DEFAULT_STYLES;
                }
                throw new NoWhenBranchMatchedException();
            }
            return TRANSLATE_LANGUAGES;
        }
        return styles;
    }

    /**
     * Preference key per kind; must match the keys read in load.
     */
    public static String prefKey(WriterChips.Mode styleKind) {
        int ordinal = styleKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "rewrite_styles";
            }
            if (ordinal == 2) {
                return "humanize_styles";
            }
            throw new NoWhenBranchMatchedException();
        }
        return "translate_languages";
    }
}
