package unnamed;

import com.lorrotra.aipersonamanager.model.LiveVoiceCredentials;
import com.lorrotra.aipersonamanager.model.PersonaOption;
import com.lorrotra.aipersonamanager.model.PersonaQuestion;
import com.lorrotra.aipersonamanager.model.VoiceEngine;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

public final class PersonaParser {

    /**
     * Returns null unless both voiceToken and voiceModel are non-blank, so a persona without
     * either gets no live voice at all.
     */
    public static final LiveVoiceCredentials buildVoiceCredentials(PersonaParser personaParser, ReadableMap personality) {
        String voiceToken = getStringOrEmpty(personality, "voiceToken");
        String voiceModel = getStringOrEmpty(personality, "voiceModel");
        if (StringsKt.isBlank(voiceToken) || StringsKt.isBlank(voiceModel)) {
            return null;
        }
        // Lower-casing with the root locale keeps engine matching independent of the device
        // language, so "OpenAI" and "GPT" still match.
        String engine = getStringOrEmpty(personality, "voiceEngine").toLowerCase(Locale.ROOT);
        // "openai", "gpt" and "chatgpt" select ChatGPT; any other value falls back to Gemini
        VoiceEngine voiceEngine = VoiceEngine.GEMINI;
        if (engine.equals("openai")
                || engine.equals("gpt")
                || engine.equals("chatgpt")) {
            voiceEngine = VoiceEngine.CHATGPT;
        }
        return new LiveVoiceCredentials(voiceEngine, voiceToken, voiceModel, "");
    }

    /**
     * Returns "" for a missing key, an explicit null or a value of any non-string type, so callers
     * never see null.
     */
    public static String getStringOrEmpty(ReadableMap readableMap, String key) {
        String value;
        if (!readableMap.hasKey(key) || readableMap.isNull(key)) {
            return "";
        }
        if (readableMap.getType(key) != ReadableType.String || (value = readableMap.getString(key)) == null) {
            value = "";
        }
        return value;
    }

    /**
     * Accepts either plain prompt strings or maps; other element types, null maps and blank
     * prompts are skipped, so the result can be shorter than the input.
     */
    public static List buildPersonaQuestions(ReadableArray personalityQuestionsArray) {
        List arrayList;
        ReadableArray readableArray = personalityQuestionsArray;
        if (readableArray == null) {
            // A null array yields the shared empty list rather than a new one.
            return Collections.emptyList();
        }
        ArrayList arrayList2 = new ArrayList(readableArray.size());
        int size = readableArray.size();
        for (int iNextInt = 0; iNextInt < size; iNextInt++) {
            ReadableType type = readableArray.getType(iNextInt);
            switch (type) {
                case String: {
                    String string = readableArray.getString(iNextInt);
                    if (string == null) {
                        string = "";
                    }
                    if (!StringsKt.isBlank(string)) {
                        // The array index is passed as the position, so skipped entries leave gaps
                        // in the numbering.
                        arrayList2.add(PersonaQuestion.Companion.fromPrompt(string, iNextInt));
                    }
                    break;
                }
                case Map: {
                    ReadableMap map = readableArray.getMap(iNextInt);
                    if (map == null) {
                        break;
                    }
                    String stringOrEmpty = getStringOrEmpty(map, "prompt");
                    if (StringsKt.isBlank(stringOrEmpty)) {
                        break;
                    }
                    // questions are required unless the map says otherwise
                    boolean z = (!map.hasKey("required") || map.isNull("required")) ? true : map.getBoolean("required");
                    // A blank id is replaced by one built from the array index and "q", so
                    // generated ids depend on the question's position in the input.
                    String stringOrEmpty2 = getStringOrEmpty(map, "id");
                    if (StringsKt.isBlank(stringOrEmpty2)) {
                        stringOrEmpty2 = "q" + iNextInt;
                    }
                    String stringOrEmpty3 = getStringOrEmpty(map, "kind");
                    if (StringsKt.isBlank(stringOrEmpty3)) {
                        stringOrEmpty3 = "text";
                    }
                    String stringOrEmpty4 = getStringOrEmpty(map, "hint");
                    // Only "options" present as an array is read; options that are not maps, or
                    // that lack both id and label, are dropped.
                    ReadableArray array = map.hasKey("options") ? map.getArray("options") : null;
                    if (array == null) {
                        arrayList = Collections.emptyList();
                    } else {
                        arrayList = new ArrayList(array.size());
                        int size2 = array.size();
                        for (int iNextInt2 = 0; iNextInt2 < size2; iNextInt2++) {
                            if (array.getType(iNextInt2) == ReadableType.Map) {
                                ReadableMap map2 = array.getMap(iNextInt2);
                                if (map2 != null) {
                                    String stringOrEmpty5 = getStringOrEmpty(map2, "id");
                                    String stringOrEmpty6 = getStringOrEmpty(map2, "label");
                                    // A blank label falls back to the id; the check below then
                                    // fills a blank id from the label, so each kept option has
                                    // both set from whichever was given.
                                    if (StringsKt.isBlank(stringOrEmpty6)) {
                                        stringOrEmpty6 = stringOrEmpty5;
                                    }
                                    if (!StringsKt.isBlank(stringOrEmpty5) || !StringsKt.isBlank(stringOrEmpty6)) {
                                        if (StringsKt.isBlank(stringOrEmpty5)) {
                                            stringOrEmpty5 = stringOrEmpty6;
                                        }
                                        arrayList.add(new PersonaOption(stringOrEmpty5, stringOrEmpty6, getStringOrEmpty(map2, "lede")));
                                    }
                                }
                            }
                        }
                    }
                    arrayList2.add(new PersonaQuestion(stringOrEmpty2, stringOrEmpty, stringOrEmpty3, z, stringOrEmpty4, arrayList));
                    break;
                }
                default:
                    break;
            }
        }
        return arrayList2;
    }

    public static WritableArray toWritableArray(List<String> list) {
        WritableArray writableArrayCreateArray = Arguments.createArray();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            writableArrayCreateArray.pushString(it.next());
        }
        return writableArrayCreateArray;
    }
}
