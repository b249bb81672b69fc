/*
 * Holds a WebRTC module and four id-keyed maps for streams, tracks, senders and receivers. It also
 * provides a helper that reads a byte payload from a React Native map.
 */
package unnamed;

import android.util.Base64;

import com.facebook.react.bridge.ReadableMap;
import com.oney.WebRTCModule.WebRTCModule;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Objects;

public final class WebRtcSdpCache {
    public final WebRTCModule module;
    public final HashMap streamsById = new HashMap();
    public final HashMap tracksById = new HashMap();
    public final HashMap sendersById = new HashMap();
    public final HashMap receiversById = new HashMap();

    public WebRtcSdpCache(WebRTCModule webRTCModule) {
        this.module = webRTCModule;
    }

    public static byte[] decodeBytes(ReadableMap readableMap, String str, String str2) {
        byte[] decode;
        // With no flag key, or when the flag is true, the string is Base64-decoded with default
        // flags. Otherwise its UTF-8 bytes are used as they are.
        if (str2 != null ? readableMap.getBoolean(str2) : true) {
            decode = Base64.decode(readableMap.getString(str), 0);
        } else {
            String string = readableMap.getString(str);
            // In the raw path a missing string throws NullPointerException.
            Objects.requireNonNull(string);
            decode = string.getBytes(StandardCharsets.UTF_8);
        }
        return decode;
    }
}
