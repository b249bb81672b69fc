/*
 * Parses decimal and hexadecimal floating-point text into Float or Double and returns null instead
 * of throwing. Both parse methods first run isFloatLiteral as a syntax check, so only text it
 * accepts reaches the JDK parser. Any NumberFormatException still raised there also becomes null.
 */
package unnamed;

public abstract class NumberParser extends NumberParserBase {
    public static Float parseFloatOrNull(String str) {
        // A null argument throws NullPointerException here rather than returning null.
        str.getClass();
        try {
            if (isFloatLiteral(str)) {
                return Float.parseFloat(str);
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    // Checks the syntax accepted by Float/Double.parseXxx (decimal, hex with 'p' exponent, NaN, Infinity).
    public static final boolean isFloatLiteral(String str) {
        // Characters with codes up to a space are skipped at both ends, as the JDK parser trims
        // them; a blank or empty string is rejected.
        int end = str.length() - 1;
        int start;
        // trim leading and trailing characters up to ' '
        for (start = 0; start <= end && str.charAt(start) <= ' '; start++) {}
        if (start > end) {
            return false;
        }
        for (; end > start && str.charAt(end) <= ' '; end--) {}
        // One leading sign is allowed, but a sign with nothing after it, such as "-", is rejected.
        if (str.charAt(start) == '+' || str.charAt(start) == '-') {
            start++;
        }
        if (start > end) {
            return false;
        }
        boolean hex;
        // A lone "0" is accepted at once. "0x" or "0X" starts a hex mantissa, since OR-ing with
        // 0x20 folds the case before comparing with 'x'.
        if (str.charAt(start) == '0') {
            int next = start + 1;
            if (next > end) {
                return true;
            }
            if ((str.charAt(next) | 0x20) == 120) {
                start += 2;
                int pos;
                for (pos = start; pos <= end; pos++) {
                    char ch = str.charAt(pos);
                    // Subtracting and masking to 16 bits makes characters below '0' wrap to large
                    // values, so one compare tests for a digit; the second compare likewise
                    // accepts a to f in either case.
                    if (((ch - 48) & 0xffff) >= 10 && (((ch | 0x20) - 97) & 0xffff) >= 6) {
                        break;
                    }
                }
                boolean hasIntegerDigits = start != pos;
                if (pos <= end) {
                    boolean hasFractionDigits;
                    if (str.charAt(pos) == '.') {
                        pos++;
                        int fractionEnd;
                        for (fractionEnd = pos; fractionEnd <= end; fractionEnd++) {
                            char ch = str.charAt(fractionEnd);
                            if (((ch - 48) & 0xffff) >= 10 && (((ch | 0x20) - 97) & 0xffff) >= 6) {
                                break;
                            }
                        }
                        hasFractionDigits = pos != fractionEnd;
                        pos = fractionEnd;
                    } else {
                        hasFractionDigits = false;
                    }
                    // The hex mantissa needs at least one digit before or after the point, so
                    // "0x.p1" is rejected while "0x1.p1" and "0x.8p1" pass.
                    if (hasIntegerDigits || hasFractionDigits) {
                        start = pos;
                    } else {
                        start = -1;
                    }
                } else {
                    start = -1;
                }
                // a hex literal needs an exponent
                if (start == -1 || start > end) {
                    return false;
                }
                hex = true;
            } else {
                hex = false;
            }
        } else {
            hex = false;
        }
        if (!hex) {
            int pos;
            // The decimal mantissa is digits, an optional point, then digits, so "5.", ".5" and
            // "5" are all accepted.
            for (pos = start; pos <= end && ((str.charAt(pos) - 48) & 0xffff) < 10; pos++) {}
            boolean hasIntegerDigits = start != pos;
            if (pos > end) {
                start = pos;
            } else {
                boolean hasFractionDigits;
                if (str.charAt(pos) == '.') {
                    pos++;
                    for (start = pos; start <= end && ((str.charAt(start) - 48) & 0xffff) < 10; start++) {}
                    hasFractionDigits = pos != start;
                } else {
                    start = pos;
                    hasFractionDigits = false;
                }
                // With no mantissa digits, the rest must match "NaN" (three characters, so end is
                // start + 2) or "Infinity" (eight characters) at start. "-Infinity" passes because
                // the sign was already skipped.
                if (!hasIntegerDigits && !hasFractionDigits) {
                    String special;
                    if (end == start + 2) {
                        special = "NaN";
                    } else if (end == start + 7) {
                        special = "Infinity";
                    } else {
                        special = null;
                    }
                    if (special == null || StringUtils.indexOf(str, special, start, false) != start) {
                        start = -1;
                    } else {
                        start = end + 1;
                    }
                }
            }
            if (start == -1) {
                return false;
            }
            if (start > end) {
                return true;
            }
        }
        // After the mantissa comes the exponent marker, 'p' for hex or 'e' for decimal, with case
        // folded. Failing that, a decimal mantissa may end in a single f or d suffix, so "1.5f"
        // passes and "1.5x" fails.
        int next = start + 1;
        int marker = str.charAt(start) | 0x20;
        if (marker != (hex ? 112 : 101)) {
            // only a trailing 'f' or 'd' suffix may follow
            return !hex && (marker == 102 || marker == 100) && next > end;
        }
        if (next > end) {
            return false;
        }
        // An exponent sign needs something after it, so "1e+" is rejected.
        if (str.charAt(next) == '+' || str.charAt(next) == '-') {
            next = start + 2;
            if (next > end) {
                return false;
            }
        }
        // Exponent digits run to the end or are followed by a single f or d suffix, as in "1e5d";
        // anything longer fails.
        for (; next <= end && ((str.charAt(next) - 48) & 0xffff) < 10; next++) {}
        if (next > end) {
            return true;
        }
        if (next == end) {
            int suffix = str.charAt(next) | 0x20;
            return suffix == 102 || suffix == 100;
        }
        return false;
    }

    public static Double parseDoubleOrNull(String str) {
        str.getClass();
        try {
            if (isFloatLiteral(str)) {
                return Double.parseDouble(str);
            }
            return null;
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
