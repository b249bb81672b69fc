/*
 * Runs one deferred call that is picked by an integer kind and applied to a target object and a
 * payload object, both cast in run() to the types that kind expects. The calls include media
 * playback metric reports, network-type probing, turning WebRTC peer-connection callbacks into
 * maps sent to JavaScript as events, emitting or queueing named events, web view message dispatch,
 * and swapping a texture-backed Surface. Nothing is checked when an instance is built, so the kind
 * must match the target and payload types; a mismatch fails only when run() executes, as a
 * ClassCastException. All three fields are final, so one instance always performs the same call
 * each time it runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.media.metrics.TrackChangeEvent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.view.Surface;
import android.view.inputmethod.InputMethodManager;

import androidx.media3.ui.PlayerView;

import com.lorrotra.type.SharedStorageModule;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.queue.MessageQueueThreadImpl;
import com.facebook.react.common.futures.SimpleSettableFuture;
import com.facebook.react.modules.core.DeviceEventManagerModule;
import com.facebook.react.modules.statusbar.StatusBarModule;
import com.facebook.react.runtime.ReactHostImpl;
import com.oney.WebRTCModule.PeerConnectionObserver;
import com.reactnativegooglesignin.RNGoogleSigninModule;

import io.invertase.firebase.utils.NativeRNFBTurboUtils;

import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.SessionDescription;

public final class ModuleTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(). Values 0 to 28 each have their own case, and every other value
     * goes to the default branch, so an unexpected kind is not rejected.
     */
    public final int kind;

    /**
     * Receiver of the call. Its expected type depends on kind: for example, a MetricsReporter for
     * 0 to 4 and a PeerConnectionObserver for 11 to 17.
     */
    public final Object target;

    /**
     * Argument of the call, cast in run() to the type that kind expects, such as a
     * TrackChangeEvent for kind 0 or a Context for kinds 9 and 10.
     */
    public final Object payload;

    /**
     * General constructor. It stores the three values as given, with no check that kind, target
     * and payload fit together.
     */
    public ModuleTaskRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Fixes kind 2, so run() passes the error event to the reporter's
     * playbackSession.reportPlaybackErrorEvent.
     */
    public ModuleTaskRunnable(MetricsReporter metricsReporter, PlaybackErrorEvent playbackErrorEvent) {
        this.kind = 2;
        this.target = metricsReporter;
        this.payload = playbackErrorEvent;
    }

    /**
     * Fixes kind 1, so run() passes the network event to the reporter's
     * playbackSession.reportNetworkEvent.
     */
    public ModuleTaskRunnable(MetricsReporter metricsReporter, NetworkEvent networkEvent) {
        this.kind = 1;
        this.target = metricsReporter;
        this.payload = networkEvent;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((MetricsReporter) this.target).playbackSession.reportTrackChangeEvent((TrackChangeEvent) this.payload);
                break;
            case 1:
                ((MetricsReporter) this.target).playbackSession.reportNetworkEvent((NetworkEvent) this.payload);
                break;
            case 2:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackErrorEvent((PlaybackErrorEvent) this.payload);
                break;
            case 3:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackMetrics((PlaybackMetrics) this.payload);
                break;
            case 4:
                ((MetricsReporter) this.target).playbackSession.reportPlaybackStateEvent((PlaybackStateEvent) this.payload);
                break;
            case 5:
                ((EventConsumer) this.target).accept((ExtractionListener) this.payload);
                break;
            case 6:
                MessageQueueThreadImpl.a((SimpleSettableFuture) this.target, (Callable) this.payload);
                break;
            case 7:
                ((SignalBinder) this.target).deliver((SignalPayload) this.payload);
                break;
            case 8:
                NativeRNFBTurboUtils.b((NativeRNFBTurboUtils) this.target, (Promise) this.payload);
                break;
            case 9: {
                NetworkTypeSink networkTypeSink = (NetworkTypeSink) this.target;
                Context context = (Context) this.payload;
                // Registers a broadcast receiver for connectivity-change broadcasts, wrapping the
                // sink in a NetworkCallback built with kind 3. Each run of this case registers a
                // new receiver, and nothing here unregisters it.
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
                context.registerReceiver(new NetworkCallback(networkTypeSink, 3), filter);
                break;
            }
            case 10: {
                NetworkCallback networkCallback = (NetworkCallback) this.target;
                Context context = (Context) this.payload;
                NetworkTypeSink networkTypeSink = (NetworkTypeSink) networkCallback.target;
                // getSystemService can return null; in that case networkType stays 0 and 0 is
                // reported below.
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
                // Maps the active network to a network type code; stays 0 when it cannot be determined
                int networkType = 0;
                if (connectivityManager != null) {
                    NetworkInfo networkInfo = null;
                    boolean readable = true;
                    // getActiveNetworkInfo can throw SecurityException when the network-state
                    // permission is missing. Catching it keeps 0, which stays apart from the 1
                    // reported for no connected network.
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException e) {
                        readable = false;
                    }
                    if (readable) {
                        // No active network, or one that is not connected, gives 1.
                        if (networkInfo == null || !networkInfo.isConnected()) {
                            networkType = 1;
                        } else {
                            int type = networkInfo.getType();
                            // getType() 1 gives 2 directly, while types 0, 4 and 5 are refined by
                            // the subtype below.
                            if (type == 1) {
                                networkType = 2;
                            } else if (type == 0 || type == 4 || type == 5) {
                                // Worked cases: subtype 2 gives 3, subtype 7 gives 4, subtype 13
                                // gives 5 and subtype 18 gives 2. Subtype 20 gives 9 only on API
                                // 29 or later; on older releases it stays 0. Unlisted subtypes,
                                // such as 16 or 19, fall to the default and give 6.
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        networkType = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        networkType = 4;
                                        break;
                                    case 13:
                                        networkType = 5;
                                        break;
                                    case 18:
                                        networkType = 2;
                                        break;
                                    case 20:
                                        if (Build.VERSION.SDK_INT >= 29) {
                                            networkType = 9;
                                        }
                                        break;
                                    default:
                                        networkType = 6;
                                        break;
                                }
                            } else if (type == 6) {
                                // Type 6 also yields 5, so the API 31 branch below handles it the
                                // same way as subtype 13.
                                networkType = 5;
                            } else if (type == 9) {
                                networkType = 7;
                            } else {
                                // Any type not matched above, for example 7, yields 8.
                                networkType = 8;
                            }
                        }
                    }
                }
                // On API 31 or later, code 5 is not reported from here directly. A telephony
                // callback is registered on the sink's executor and then immediately unregistered,
                // so this case itself calls updateNetworkType(5) only as the fallback when that
                // throws.
                if (Build.VERSION.SDK_INT >= 31 && networkType == 5) {
                    try {
                        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                        NetworkTypeCallback networkTypeCallback = new NetworkTypeCallback(networkTypeSink, 0);
                        // Any RuntimeException from getting the service, registering or
                        // unregistering is caught, and the catch reports the plain code 5 instead.
                        telephonyManager.registerTelephonyCallback(networkTypeSink.executor, networkTypeCallback);
                        telephonyManager.unregisterTelephonyCallback(networkTypeCallback);
                        break;
                    } catch (RuntimeException e) {
                        networkTypeSink.updateNetworkType(5);
                        break;
                    }
                } else {
                    // Every other outcome, including 0 and 9, is reported as computed.
                    networkTypeSink.updateNetworkType(networkType);
                    break;
                }
            }
            case 11: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                RtpReceiver rtpReceiver = (RtpReceiver) this.payload;
                WritableMap event = Arguments.createMap();
                // The event carries the observer's id as pcId, so JavaScript can match it to its
                // peer connection, and the receiver id names the removed track.
                event.putInt("pcId", observer.id);
                event.putString("receiverId", rtpReceiver.id());
                observer.webRTCModule.sendEvent("peerConnectionOnRemoveTrack", event);
                break;
            }
            case 12: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                DataChannel dataChannel = (DataChannel) this.payload;
                // A random UUID string becomes the key for this channel in observer.dataChannels
                // and is sent to JavaScript as reactTag, linking later calls from that side to
                // this DataChannelObserver.
                String reactTag = UUID.randomUUID().toString();
                DataChannelObserver dataChannelObserver = new DataChannelObserver(observer.webRTCModule, observer.id, reactTag, dataChannel);
                // The observer is stored in the map before it is registered with the channel and
                // before JavaScript is told about the tag.
                observer.dataChannels.put(reactTag, dataChannelObserver);
                dataChannel.registerObserver(dataChannelObserver);
                WritableMap channelInfo = Arguments.createMap();
                channelInfo.putInt("peerConnectionId", observer.id);
                channelInfo.putString("reactTag", reactTag);
                channelInfo.putString("label", dataChannel.label());
                channelInfo.putInt("id", dataChannel.id());
                // Only label, id and state are read from the channel. ordered, maxPacketLifeTime,
                // maxRetransmits, protocol and negotiated are sent as these fixed values whatever
                // the channel's setup.
                channelInfo.putBoolean("ordered", true);
                channelInfo.putInt("maxPacketLifeTime", -1);
                channelInfo.putInt("maxRetransmits", -1);
                channelInfo.putString("protocol", "");
                channelInfo.putBoolean("negotiated", false);
                // readyState is derived from the channel's state at the moment this event is
                // built, using DataChannelObserver.stateString.
                channelInfo.putString("readyState", DataChannelObserver.stateString(dataChannel.state()));
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                event.putMap("dataChannel", channelInfo);
                observer.webRTCModule.sendEvent("peerConnectionDidOpenDataChannel", event);
                break;
            }
            case 13: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                PeerConnection.IceConnectionState iceConnectionState = (PeerConnection.IceConnectionState) this.payload;
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                String state = null;
                // Maps each ICE connection state to a lowercase string. A value not listed leaves
                // state null, and that null is still put into the event.
                switch (iceConnectionState) {
                    case NEW:
                        state = "new";
                        break;
                    case CHECKING:
                        state = "checking";
                        break;
                    case CONNECTED:
                        state = "connected";
                        break;
                    case COMPLETED:
                        state = "completed";
                        break;
                    case FAILED:
                        state = "failed";
                        break;
                    case DISCONNECTED:
                        state = "disconnected";
                        break;
                    case CLOSED:
                        state = "closed";
                        break;
                    default:
                        break;
                }
                event.putString("iceConnectionState", state);
                observer.webRTCModule.sendEvent("peerConnectionIceConnectionChanged", event);
                break;
            }
            case 14: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                PeerConnection.IceGatheringState iceGatheringState = (PeerConnection.IceGatheringState) this.payload;
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                String state = null;
                // Same mapping scheme for gathering states; an unlisted value leaves null.
                switch (iceGatheringState) {
                    case NEW:
                        state = "new";
                        break;
                    case GATHERING:
                        state = "gathering";
                        break;
                    case COMPLETE:
                        state = "complete";
                        break;
                    default:
                        break;
                }
                event.putString("iceGatheringState", state);
                // Only the COMPLETE state adds an sdp entry. If no local description exists yet,
                // the entry is an empty map rather than being omitted.
                if (iceGatheringState == PeerConnection.IceGatheringState.COMPLETE) {
                    SessionDescription localDescription = observer.peerConnection.getLocalDescription();
                    WritableMap sdpInfo = Arguments.createMap();
                    if (localDescription != null) {
                        sdpInfo.putString("type", localDescription.type.canonicalForm());
                        sdpInfo.putString("sdp", localDescription.description);
                    }
                    event.putMap("sdp", sdpInfo);
                }
                observer.webRTCModule.sendEvent("peerConnectionIceGatheringChanged", event);
                break;
            }
            case 15: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                PeerConnection.PeerConnectionState peerConnectionState = (PeerConnection.PeerConnectionState) this.payload;
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                String state = null;
                switch (peerConnectionState) {
                    case NEW:
                        state = "new";
                        break;
                    case CONNECTING:
                        state = "connecting";
                        break;
                    case CONNECTED:
                        state = "connected";
                        break;
                    case DISCONNECTED:
                        state = "disconnected";
                        break;
                    case FAILED:
                        state = "failed";
                        break;
                    case CLOSED:
                        state = "closed";
                        break;
                    default:
                        break;
                }
                event.putString("connectionState", state);
                observer.webRTCModule.sendEvent("peerConnectionStateChanged", event);
                break;
            }
            case 16: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                IceCandidate iceCandidate = (IceCandidate) this.payload;
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                WritableMap candidateInfo = Arguments.createMap();
                // The candidate's sdp text is sent under the key "candidate", together with its
                // m-line index and mid.
                candidateInfo.putInt("sdpMLineIndex", iceCandidate.sdpMLineIndex);
                candidateInfo.putString("sdpMid", iceCandidate.sdpMid);
                candidateInfo.putString("candidate", iceCandidate.sdp);
                event.putMap("candidate", candidateInfo);
                // Each candidate event also carries the current local description, read when the
                // event is built, or an empty map when none is set.
                SessionDescription localDescription = observer.peerConnection.getLocalDescription();
                WritableMap sdpInfo = Arguments.createMap();
                if (localDescription != null) {
                    sdpInfo.putString("type", localDescription.type.canonicalForm());
                    sdpInfo.putString("sdp", localDescription.description);
                }
                event.putMap("sdp", sdpInfo);
                observer.webRTCModule.sendEvent("peerConnectionGotICECandidate", event);
                break;
            }
            case 17: {
                PeerConnectionObserver observer = (PeerConnectionObserver) this.target;
                PeerConnection.SignalingState signalingState = (PeerConnection.SignalingState) this.payload;
                WritableMap event = Arguments.createMap();
                event.putInt("pcId", observer.id);
                String state = null;
                // Signaling states become lowercase hyphenated strings, such as HAVE_LOCAL_OFFER
                // to "have-local-offer"; an unlisted value leaves null.
                switch (signalingState) {
                    case STABLE:
                        state = "stable";
                        break;
                    case HAVE_LOCAL_OFFER:
                        state = "have-local-offer";
                        break;
                    case HAVE_LOCAL_PRANSWER:
                        state = "have-local-pranswer";
                        break;
                    case HAVE_REMOTE_OFFER:
                        state = "have-remote-offer";
                        break;
                    case HAVE_REMOTE_PRANSWER:
                        state = "have-remote-pranswer";
                        break;
                    case CLOSED:
                        state = "closed";
                        break;
                    default:
                        break;
                }
                event.putString("signalingState", state);
                observer.webRTCModule.sendEvent("peerConnectionSignalingStateChanged", event);
                break;
            }
            case 18:
                PlayerView.a((PlayerView) this.target, (Bitmap) this.payload);
                break;
            case 19:
                ((VideoListener) this.target).onFrameEvent((VideoFrameEvent) this.payload);
                break;
            case 20: {
                WebViewHolder webViewHolder = (WebViewHolder) this.target;
                String message = (String) this.payload;
                WebViewBridge webViewBridge = webViewHolder.bridge;
                // The URL is read from the bridge when run() executes, not when this task was
                // created.
                webViewBridge.dispatchMessage(message, webViewBridge.getUrl());
                break;
            }
            case 21:
                RNGoogleSigninModule.a((RNGoogleSigninModule) this.target, (Activity) this.payload);
                break;
            case 22: {
                ReactHostImpl reactHostImpl = (ReactHostImpl) this.target;
                ResultHolder resultHolder = (ResultHolder) this.payload;
                AtomicInteger atomicInteger = ReactHostImpl.w;
                // Only a result holding an exception is passed on, to reactHostImpl.g. A result
                // with no error reaches CoroutineStateError.fail with the message "Required value
                // was null." instead.
                Exception exception = resultHolder.getError();
                if (exception != null) {
                    reactHostImpl.g(exception);
                } else {
                    CoroutineStateError.fail("Required value was null.");
                }
                break;
            }
            case 23: {
                EventEmitterManager eventEmitterManager = (EventEmitterManager) this.target;
                PendingEvent pendingEvent = (PendingEvent) this.payload;
                // With no listener registered under the event's name, the event is queued and the
                // break leaves the whole switch, so delivery is not attempted.
                synchronized (eventEmitterManager.listeners) {
                    if (!eventEmitterManager.listeners.containsKey(pendingEvent.name)) {
                        eventEmitterManager.pendingEvents.add(pendingEvent);
                        break;
                    }
                }
                // Falls through to queueing the event when it cannot be delivered now
                deliver:
                {
                    // The context is chosen in two locked steps, with resolveContext called
                    // outside the lock between them. Because jsReady may change meanwhile, it is
                    // checked again in the second step.
                    ReactContext reactContext;
                    synchronized (eventEmitterManager.listeners) {
                        // JavaScript not ready: break deliver skips emission and the event is
                        // queued below.
                        if (!eventEmitterManager.jsReady) {
                            break deliver;
                        }
                        // primaryContext is preferred as the input to resolveContext, and
                        // preferredContext is used when primary is empty.
                        reactContext = eventEmitterManager.primaryContext.get();
                        if (reactContext == null) {
                            reactContext = eventEmitterManager.preferredContext.get();
                        }
                    }
                    ReactContext targetContext = EventEmitterManager.resolveContext(reactContext);
                    synchronized (eventEmitterManager.listeners) {
                        if (!eventEmitterManager.jsReady) {
                            break deliver;
                        }
                        // After attachContext, a preferredContext always wins. Otherwise a
                        // resolved context is kept when primary is null or the same; when it
                        // equals primary, primary is reset and usePrimary cleared. A different
                        // primary replaces it when the resolved context equals previousContext or
                        // usePrimary is set. A null resolved context falls back to primary.
                        eventEmitterManager.attachContext(targetContext);
                        ReactContext primary = eventEmitterManager.primaryContext.get();
                        ReactContext preferred = eventEmitterManager.preferredContext.get();
                        ReactContext previous = eventEmitterManager.previousContext.get();
                        if (preferred != null) {
                            targetContext = preferred;
                        } else if (targetContext != null) {
                            if (primary == null || primary == targetContext) {
                                if (primary == targetContext) {
                                    eventEmitterManager.resetPrimary();
                                    eventEmitterManager.usePrimary = false;
                                }
                            } else if (previous != null && previous == targetContext || eventEmitterManager.usePrimary) {
                                targetContext = primary;
                            }
                        } else {
                            targetContext = primary;
                        }
                    }
                    // Emission needs a context with an active React instance, and the name gets
                    // the prefix "rnfb_", so an event named "x" is emitted as "rnfb_x". A
                    // successful emit breaks out of the switch and skips re-queueing.
                    if (targetContext != null && targetContext.hasActiveReactInstance()) {
                        try {
                            targetContext.getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter.class).emit("rnfb_" + pendingEvent.name, pendingEvent.body);
                            break;
                        } catch (Exception e) {
                            // A failed emit passes the exception, the tag and a message to s0.u,
                            // then drops out of the block so the event is queued.
                            io.sentry.android.core.s0.u(e, "RNFB_EMITTER", "Error sending Event " + pendingEvent.name);
                        }
                    }
                }
                // Undelivered events are queued under the same lock that guards listeners,
                // matching the checks above.
                synchronized (eventEmitterManager.listeners) {
                    eventEmitterManager.pendingEvents.add(pendingEvent);
                }
                break;
            }
            case 24:
                ((TypefaceConsumer) this.target).applyTypeface((Typeface) this.payload);
                break;
            case 25:
                SharedStorageModule.runRefreshSuggestPlace((SharedStorageModule) this.target, (Promise) this.payload);
                break;
            case 26:
                SharedStorageModule.resolveChatCaptureEnabled((Promise) this.target, (ReactApplicationContext) this.payload);
                break;
            case 27:
                SharedStorageModule.runShowInputMethodPicker((InputMethodManager) this.target, (Promise) this.payload);
                break;
            case 28: {
                TextureSurfaceHolder textureSurfaceHolder = (TextureSurfaceHolder) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                // The old texture and surface are kept so they can be released after the
                // replacement is in place.
                SurfaceTexture previousTexture = textureSurfaceHolder.surfaceTexture;
                Surface previousSurface = textureSurfaceHolder.surface;
                Surface newSurface = new Surface(surfaceTexture);
                textureSurfaceHolder.surfaceTexture = surfaceTexture;
                textureSurfaceHolder.surface = newSurface;
                // The loop runs over a CopyOnWriteArrayList, so listeners added or removed
                // meanwhile do not disturb it. Every sink moves to the new surface before the old
                // texture and surface are released below, so no sink is left holding a released
                // surface.
                for (SurfaceListener listener : (CopyOnWriteArrayList<SurfaceListener>) textureSurfaceHolder.listeners) {
                    listener.sink.setSurface(newSurface);
                }
                // Either old object may be null, for example on the first texture, so each is
                // released only when present.
                if (previousTexture != null) {
                    previousTexture.release();
                }
                if (previousSurface != null) {
                    previousSurface.release();
                }
                break;
            }
            default:
                // Kinds outside 0 to 28 reach this branch and are cast to Activity and String.
                StatusBarModule.a((Activity) this.target, (String) this.payload);
                break;
        }
    }
}
