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
        ALL_LANGUAGES = ArraysKt.asList(arr);
        ALL_REWRITE_STYLES = ArraysKt.asList(new String[]{"warm", "humor", "professional", "casual", "tighter", "sharper", "flirty", "dry"});
        REWRITE_DEFAULT_STYLES = ArraysKt.asList(new String[]{"warm", "humor", "professional"});
        ALL_HUMANIZE_STYLES = ArraysKt.asList(new String[]{"natural", "shorter", "casual", "warmer", "looser", "spoken", "punchier", "messy"});
        HUMANIZE_DEFAULT_STYLES = ArraysKt.asList(new String[]{"natural", "shorter", "casual"});
        TRANSLATE_LANGUAGES = ArraysKt.asList(new String[]{"english", "hindi", "hinglish"});
    }

    /**
     * Returns a new list with the normalized style appended, or null when it is unknown for the
     * kind, already present or the list already holds 8.
     */
    public static ArrayList<String> addStyle(List list, WriterChips.Mode styleKind, String str) {
        list.getClass();
        str.getClass();
        // Normalizes by trimming and lowercasing in the root locale so saved values match the
        // lists regardless of device locale.
        String lowerCase = StringsKt.trim((CharSequence) str).toString().toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        if (!stylesFor(styleKind).contains(lowerCase) || list.contains(lowerCase) || list.size() >= WriterChips.MAX) {
            return null;
        }
        return (ArrayList) CollectionsKt.plus((java.util.Collection) list, lowerCase);
    }

    /**
     * Ordinal 0 maps to languages, 1 to rewrite styles, 2 to humanize styles; any other ordinal
     * fails.
     */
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

    public static List<String> load(SharedPrefsBridge prefs, WriterChips.Mode styleKind) {
        prefs.getClass();
        int ordinal = styleKind.ordinal();
        List defaults = null;
        String string = "";
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal == 2) {
                    string = prefs.getString("humanize_styles", "");
                } else {
                    throw new NoWhenBranchMatchedException();
                }
            } else {
                string = prefs.getString("rewrite_styles", "");
            }
        } else {
            string = prefs.getString("translate_languages", "");
        }
        // Saved entries are normalized, filtered to the allowed set, deduplicated and capped at 8,
        // keeping stored order.
        Set set = CollectionsKt.toSet((Iterable) stylesFor(styleKind));
        String obj = StringsKt.trim((CharSequence) string).toString();
        List listEmpty = CollectionsKt.emptyList();
        if (obj.length() != 0 && !obj.equals("[]")) {
            ArrayList arrayListList = new ArrayList(WriterChips.MAX);
            try {
                JSONArray jSONArray = new JSONArray(obj);
                int length = jSONArray.length();
                for (int i = 0; i < length; i++) {
                    String strOptString = jSONArray.optString(i, "");
                    strOptString.getClass();
                    String strTrim = StringsKt.trim((CharSequence) strOptString).toString();
                    Locale locale = Locale.ROOT;
                    String strToLowerCase = strTrim.toLowerCase(locale);
                    strToLowerCase.getClass();
                    if (set.contains(strToLowerCase) && !arrayListList.contains(strToLowerCase)) {
                        arrayListList.add(strToLowerCase);
                        if (arrayListList.size() >= WriterChips.MAX) {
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
                throw new NoWhenBranchMatchedException();
            }
            defaults = TRANSLATE_LANGUAGES;
            return defaults;
        }
        return listEmpty2;
    }

    /**
     * Preference key per kind; must match the keys read in loadSavedStyles.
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
