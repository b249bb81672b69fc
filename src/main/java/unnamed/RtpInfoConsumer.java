/*
 * Converts WebRTC RTP capability and parameter objects into React Native maps and appends each one
 * to the shared WritableArray, one entry per accept call. The kind fixed at construction decides
 * the input type: 0 for codec capabilities, 1 for header extensions, 2 for encodings, and any
 * other value for codecs. Fed by a forEach, the array ends up holding the entries in the order the
 * elements arrived.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;

import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Collectors;

import org.webrtc.RtpCapabilities;
import org.webrtc.RtpParameters;

public final class RtpInfoConsumer implements Consumer {
    /**
     * Decides the type accept casts to; an element of another type throws ClassCastException.
     */
    public final int kind;
    public final WritableArray array;

    public RtpInfoConsumer(WritableArray writableArray, int i) {
        this.kind = i;
        this.array = writableArray;
    }

    @Override // java.util.function.Consumer
    public void accept(Object obj) {
        WritableArray array = this.array;
        switch (this.kind) {
            case 0:
                // Map building for capabilities is delegated entirely to
                // RtpMaps.codecCapabilityMap.
                array.pushMap(RtpMaps.codecCapabilityMap((RtpCapabilities.CodecCapability) obj));
                return;
            case 1: {
                RtpParameters.HeaderExtension extension = (RtpParameters.HeaderExtension) obj;
                WritableMap map = Arguments.createMap();
                map.putInt("id", extension.getId());
                map.putString("uri", extension.getUri());
                map.putBoolean("encrypted", extension.getEncrypted());
                array.pushMap(map);
                return;
            }
            case 2: {
                RtpParameters.Encoding encoding = (RtpParameters.Encoding) obj;
                WritableMap map = Arguments.createMap();
                map.putBoolean("active", encoding.active);
                // Optional encoding fields are written only when set, so an absent rid or limit is
                // missing from the map rather than stored as null.
                String rid = encoding.rid;
                if (rid != null) {
                    map.putString("rid", rid);
                }
                Integer maxBitrateBps = encoding.maxBitrateBps;
                if (maxBitrateBps != null) {
                    // The null check above keeps the Integer auto-unboxing from throwing; the key
                    // drops the Bps suffix of the field name.
                    map.putInt("maxBitrate", maxBitrateBps);
                }
                Integer minBitrateBps = encoding.minBitrateBps;
                if (minBitrateBps != null) {
                    map.putInt("minBitrate", minBitrateBps);
                }
                Integer maxFramerate = encoding.maxFramerate;
                if (maxFramerate != null) {
                    map.putInt("maxFramerate", maxFramerate);
                }
                Double scaleResolutionDownBy = encoding.scaleResolutionDownBy;
                if (scaleResolutionDownBy != null) {
                    map.putDouble("scaleResolutionDownBy", scaleResolutionDownBy);
                }
                array.pushMap(map);
                return;
            }
            default: {
                RtpParameters.Codec codec = (RtpParameters.Codec) obj;
                WritableMap map = Arguments.createMap();
                // The codec name is exposed under the mimeType key, not under name.
                map.putInt("payloadType", codec.payloadType);
                map.putString("mimeType", codec.name);
                map.putInt("clockRate", codec.clockRate);
                Integer numChannels = codec.numChannels;
                if (numChannels != null) {
                    map.putInt("channels", numChannels);
                }
                // An empty parameter map leaves sdpFmtpLine out of the map entirely.
                if (!codec.parameters.isEmpty()) {
                    Map<String, String> parameters = codec.parameters;
                    // Each key is turned into a string by ParameterFormatter, which holds the full
                    // map, and the results are joined with ';' in keySet iteration order.
                    map.putString("sdpFmtpLine",
                            parameters.keySet().stream().map(new ParameterFormatter(parameters, 2))
                            .collect(Collectors.joining(";")));
                }
                array.pushMap(map);
                return;
            }
        }
    }
}
