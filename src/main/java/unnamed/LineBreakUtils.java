/*
 * Helpers for format strings that treat "%%" as a literal percent and "%n" as lineSeparator:
 * findPercentIndex locates the next real format specifier, and appendUnescaped copies a span with
 * those two escapes expanded.
 */
package unnamed;

public abstract class LineBreakUtils {
    public static final String lineSeparator;

    static {
        String property;
        try {
            property = System.getProperty("line.separator");
            if (!property.matches("")) {
                property = "\n";
            }
        } catch (SecurityException securityException) {
            property = "\n";
        }
        lineSeparator = property;
    }

    /**
     * Returns the index of the first '%' that is neither "%%" nor "%n", or -1 if there is none.
     */
    public static int findPercentIndex(int i, String str) {
        while (i < str.length()) {
            int i3 = i + 1;
            if (str.charAt(i) != '%') {
                i = i3;
                continue;
            }
            // A '%' as the last character throws FormatParseException. For example, "a%%b%d"
            // scanned from 0 skips "%%" and returns 4.
            if (i3 >= str.length()) {
                throw new FormatParseException(FormatParseException.describe("trailing unquoted '%' character", i, -1, str));
            }
            final char char1 = str.charAt(i3);
            if (char1 != '%' && char1 != 'n') {
                return i;
            }
            i += 2;
        }
        return -1;
    }

    /**
     * Appends str[i, i2) to sb, turning "%%" into '%' and "%n" into the line separator.
     */
    public static void appendUnescaped(int i, int i2, String str, StringBuilder sb) {
        int i3 = i;
        int i4 = i3;
        // For example, "50%%" with i = 0 and i2 = 4 appends "50%", and "x%ny" appends "x", the
        // separator, then "y".
        while (i3 < i2) {
            int i5 = i3 + 1;
            if (str.charAt(i3) == '%') {
                // A lone '%' at the end of the range stops the loop, and the tail copy below keeps
                // it.
                if (i5 == i2) {
                    break;
                }
                final char char1 = str.charAt(i5);
                if (char1 == '%') {
                    // Copies through the first '%' and skips the second, so only one percent sign
                    // survives.
                    sb.append(str, i4, i5);
                    i4 = i3 + 2;
                    i3 = i4;
                    continue;
                }
                if (char1 == 'n') {
                    sb.append(str, i4, i3);
                    sb.append(lineSeparator);
                    i4 = i3 + 2;
                    i3 = i4;
                    continue;
                }
            }
            // Any other character, including '%' before a different letter, is left for a later
            // append to copy as is.
            i3 = i5;
        }
        if (i4 < i2) {
            sb.append(str, i4, i2);
        }
    }
}
