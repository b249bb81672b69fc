/*
 * Holds one logged event as an immutable value: wall-clock and uptime times, an optional event
 * code, an optional source extension as raw bytes or JSON text, a timezone offset and optional
 * network details. equals, hashCode and toString each cover all seven fields in the same order.
 * The byte array is compared and hashed by content, and a null code, JSON text or network info
 * equals only null.
 */
package unnamed;

import java.util.Arrays;

public final class LogEvent2 extends BaseLogEvent {
    public final long eventTimeMs;
    public final Integer eventCode;
    public final long eventUptimeMs;
    /**
     * The constructor stores the caller's array reference, and equals and hashCode read its
     * contents, so changing those bytes afterwards changes both results.
     */
    public final byte[] sourceExtension;
    public final String sourceExtensionJsonProto3;
    public final long timezoneOffsetSeconds;
    public final NetworkConnectionInfo networkConnectionInfo;

    public LogEvent2(long eventTimeMs, Integer eventCode, long eventUptimeMs, byte[] sourceExtension, String sourceExtensionJsonProto3, long timezoneOffsetSeconds, NetworkConnectionInfo networkConnectionInfo) {
        this.eventTimeMs = eventTimeMs;
        this.eventCode = eventCode;
        this.eventUptimeMs = eventUptimeMs;
        this.sourceExtension = sourceExtension;
        this.sourceExtensionJsonProto3 = sourceExtensionJsonProto3;
        this.timezoneOffsetSeconds = timezoneOffsetSeconds;
        this.networkConnectionInfo = networkConnectionInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identical references return true before any field is read.
        if (obj == this) {
            return true;
        }
        if (obj instanceof BaseLogEvent) {
            BaseLogEvent base = (BaseLogEvent) obj;
            LogEvent2 other = (LogEvent2) base;
            // Fields are compared one by one, and the first mismatch falls through to the false at
            // the end.
            if (this.eventTimeMs == other.eventTimeMs) {
                Integer otherCode = other.eventCode;
                Integer code = this.eventCode;
                if ((code != null ? code.equals(otherCode) : otherCode == null) && this.eventUptimeMs == other.eventUptimeMs) {
                    // Arrays.equals compares length and bytes, and is true when both arrays are
                    // null.
                    if (Arrays.equals(this.sourceExtension, base instanceof LogEvent2 ? ((LogEvent2) base).sourceExtension : other.sourceExtension)) {
                        String otherJson = other.sourceExtensionJsonProto3;
                        String json = this.sourceExtensionJsonProto3;
                        if (json != null ? json.equals(otherJson) : otherJson == null) {
                            if (this.timezoneOffsetSeconds == other.timezoneOffsetSeconds) {
                                NetworkConnectionInfo otherInfo = other.networkConnectionInfo;
                                NetworkConnectionInfo info = this.networkConnectionInfo;
                                if (info == null) {
                                    if (otherInfo == null) {
                                        return true;
                                    }
                                } else if (info.equals(otherInfo)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built by XOR-ing in each field in turn and multiplying by 1000003. Each long
        // is folded to an int by XOR-ing its high and low 32 bits. For example, eventTimeMs 1
        // folds to 1, and 1 ^ 1000003 gives 1000002 before the first multiply.
        long eventTime = this.eventTimeMs;
        Integer code = this.eventCode;
        int hash = (((((int) (eventTime ^ (eventTime >>> 32))) ^ 1000003) * 1000003) ^ (code == null ? 0 : code.hashCode())) * 1000003;
        long uptime = this.eventUptimeMs;
        // Arrays.hashCode hashes the bytes by content, matching the content comparison in equals,
        // and gives 0 for a null array.
        int hash2 = (((hash ^ ((int) (uptime ^ (uptime >>> 32)))) * 1000003) ^ Arrays.hashCode(this.sourceExtension)) * 1000003;
        String json = this.sourceExtensionJsonProto3;
        int hash3 = (hash2 ^ (json == null ? 0 : json.hashCode())) * 1000003;
        long offset = this.timezoneOffsetSeconds;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        return ((hash3 ^ ((int) (offset ^ (offset >>> 32)))) * 1000003) ^ (info != null ? info.hashCode() : 0);
    }

    @Override
    public final String toString() {
        long eventTime = this.eventTimeMs;
        Integer code = this.eventCode;
        long uptime = this.eventUptimeMs;
        // The bytes are rendered as a bracketed list of signed values, such as [1, -2], rather
        // than as an array reference.
        String extension = Arrays.toString(this.sourceExtension);
        String json = this.sourceExtensionJsonProto3;
        long offset = this.timezoneOffsetSeconds;
        NetworkConnectionInfo info = this.networkConnectionInfo;
        StringBuilder sb = new StringBuilder("LogEvent{eventTimeMs=");
        sb.append(eventTime);
        sb.append(", eventCode=");
        sb.append(code);
        sb.append(", eventUptimeMs=");
        sb.append(uptime);
        sb.append(", sourceExtension=");
        sb.append(extension);
        sb.append(", sourceExtensionJsonProto3=");
        sb.append(json);
        sb.append(", timezoneOffsetSeconds=");
        sb.append(offset);
        sb.append(", networkConnectionInfo=");
        sb.append(info);
        sb.append("}");
        return sb.toString();
    }
}
