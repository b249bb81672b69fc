/*
 * Holds the channel buffer size read from a kotlinx.coroutines system property, passing 64 with
 * bounds 1 and 2147483646.
 */
package unnamed;

public final class ChannelDefaults {
    public static final ChannelDefaults instance = new ChannelDefaults();
    public static final int defaultBuffer = (int) SystemProps.getLong(64L, "kotlinx.coroutines.channels.defaultBuffer", 1L, 2147483646L);
}
