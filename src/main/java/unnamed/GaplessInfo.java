/*
 * Reads encoder delay and padding from an iTunSMPB tag. It scans the frames of a TagContainer in
 * order and stops at the first one whose text parses.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfo {
    /**
     * Requires a leading space and three 8-digit hex fields; only the second and third are
     * captured.
     */
    public static final Pattern SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    /**
     * -1 in either field means no value has been parsed yet.
     */
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final boolean parseSmpb(String smpbString) {
        Matcher matcher = SMPB_PATTERN.matcher(smpbString);
        if (matcher.find()) {
            try {
                int m = AudioConstants.a;
                // Eight hex digits can exceed int range: FFFFFFFF is 4294967295, above
                // Integer.MAX_VALUE, so parseInt throws and the catch makes the method return
                // false.
                int delay = Integer.parseInt(matcher.group(1), 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // Two zero values are rejected: false is returned and both fields keep their
                // earlier values.
                if (delay > 0 || padding > 0) {
                    this.encoderDelay = delay;
                    this.encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException e) {}
        }
        return false;
    }

    public final void readFromTags(TagContainer tagContainer) {
        int i = 0;
        while (true) {
            TagFrame[] arr = tagContainer.a;
            if (i < arr.length) {
                TagFrame tag = arr[i];
                // A comment frame counts only when its c field equals iTunSMPB and its d text
                // parses; otherwise the scan moves on.
                if (tag instanceof CommentFrame && "iTunSMPB".equals(((CommentFrame)tag).c) && this.parseSmpb(((CommentFrame)tag).d)) {
                    return;
                }
                // A DomainKey frame must match both the com.apple.iTunes domain and the iTunSMPB
                // description, and its identifier field is the text parsed.
                if (tag instanceof DomainKey && "com.apple.iTunes".equals(((DomainKey)tag).domain) && "iTunSMPB".equals(((DomainKey)tag).description) && this.parseSmpb(((DomainKey)tag).identifier)) {
                    return;
                }
                i++;
            } else {
                return;
            }
        }
    }
}
