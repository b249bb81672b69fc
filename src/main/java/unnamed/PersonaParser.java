/*
 * Converts persona data arriving from React Native maps and arrays into model objects: voice
 * credentials and a list of persona questions with options, plus the reverse conversion of a
 * string list into a React Native array. Every string lookup goes through getStringOrEmpty, so
 * missing, null or wrongly typed values become empty strings, and the blank checks that follow
 * decide whether an entry is kept or given a default.
 */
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
     * Returns null unless both the token and the model are non-blank; the engine string only
     * chooses between the two engines, and the fourth credential field is always empty.
     */
    public static final LiveVoiceCredentials buildVoiceCredentials(PersonaParser personaParser, ReadableMap personality) {
        String voiceToken = getStringOrEmpty(personality, "voiceToken");
        String voiceModel = getStringOrEmpty(personality, "voiceModel");
        if (StringsKt.isBlank(voiceToken) || StringsKt.isBlank(voiceModel)) {
            return null;
        }
        // Lowercasing with Locale.ROOT keeps the comparison independent of the device locale, so
        // "OpenAI" and "GPT" match; the value is not trimmed, so " gpt" still falls back.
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

    public static String getStringOrEmpty(ReadableMap readableMap, String key) {
        String value;
        if (!readableMap.hasKey(key) || readableMap.isNull(key)) {
            return "";
        }
        // A key present with a non-string type, such as the number 5, yields "" rather than a
        // conversion.
        if (readableMap.getType(key) != ReadableType.String || (value = readableMap.getString(key)) == null) {
            value = "";
        }
        return value;
    }

    /**
     * Walks the array in order and keeps only string and map entries; other types fall through the
     * default case and are skipped. A null array gives an empty list.
     */
    public static List buildPersonaQuestions(ReadableArray personalityQuestionsArray) {
        List options;
        if (personalityQuestionsArray == null) {
            return Collections.emptyList();
        }
        ArrayList questions = new ArrayList(personalityQuestionsArray.size());
        int size = personalityQuestionsArray.size();
        for (int index = 0; index < size; index++) {
            switch (personalityQuestionsArray.getType(index)) {
                // A bare non-blank string becomes a question through fromPrompt, which receives
                // the entry's array position, counting skipped entries too.
                case String: {
                    String prompt = personalityQuestionsArray.getString(index);
                    if (prompt == null) {
                        prompt = "";
                    }
                    if (!StringsKt.isBlank(prompt)) {
                        questions.add(PersonaQuestion.Companion.fromPrompt(prompt, index));
                    }
                    break;
                }
                case Map: {
                    ReadableMap questionMap = personalityQuestionsArray.getMap(index);
                    if (questionMap == null) {
                        break;
                    }
                    String prompt = getStringOrEmpty(questionMap, "prompt");
                    // Map entries without a non-blank prompt are dropped entirely.
                    if (StringsKt.isBlank(prompt)) {
                        break;
                    }
                    // questions are required unless the map says otherwise
                    boolean required = (!questionMap.hasKey("required") || questionMap.isNull("required")) ? true : questionMap.getBoolean("required");
                    String id = getStringOrEmpty(questionMap, "id");
                    if (StringsKt.isBlank(id)) {
                        // Ids fall back to the array position, so an id-less entry at position 3
                        // becomes "q3".
                        id = "q" + index;
                    }
                    String kind = getStringOrEmpty(questionMap, "kind");
                    if (StringsKt.isBlank(kind)) {
                        kind = "text";
                    }
                    String hint = getStringOrEmpty(questionMap, "hint");
                    // Without an "options" key the question gets an empty option list.
                    ReadableArray optionsArray = questionMap.hasKey("options") ? questionMap.getArray("options") : null;
                    if (optionsArray == null) {
                        options = Collections.emptyList();
                    } else {
                        options = new ArrayList(optionsArray.size());
                        int optionCount = optionsArray.size();
                        // Non-map options are ignored.
                        for (int optionIndex = 0; optionIndex < optionCount; optionIndex++) {
                            if (optionsArray.getType(optionIndex) == ReadableType.Map) {
                                ReadableMap optionMap = optionsArray.getMap(optionIndex);
                                if (optionMap != null) {
                                    String optionId = getStringOrEmpty(optionMap, "id");
                                    String label = getStringOrEmpty(optionMap, "label");
                                    // Each option needs at least one of id and label; the missing
                                    // one copies the other, so {label: "Yes"} becomes id "Yes",
                                    // label "Yes", and an option with neither is dropped.
                                    if (StringsKt.isBlank(label)) {
                                        label = optionId;
                                    }
                                    if (!StringsKt.isBlank(optionId) || !StringsKt.isBlank(label)) {
                                        if (StringsKt.isBlank(optionId)) {
                                            optionId = label;
                                        }
                                        options.add(new PersonaOption(optionId, label, getStringOrEmpty(optionMap, "lede")));
                                    }
                                }
                            }
                        }
                    }
                    questions.add(new PersonaQuestion(id, prompt, kind, required, hint, options));
                    break;
                }
                default:
                    break;
            }
        }
        return questions;
    }

    /**
     * Copies the strings into a new React Native array in the list's iteration order.
     */
    public static WritableArray toWritableArray(List<String> list) {
        WritableArray array = Arguments.createArray();
        Iterator<String> it = list.iterator();
        while (it.hasNext()) {
            array.pushString(it.next());
        }
        return array;
    }
}
