/*
 * Runs one static WebRTCModule call for a given id, chosen by kind, wherever a Callable is
 * accepted. Kind 0 passes a ReadableMap, kind 1 a String, and any other kind a
 * PeerConnection.RTCConfiguration.
 */
package unnamed;

import com.facebook.react.bridge.ReadableMap;
import com.oney.WebRTCModule.WebRTCModule;

import java.util.concurrent.Callable;

import org.webrtc.PeerConnection;

public final class WebRtcCallable implements Callable {
    public final int kind;
    public final WebRTCModule module;
    public final int id;
    public final Object argument;

    public WebRtcCallable(WebRTCModule module, int id, Object argument, int kind) {
        this.kind = kind;
        this.module = module;
        this.id = id;
        this.argument = argument;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        Object argument = this.argument;
        int id = this.id;
        WebRTCModule webRTCModule = this.module;
        // The argument is cast only at call time, so a kind that does not match the stored
        // argument throws ClassCastException. Kind 1 passes the id before the module, unlike the
        // other two branches.
        switch (kind) {
            case 0:
                return WebRTCModule.e(webRTCModule, id, (ReadableMap) argument);
            case 1:
                return WebRTCModule.D(id, webRTCModule, (String) argument);
            default:
                return WebRTCModule.o(webRTCModule, id, (PeerConnection.RTCConfiguration) argument);
        }
    }
}
