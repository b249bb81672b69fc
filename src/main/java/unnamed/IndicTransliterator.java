/*
 * Converts text to an ASCII romanization. Characters in nine 128-code-point Indic ranges are
 * folded onto the range at 0x0900 and read as syllables, characters listed in directMappings
 * become fixed ASCII strings, and anything else is copied and then removed if it is not ASCII.
 * transliterate drives a single left-to-right scan: each consonant or independent vowel becomes a
 * Syllable with onset, vowel and coda, applyNasal extends its coda, and syllables wait in a list
 * until flushTokens drops unneeded inherent vowels and writes them out. Any other output flushes
 * that list first, so text keeps its input order.
 */
package unnamed;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class IndicTransliterator {
    /**
     * Width of every range in blockStarts; findBlockStart accepts a code point c only when start
     * <= c < start + 128.
     */
    private static final int BLOCK_SIZE = 128;

    /**
     * Starts of the nine ranges treated as parallel layouts; toBaseCodepoint maps a char at the
     * same offset in any of them to one key in the 0x0900 range, so the tables below list only
     * keys from that range.
     */
    public static final int[] blockStarts = {
        0x0900, 0x0980, 0x0a00, 0x0a80,
        0x0b00, 0x0b80, 0x0c00, 0x0c80,
        0x0d00,
    };
    public static final Map independentVowels;
    public static final Map nuktaConsonants;
    /**
     * Replaces the onset of a consonant from consonants when the mark 2364 directly follows it; a
     * consonant missing here keeps its plain onset.
     */
    public static final Map nuktaOverrides;
    public static final Map consonants;
    public static final Map dependentVowels;
    public static final Map directMappings;

    static {
        independentVowels = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(2309), "a"),
                new KeyMapping(Integer.valueOf(2310), "aa"),
                new KeyMapping(Integer.valueOf(2311), "i"),
                new KeyMapping(Integer.valueOf(2312), "i"),
                new KeyMapping(Integer.valueOf(2313), "u"),
                new KeyMapping(Integer.valueOf(2314), "u"),
                new KeyMapping(Integer.valueOf(2315), "ri"),
                new KeyMapping(Integer.valueOf(2317), "e"),
                new KeyMapping(Integer.valueOf(2318), "e"),
                new KeyMapping(Integer.valueOf(2319), "e"),
                new KeyMapping(Integer.valueOf(2320), "ai"),
                new KeyMapping(Integer.valueOf(2321), "o"),
                new KeyMapping(Integer.valueOf(2322), "o"),
                new KeyMapping(Integer.valueOf(2323), "o"),
                new KeyMapping(Integer.valueOf(2324), "au"),
            }
        );
        consonants = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(2325), "k"),
                new KeyMapping(Integer.valueOf(2326), "kh"),
                new KeyMapping(Integer.valueOf(2327), "g"),
                new KeyMapping(Integer.valueOf(2328), "gh"),
                new KeyMapping(Integer.valueOf(2329), "ng"),
                new KeyMapping(Integer.valueOf(2330), "ch"),
                new KeyMapping(Integer.valueOf(2331), "chh"),
                new KeyMapping(Integer.valueOf(2332), "j"),
                new KeyMapping(Integer.valueOf(2333), "jh"),
                new KeyMapping(Integer.valueOf(2334), "ny"),
                new KeyMapping(Integer.valueOf(2335), "t"),
                new KeyMapping(Integer.valueOf(2336), "th"),
                new KeyMapping(Integer.valueOf(2337), "d"),
                new KeyMapping(Integer.valueOf(2338), "dh"),
                new KeyMapping(Integer.valueOf(2339), "n"),
                new KeyMapping(Integer.valueOf(2340), "t"),
                new KeyMapping(Integer.valueOf(2341), "th"),
                new KeyMapping(Integer.valueOf(2342), "d"),
                new KeyMapping(Integer.valueOf(2343), "dh"),
                new KeyMapping(Integer.valueOf(2344), "n"),
                new KeyMapping(Integer.valueOf(2345), "n"),
                new KeyMapping(Integer.valueOf(2346), "p"),
                new KeyMapping(Integer.valueOf(2347), "ph"),
                new KeyMapping(Integer.valueOf(2348), "b"),
                new KeyMapping(Integer.valueOf(2349), "bh"),
                new KeyMapping(Integer.valueOf(2350), "m"),
                new KeyMapping(Integer.valueOf(2351), "y"),
                new KeyMapping(Integer.valueOf(2352), "r"),
                new KeyMapping(Integer.valueOf(2353), "r"),
                new KeyMapping(Integer.valueOf(2354), "l"),
                new KeyMapping(Integer.valueOf(2355), "l"),
                new KeyMapping(Integer.valueOf(2356), "l"),
                new KeyMapping(Integer.valueOf(2357), "v"),
                new KeyMapping(Integer.valueOf(2358), "sh"),
                new KeyMapping(Integer.valueOf(2359), "sh"),
                new KeyMapping(Integer.valueOf(2360), "s"),
                new KeyMapping(Integer.valueOf(2361), "h"),
            }
        );
        nuktaConsonants = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(2392), "q"),
                new KeyMapping(Integer.valueOf(2393), "kh"),
                new KeyMapping(Integer.valueOf(2394), "gh"),
                new KeyMapping(Integer.valueOf(2395), "z"),
                new KeyMapping(Integer.valueOf(2396), "r"),
                new KeyMapping(Integer.valueOf(2397), "rh"),
                new KeyMapping(Integer.valueOf(2398), "f"),
                new KeyMapping(Integer.valueOf(2399), "y"),
            }
        );
        nuktaOverrides = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(2325), "q"),
                new KeyMapping(Integer.valueOf(2326), "kh"),
                new KeyMapping(Integer.valueOf(2327), "gh"),
                new KeyMapping(Integer.valueOf(2332), "z"),
                new KeyMapping(Integer.valueOf(2337), "r"),
                new KeyMapping(Integer.valueOf(2338), "rh"),
                new KeyMapping(Integer.valueOf(2344), "n"),
                new KeyMapping(Integer.valueOf(2347), "f"),
                new KeyMapping(Integer.valueOf(2351), "y"),
            }
        );
        // Values are KeyMapping pairs; transliterate copies value into Syllable.vowel and flag
        // into Syllable.aaSign. Only 2366 carries TRUE, which lets applyNasal lengthen its "a" to
        // "aa" before a nasal mark.
        dependentVowels = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(2366), new KeyMapping("a", Boolean.TRUE)),
                new KeyMapping(Integer.valueOf(2367), new KeyMapping("i", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2368), new KeyMapping("i", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2369), new KeyMapping("u", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2370), new KeyMapping("u", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2371), new KeyMapping("ri", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2372), new KeyMapping("ri", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2373), new KeyMapping("e", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2374), new KeyMapping("e", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2375), new KeyMapping("e", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2376), new KeyMapping("ai", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2377), new KeyMapping("o", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2378), new KeyMapping("o", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2379), new KeyMapping("o", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2380), new KeyMapping("au", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2402), new KeyMapping("l", Boolean.FALSE)),
                new KeyMapping(Integer.valueOf(2403), new KeyMapping("l", Boolean.FALSE)),
            }
        );

        // Keys here are looked up against the raw char, before any folding, and each hit flushes
        // pending syllables before its string is appended; keys mapped to an empty string
        // therefore only end the current run of syllables.
        directMappings = KeyCodes.fromArray(
            new KeyMapping[] {
                new KeyMapping(Integer.valueOf(1548), ","),
                new KeyMapping(Integer.valueOf(1563), ";"),
                new KeyMapping(Integer.valueOf(1567), "?"),
                new KeyMapping(Integer.valueOf(1569), ""),
                new KeyMapping(Integer.valueOf(1570), "a"),
                new KeyMapping(Integer.valueOf(1571), "a"),
                new KeyMapping(Integer.valueOf(1572), "o"),
                new KeyMapping(Integer.valueOf(1573), "e"),
                new KeyMapping(Integer.valueOf(1574), "y"),
                new KeyMapping(Integer.valueOf(1575), "a"),
                new KeyMapping(Integer.valueOf(1576), "b"),
                new KeyMapping(Integer.valueOf(1577), "h"),
                new KeyMapping(Integer.valueOf(1578), "t"),
                new KeyMapping(Integer.valueOf(1579), "s"),
                new KeyMapping(Integer.valueOf(1580), "j"),
                new KeyMapping(Integer.valueOf(1581), "h"),
                new KeyMapping(Integer.valueOf(1582), "kh"),
                new KeyMapping(Integer.valueOf(1583), "d"),
                new KeyMapping(Integer.valueOf(1584), "z"),
                new KeyMapping(Integer.valueOf(1585), "r"),
                new KeyMapping(Integer.valueOf(1586), "z"),
                new KeyMapping(Integer.valueOf(1587), "s"),
                new KeyMapping(Integer.valueOf(1588), "sh"),
                new KeyMapping(Integer.valueOf(1589), "s"),
                new KeyMapping(Integer.valueOf(1590), "z"),
                new KeyMapping(Integer.valueOf(1591), "t"),
                new KeyMapping(Integer.valueOf(1592), "z"),
                new KeyMapping(Integer.valueOf(1593), "a"),
                new KeyMapping(Integer.valueOf(1600), ""),
                new KeyMapping(Integer.valueOf(1594), "gh"),
                new KeyMapping(Integer.valueOf(1601), "f"),
                new KeyMapping(Integer.valueOf(1602), "q"),
                new KeyMapping(Integer.valueOf(1603), "k"),
                new KeyMapping(Integer.valueOf(1604), "l"),
                new KeyMapping(Integer.valueOf(1605), "m"),
                new KeyMapping(Integer.valueOf(1606), "n"),
                new KeyMapping(Integer.valueOf(1607), "h"),
                new KeyMapping(Integer.valueOf(1608), "o"),
                new KeyMapping(Integer.valueOf(1609), "a"),
                new KeyMapping(Integer.valueOf(1610), "y"),
                new KeyMapping(Integer.valueOf(1648), "a"),
                new KeyMapping(Integer.valueOf(1657), "t"),
                new KeyMapping(Integer.valueOf(1662), "p"),
                new KeyMapping(Integer.valueOf(1670), "ch"),
                new KeyMapping(Integer.valueOf(1672), "d"),
                new KeyMapping(Integer.valueOf(1681), "r"),
                new KeyMapping(Integer.valueOf(1688), "zh"),
                new KeyMapping(Integer.valueOf(1705), "k"),
                new KeyMapping(Integer.valueOf(1711), "g"),
                new KeyMapping(Integer.valueOf(1722), "n"),
                new KeyMapping(Integer.valueOf(1726), "h"),
                new KeyMapping(Integer.valueOf(1728), "h"),
                new KeyMapping(Integer.valueOf(1729), "h"),
                new KeyMapping(Integer.valueOf(1730), "h"),
                new KeyMapping(Integer.valueOf(1731), "h"),
                new KeyMapping(Integer.valueOf(1740), "i"),
                new KeyMapping(Integer.valueOf(1746), "e"),
                new KeyMapping(Integer.valueOf(1747), "e"),
                new KeyMapping(Integer.valueOf(1748), "."),
                new KeyMapping(Integer.valueOf(1749), "e"),
            }
        );
    }

    /**
     * Folds a code point onto the 0x0900 range by keeping its offset inside its own range, e.g.
     * 0x0995 lies in the range starting at 0x0980, so it gives 0x0995 - 0x0980 + 0x0900 = 0x0915
     * (2325, "k"). Code points outside every range come back unchanged.
     */
    public static final int toBaseCodepoint(int codepoint) {
        int block = findBlockStart(codepoint);
        if (block == 0) {
            return codepoint;
        }
        return (codepoint - block) + 0x0900;
    }

    /**
     * Returns 0 as the "no range" result; this cannot clash with a real range, because the lowest
     * start is 0x0900.
     */
    public static final int findBlockStart(int codepoint) {
        for (int i = 0; i < blockStarts.length; i++) {
            int start = blockStarts[i];
            if (codepoint >= start && codepoint < (start + BLOCK_SIZE)) {
                return start;
            }
        }
        return 0;
    }

    /**
     * Writes buffered syllables to out, then empties the list, so the caller's list is always
     * empty afterwards. It modifies the vowel of the Syllable objects it is given.
     */
    public static final void flushTokens(ArrayList tokens, StringBuilder out) {
        // drop the inherent vowel of a syllable without coda when it is last or the next one has an explicit vowel
        for (int i = 0, size = tokens.size(); i < size; i++) {
            // Example: three consonants with inherent "a", such as k, m, l, keep their vowels
            // except the last, giving "kamal"; a "k" followed by "m" with an explicit "i" loses
            // its vowel, giving "kmi".
            Syllable syllable = (Syllable) tokens.get(i);
            // A syllable keeps an inherent vowel when it has a coda, e.g. a consonant with "a"
            // followed by a nasal mark before "pa" prints "kam" and not "km".
            if (
                syllable.inherentVowel
                && syllable.coda.length() <= 0
                && (i == tokens.size() - 1 || ((Syllable) tokens.get(i + 1)).explicitVowel)
            ) {
                syllable.vowel = "";
            }
        }
        // The second pass runs only after every decision in the first pass, because each decision
        // looks at the next syllable's explicitVowel flag.
        for (Iterator iterator = tokens.iterator(); iterator.hasNext();) {
            Syllable syllable = (Syllable) iterator.next();
            out.append(syllable.onset);
            out.append(syllable.vowel);
            out.append(syllable.coda);
        }
        tokens.clear();
    }

    /**
     * Steps through the normalized text one char at a time. Characters handled on their own
     * (mapped, digits, punctuation, non-Indic) flush pending syllables, and syllables are built
     * with a look-ahead that can take a nukta, a vowel sign or virama, and nasal marks. Indic
     * chars that match no case are skipped and do not flush the buffer.
     */
    public static final String transliterate(String input) throws IOException {
        // NFKD splits precomposed characters into a base character and combining marks, so accents
        // reach the loop as separate chars that later steps drop or read as marks.
        String text = Normalizer.normalize(input, Normalizer.Form.NFKD);
        if (text.length() == 0) {
            return "";
        }
        ArrayList pendingSyllables = new ArrayList();
        StringBuilder segtext = new StringBuilder();
        int cursor = 0;

        while (cursor < text.length()) {
            char ch0 = text.charAt(cursor);
            // The lookup is done before the skip check below; those skipped characters are not
            // keys in this table, so the order has no effect on them.
            String direct = (String) directMappings.get((int) ch0);
            // zero-width characters and the byte order mark are skipped
            if (
                ch0 == 8203
                || ch0 == 8204
                || ch0 == 8205
                || ch0 == 65279
            ) {
                ++cursor;
                continue;
            }
            if (direct != null) {
                flushTokens(pendingSyllables, segtext);
                segtext.append(direct);
                ++cursor;
                continue;
            } else if (1611 <= ch0 && ch0 < 1632) {
                // Arabic diacritics are dropped
                ++cursor;
                continue;
            } else if (1632 <= ch0 && ch0 < 1642 || 1776 <= ch0 && ch0 < 1786) {
                flushTokens(pendingSyllables, segtext);
                int digitBase = (ch0 <= 1641) ? 1632 : 1776;
                segtext.append(ch0 - digitBase);
                ++cursor;
                continue;
            } else if (findBlockStart(ch0) == 0) {
                flushTokens(pendingSyllables, segtext);
                segtext.append(text.charAt(cursor++));
                continue;
            }

            // Every check below compares this folded value, so one key covers the matching
            // character in all nine ranges.
            int ch = toBaseCodepoint(text.charAt(cursor));
            int offset = ch - 2304;

            // Offsets 102 to 111 are folded values 2406 to 2415, which give digits 0 to 9, e.g.
            // 2409 - 2406 = 3.
            if (102 <= offset && offset < 112) {
                flushTokens(pendingSyllables, segtext);
                segtext.append(ch - 2406);
                ++cursor;
                continue;
            } else if (ch == 2404 || ch == 2405) {
                flushTokens(pendingSyllables, segtext);
                segtext.append(". ");
                ++cursor;
                continue;
            } else if (ch == 2384) {
                flushTokens(pendingSyllables, segtext);
                segtext.append("om");
                ++cursor;
                continue;
            }

            Integer key = ch;

            // An independent vowel becomes a syllable with an empty onset; applyNasal can then
            // consume nasal marks after it.
            if (independentVowels.containsKey(key)) {
                Syllable token = new Syllable("", (String) KeyCodes.lookup(ch, independentVowels), 44);
                ++cursor;
                cursor = applyNasal(text, cursor, token);
                pendingSyllables.add(token);
                continue;
            }

            // The two consonant tables share no keys, so the order of the lookups does not change
            // the result.
            String consonant = (String) nuktaConsonants.get(key);
            if (consonant == null) {
                consonant = (String) consonants.get(key);
            }

            if (consonant != null) {
                // Each consonant starts with the inherent vowel "a"; the look-ahead below can
                // replace or remove it, and flushTokens can drop it later.
                Syllable token = new Syllable(consonant, "a", 52);
                int next = cursor + 1;

                // The mark 2364 is consumed only when it directly follows the consonant. If
                // nuktaOverrides has no entry, the onset stays as it was.
                if (next < text.length() && toBaseCodepoint(text.charAt(next)) == 2364) {
                    String combined = (String) nuktaOverrides.get(key);
                    if (combined != null) {
                        consonant = combined;
                    }
                    token.onset = consonant;
                    next++;
                }

                // At most one vowel mark is read, and only right after the consonant or its 2364
                // mark; a second mark fails to match at the top of the loop and is skipped.
                if (next < text.length()) {
                    int dependentMark = toBaseCodepoint(text.charAt(next));
                    KeyMapping mapping = (KeyMapping) dependentVowels.get(dependentMark);
                    // Mark 2381 removes the vowel and clears both flags, so flushTokens never
                    // changes this syllable and a following consonant starts a cluster such as
                    // "kt".
                    if (dependentMark == 2381) {
                        token.vowel = "";
                        token.inherentVowel = false;
                        token.explicitVowel = false;
                        next++;
                    } else if (mapping != null) {
                        token.vowel = (String) mapping.value;
                        token.aaSign = (Boolean) mapping.flag;
                        token.inherentVowel = false;
                        token.explicitVowel = true;
                        next++;
                    }
                }

                cursor = applyNasal(text, next, token);
                pendingSyllables.add(token);
                continue;
            }

            // This is reached for any char in the Indic ranges that is not in a table, such as a
            // stray 2364 or vowel sign. The char is consumed silently.
            ++cursor;
        }

        // Syllables left at the end of the input are written out here, and the last one loses an
        // inherent vowel that has no coda.
        flushTokens(pendingSyllables, segtext);
        String result = segtext.toString();
        StringBuilder ascii = new StringBuilder();

        // Keeps only chars below 128, so chars copied from outside the ranges drop out, e.g. NFKD
        // turns "é" into "e" plus an accent, and only "e" remains.
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (c < 128) {
                ascii.append(c);
            }
        }

        return ascii.toString();
    }

    /**
     * Consumes a run of marks that starts at index i and adds each one to token.coda: 2305 and
     * 2306 add "m" or "n", and 2307 adds "h". It returns the index of the first char that is not
     * such a mark, which is i itself when there are none, and the caller uses it as the new
     * cursor.
     */
    public static final int applyNasal(String str, int i, Syllable token) {
        scan: while (i < str.length()) {
            char ch = str.charAt(i);
            switch (toBaseCodepoint(ch)) {
                case 2305: // ँ
                case 2306: { // ं
                    // Only a syllable whose vowel came from 2366 has aaSign set, so only that one
                    // becomes "aa" here; an inherent "a" stays short.
                    if (token.aaSign && ObjectsUtil.equal(token.vowel, "a")) {
                        token.vowel = "aa";
                    }
                    String nasal = token.coda;
                    ++i;
                    // the nasal becomes "m" before a labial consonant
                    token.coda = nasal.concat(isLabial(nextConsonant(str, i)) ? "m" : "n");
                    continue scan;
                }
                // Each 2307 mark appends "h", so repeated marks give repeated "h" letters in the
                // coda.
                case 2307: { // ः
                    token.coda = token.coda.concat("h");
                    ++i;
                    continue scan;
                }
            }
            break;
        }
        return i;
    }

    // finds the next consonant, skipping other Indic characters; null when none follows
    private static String nextConsonant(String str, int from) {
        // Chars in the Indic ranges that are not consonants, such as vowel signs or more nasal
        // marks, are passed over. The end of the string gives null.
        for (int j = from; j < str.length(); j++) {
            char ch = str.charAt(j);
            int base = toBaseCodepoint(ch);
            String consonant = (String) nuktaConsonants.get(base);
            if (consonant == null) {
                consonant = (String) consonants.get(base);
            }
            if (consonant != null) {
                return consonant;
            }
            // A char outside all ranges ends the search, so a consonant in the next word never
            // picks the nasal form.
            if (findBlockStart(ch) == 0) {
                return null;
            }
        }
        return null;
    }

    /**
     * A null from nextConsonant counts as non-labial, so a nasal at the end of a word or text
     * becomes "n".
     */
    private static boolean isLabial(String str) {
        return str != null && (str.equals("p") || str.equals("ph") || str.equals("b") || str.equals("bh") || str.equals("m") || str.equals("f"));
    }
}
