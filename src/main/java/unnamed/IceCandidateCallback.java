/*
 * Receives the outcome of adding an ICE candidate to a WebRTC peer connection. In each case it
 * posts a runnable to the main thread, which gets the promise together with either the error text
 * or the connection.
 */
package unnamed;

import com.facebook.react.bridge.Promise;

import org.webrtc.AddIceObserver;
import org.webrtc.PeerConnection;

public final class IceCandidateCallback implements AddIceObserver {

    public final PeerConnection peerConnection;
    public final Promise promise;

    public IceCandidateCallback(PeerConnection peerConnection, Promise promise) {
        this.peerConnection = peerConnection;
        this.promise = promise;
    }

    @Override
    public final void onAddFailure(String error) {
        MainThreadRunner.post(new ArgsRunnable(4, promise, error));
    }

    @Override
    public final void onAddSuccess() {
        MainThreadRunner.post(new TargetRunnable(9, peerConnection, promise));
    }
}
