package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import org.json.JSONArray;

/**
 * Allowed choices and defaults per style kind, with parsing of the values saved in preferences.
 */
public abstract class WritingStyles {
    public static final List ALL_LANGUAGES;
    public static final List ALL_HUMANIZE_STYLES;
    public static final List ALL_REWRITE_STYLES;
    public static final List HUMANIZE_DEFAULT_STYLES;
    public static final List REWRITE_DEFAULT_STYLES;
    public static final List TRANSLATE_LANGUAGES;

    static {
        String[] arr = {"english", "hindi", "hinglish", "french", "german", "spanish", "portuguese", "tamil", "telugu", "bengali", "marathi", "gujarati"};
        ALL_LANGUAGES = ArrayIterablesKt.of(arr);
        ALL_REWRITE_STYLES = ArrayIterablesKt.of(new String[]{"warm", "humor", "professional", "casual", "tighter", "sharper", "flirty", "dry"});
        REWRITE_DEFAULT_STYLES = ArrayIterablesKt.of(new String[]{"warm", "humor", "professional"});
        ALL_HUMANIZE_STYLES = ArrayIterablesKt.of(new String[]{"natural", "shorter", "casual", "warmer", "looser", "spoken", "punchier", "messy"});
        HUMANIZE_DEFAULT_STYLES = ArrayIterablesKt.of(new String[]{"natural", "shorter", "casual"});
        TRANSLATE_LANGUAGES = ArrayIterablesKt.of(new String[]{"english", "hindi", "hinglish"});
    }

    /**
     * Returns a new list with the normalized style appended, or null when it is unknown for the
     * kind, already present or the list already holds 8.
     */
    public static ArrayList addStyle(List list, StyleKind styleKind, String str) {
        list.getClass();
        str.getClass();
        // Normalizes by trimming and lowercasing in the root locale so saved values match the
        // lists regardless of device locale.
        String lowerCase = StringUtils.trim(str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (!stylesFor(styleKind).contains(lowerCase) || list.contains(lowerCase) || list.size() >= 8) {
            return null;
        }
        return CollectionOpsKt.plus(list, lowerCase);
    }

    /**
     * Ordinal 0 maps to languages, 1 to rewrite styles, 2 to humanize styles; any other ordinal
     * fails.
     */
    public static List stylesFor(StyleKind styleKind) {
        int ordinal = styleKind.ordinal();
        if (ordinal == 0) {
            return ALL_LANGUAGES;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return ALL_HUMANIZE_STYLES;
            }
            Logger2.fail();
            return null;
        }
        return ALL_REWRITE_STYLES;
    }

    public static String toJson(ArrayList arrayList) {
        JSONArray jSONArray = new JSONArray();
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            jSONArray.put((String) it.next());
        }
        String string = jSONArray.toString();
        string.getClass();
        return string;
    }

    public static List loadSavedStyles(SharedPrefsBridge prefs, StyleKind styleKind) {
        prefs.getClass();
        int ordinal = styleKind.ordinal();
        List defaults = null;
        String string = "";
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    string = prefs.getString("humanize_styles", "");
                } else {
                    Logger2.fail();
                    return null;
                }
            } else {
                string = prefs.getString("rewrite_styles", "");
            }
        } else {
            string = prefs.getString("translate_languages", "");
        }
        // Saved entries are normalized, filtered to the allowed set, deduplicated and capped at 8,
        // keeping stored order.
        Set set = CollectionOpsKt.toSet(stylesFor(styleKind));
        String obj = StringUtils.trim(string).toString();
        List listEmpty = EmptyIterable.EMPTY;
        if (obj.length() != 0 && !obj.equals("[]")) {
            ArrayList arrayListList = new ArrayList(8);
            try {
                JSONArray jSONArray = new JSONArray(obj);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String strOptString = jSONArray.optString(i, "");
                    strOptString.getClass();
                    String strTrim = StringUtils.trim(strOptString).toString();
                    Locale locale = Locale.ROOT;
                    String strToLowerCase = strTrim.toLowerCase(locale);
                    strToLowerCase.getClass();
                    if (set.contains(strToLowerCase) && !arrayListList.contains(strToLowerCase)) {
                        arrayListList.add(strToLowerCase);
                        if (arrayListList.size() >= 8) {
                            break;
                        }
                    }
                }
                listEmpty = arrayListList;
            } catch (Exception unused) {
            }
        }
        List<String> listEmpty2 = listEmpty;
        // An empty or fully filtered result returns the kind's defaults, so a user never ends up
        // with no choices.
        if (listEmpty2.isEmpty()) {
            int ordinal2 = styleKind.ordinal();
            if (ordinal2 != 0) {
                if (ordinal2 == 1) {
                    defaults = REWRITE_DEFAULT_STYLES;
                    return defaults;
                }
                if (ordinal2 == 2) {
                    defaults = HUMANIZE_DEFAULT_STYLES;
                    return defaults;
                }
                Logger2.fail();
                return null;
            }
            defaults = TRANSLATE_LANGUAGES;
            return defaults;
        }
        return listEmpty2;
    }

    /**
     * Preference key per kind; must match the keys read in loadSavedStyles.
     */
    public static String prefKey(StyleKind styleKind) {
        int ordinal = styleKind.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                return "rewrite_styles";
            }
            if (ordinal == 2) {
                return "humanize_styles";
            }
            Logger2.fail();
            return null;
        }
        return "translate_languages";
    }
}
