/*
 * Packs many unrelated deferred actions into one Runnable. The constructor stores an integer kind
 * and up to three objects, and run() switches on kind, casts arg1 to arg3 to the types that branch
 * expects, and performs that branch's single action. Kinds 0 to 21 each have their own branch. Any
 * other value takes the default branch, which reports a peer connection's local description to a
 * promise. The objects have to match the kind, because a mismatch only surfaces as a
 * ClassCastException once run executes.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.ActionMode;
import android.view.AttachedSurfaceControl;
import android.view.SurfaceView;
import android.window.SurfaceSyncGroup;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.modules.dialog.DialogModule;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.oney.WebRTCModule.WebRTCModule;

import java.util.HashMap;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Logger;

import org.webrtc.AudioTrack;
import org.webrtc.EglRenderer;
import org.webrtc.MediaStream;
import org.webrtc.MediaStreamTrack;
import org.webrtc.PeerConnection;
import org.webrtc.RtpReceiver;
import org.webrtc.RtpTransceiver;
import org.webrtc.SessionDescription;
import org.webrtc.VideoFileRenderer;
import org.webrtc.VideoFrame;
import org.webrtc.VideoTrack;

public final class TaskRunnable implements Runnable {

    /**
     * Selects the branch run() takes; it is fixed at construction.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * Arguments are stored in the order given, so the caller must choose a kind whose branch
     * expects exactly these types in these slots.
     */
    public TaskRunnable(Object arg1, Object arg2, Object arg3, int kind) {
        this.kind = kind;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    /**
     * Fixes kind 3, the branch that schedules a ScheduledEvent on a named backend, with the
     * scheduler in arg1, the destination in arg2 and the event in arg3.
     */
    public TaskRunnable(BackendScheduler arg1, EventDestination arg2, EnumFactory logger, ScheduledEvent arg3) {
        this.kind = 3;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Declared up front for branch 14, which searches for a matching transceiver and walks the
        // stream array with index.
        RtpTransceiver transceiver = null;
        int index = 0;
        switch (kind) {
            case 0:
                {
                    ActionModeToolbar holder = (ActionModeToolbar) this.arg1;
                    TextActionCallback event = (TextActionCallback) arg2;
                    ToolbarHandle handle = (ToolbarHandle) this.arg3;
                    // Starts a floating action mode (type 1 is ActionMode.TYPE_FLOATING) with the
                    // callback wrapped; when the view declines and returns null, the toolbar
                    // handle is closed.
                    ActionMode mode = holder.view.startActionMode(new ActionModeCallbackWrapper(event), 1);
                    ObjectsUtil.areEqual(holder.actionMode, mode);
                    if (mode == null) {
                        handle.close();
                    }
                    return;
                }

            case 1:
                {
                    AudioEventDispatcher holder = (AudioEventDispatcher) this.arg1;
                    TrackFormat event = (TrackFormat) arg2;
                    FormatEvaluation callback = (FormatEvaluation) this.arg3;
                    PlayerComponentListener owner = holder.listener;
                    int sdkVersion = AudioConstants.sdkVersion;
                    // Reports the format change to the analytics sink under event id 1009, stamped
                    // with the sink's current event time and built with variant 1.
                    EventSink sink = owner.player.analytics;
                    EventMoment token = sink.currentEventTime();
                    sink.sendEvent(token, 1009, new FormatChangedInvocation(token, event, callback, 1));
                    return;
                }

            case 2:
                {
                    BufferProcessor holder = (BufferProcessor) this.arg1;
                    BufferRequest data = (BufferRequest) arg2;
                    BufferHandle handle = (BufferHandle) this.arg3;
                    SyncCoordinator owner = holder.coordinator;
                    try {
                        // onComplete and close run exactly once on either path: after a normal
                        // return, or in the finally block when process throws, in which case the
                        // original throwable is rethrown after the cleanup. handle.getClass()
                        // makes a null handle throw before onComplete is reached.
                        holder.process(data, handle);
                    } catch (Throwable throwable) {
                        try {
                            throw throwable;
                        } finally {
                            handle.getClass();
                            owner.onComplete(data, handle);
                            handle.close();
                        }
                    }
                    handle.getClass();
                    owner.onComplete(data, handle);
                    handle.close();
                    return;
                }

            case 3:
                {
                    BackendScheduler holder = (BackendScheduler) this.arg1;
                    EventDestination event = (EventDestination) arg2;
                    String name = event.backendName;
                    ScheduledEvent payload = (ScheduledEvent) this.arg3;
                    holder.getClass();
                    Logger logger = BackendScheduler.LOGGER;
                    try {
                        // A backend missing from the map is logged as a warning and the event is
                        // dropped. A found backend is cast to DecoratingBackend, and its decorated
                        // event is persisted through holder.guard. Any Exception in this block,
                        // including a failed cast, is logged and not rethrown, so it never leaves
                        // run.
                        EventBackend backend = holder.backends.get(name);
                        if (backend == null) {
                            String s = "Transport backend '" + name + "' is not registered";
                            logger.warning(s);
                            new IllegalArgumentException(s);
                        } else {
                            ScheduledEvent decorated = ((DecoratingBackend) backend).decorate(payload);
                            holder.guard.runGuarded(new PersistEventTask(holder, event, decorated, 1));
                        }
                    } catch (Exception e) {
                        logger.warning("Error scheduling event " + e.getMessage());
                    }
                    return;
                }

            case 4:
                {
                    DialogManager dialog = (DialogManager) this.arg1;
                    Bundle bundle = (Bundle) arg2;
                    Callback callback = (Callback) this.arg3;
                    DialogModule.a(dialog, bundle, callback);
                    return;
                }

            case 5:
                {
                    Coordinates coords = (Coordinates) this.arg1;
                    Renderer renderer = (Renderer) arg2;
                    Exception error = (Exception) this.arg3;
                    // Passes the two coordinates and the error straight to the renderer's onError.
                    renderer.onError(coords.first, coords.second, error);
                    return;
                }

            case 6:
                org.webrtc.EglRenderer.f((EglRenderer) this.arg1, 
                        (CountDownLatch) arg2,
                        (EglRenderer.FrameListener) this.arg3);
                return;

            case 7:
                org.webrtc.EglRenderer.b((EglRenderer) this.arg1, 
                        (CountDownLatch) arg2,
                        (EglRenderer.RenderListener) this.arg3);
                return;

            case 8:
                {
                    PairCallbackHolder holder = (PairCallbackHolder) this.arg1;
                    String first = (String) arg2;
                    String second = (String) this.arg3;
                    // Invokes the handler with the two strings in arg2, arg3 order.
                    holder.handler.invoke(first, second);
                    return;
                }

            case 9:
                {
                    EmojiLoaderTask holder = (EmojiLoaderTask) this.arg1;
                    LoadCallback result = (LoadCallback) arg2;
                    ThreadPoolExecutor executor = (ThreadPoolExecutor) this.arg3;
                    try {
                        // A null config is thrown as a RuntimeException so it reaches the same
                        // catch as any other failure, which reports to the callback and shuts down
                        // the executor.
                        EmojiConfig config = CircleUtils.createEmojiConfig(holder.context);
                        if (config == null) {
                            throw new RuntimeException("EmojiCompat font provider not available on this device.");
                        }

                        FontMetadataLoader state = (FontMetadataLoader) config.metadataLoader;
                        // The executor is stored on the loader under its lock before load starts.
                        // On success the executor stays running here and is handed to
                        // MetadataLoadCallback.
                        synchronized (state.lock) {
                            state.executor = executor;
                        }

                        config.metadataLoader.load(new MetadataLoadCallback(result, executor));
                    } catch (Throwable t) {
                        result.onFailed(t);
                        executor.shutdown();
                    }
                    return;
                }

            case 10:
                {
                    FirebaseMessagingService service =
                            (FirebaseMessagingService) this.arg1;
                    Intent intent = (Intent) arg2;
                    TaskCompletionSource source =
                            (TaskCompletionSource) this.arg3;
                    try {
                        // finally completes the task source with null even when the call throws,
                        // and that exception still propagates out of run.
                        service.b(intent);
                    } finally {
                        source.setResult(null);
                    }
                    return;
                }

            case 11:
                {
                    RequestTracker holder = (RequestTracker) this.arg1;
                    TrackedRequest event = (TrackedRequest) arg2;
                    RequestIdSink result = (RequestIdSink) this.arg3;
                    int incrementAndGet;
                    // Incrementing and registering under the holder's monitor keeps ids and
                    // registration order in step across threads; the id is added to the sink's
                    // list only after the lock is released.
                    synchronized (holder) {
                        incrementAndGet = holder.counter.incrementAndGet();
                        holder.register(event, incrementAndGet);
                    }
                    result.ids.add(incrementAndGet);
                    return;
                }

            case 12:
                {
                    QueueChangeTask holder = (QueueChangeTask) this.arg1;
                    PeriodQueueSource event = (PeriodQueueSource) arg2;
                    EventValue value = (EventValue) this.arg3;
                    EventSink sink = holder.sink;
                    PeriodIdList periods = event.periods();
                    ServiceLocator tracker = sink.queueTracker;
                    PlayerHandle player = sink.player;
                    player.getClass();
                    tracker.getClass();
                    // Replaces the tracked queue with a copy of the source's periods. With a
                    // non-empty list, the first period becomes the playing one and value becomes
                    // the reading one; an empty list leaves both as they were. The current period
                    // is recomputed only when none is set, while timelines are refreshed from the
                    // player every time.
                    tracker.periodQueue = PeriodList.copyOf(periods);
                    if (!periods.isEmpty()) {
                        tracker.playingPeriod = (EventValue) periods.get(0);
                        value.getClass();
                        tracker.readingPeriod = value;
                    }
                    if ((EventValue) tracker.currentPeriod == null) {
                        tracker.currentPeriod = ServiceLocator.findCurrentPeriod(
                                player, (PeriodList) tracker.periodQueue, (EventValue) tracker.playingPeriod, (PeriodInfo) tracker.period);
                    }
                    tracker.updateTimelines(((PlayerImpl) player).getTimeline());
                    return;
                }

            case 13:
                {
                    EventContext holder = (EventContext) this.arg1;
                    Pair pair = (Pair) arg2;
                    Exception error = (Exception) this.arg3;
                    ((EventSink) holder.owner.eventSink).onLoadError((Integer) pair.first, (EventValue) pair.second, error);
                    return;
                }

            case 14:
                {
                    com.oney.WebRTCModule.c holder = (com.oney.WebRTCModule.c) this.arg1;
                    RtpReceiver receiver = (RtpReceiver) arg2;
                    MediaStream[] streams = (MediaStream[]) this.arg3;
                    // Finds the transceiver whose receiver id equals the incoming receiver's id;
                    // if none matches, the branch returns without adding the track or sending any
                    // event.
                    for (RtpTransceiver transceiver1 : holder.d.getTransceivers()) {
                        if (Objects.equals(
                                transceiver1.getReceiver().id(), receiver.id())) {
                            transceiver = transceiver1;
                            break;
                        }
                    }
                    if (transceiver == null) {
                        return;
                    }
                    MediaStreamTrack track = receiver.track();
                    // A track id already present in holder.g skips all setup, so repeated events
                    // for the same track neither add a second sink nor set the volume again.
                    if (!holder.g.containsKey(track.id())) {
                        if (track.kind().equals("video")) {
                            VideoTrackAdapters adapter =
                                    holder.h;
                            VideoTrack track1 = (VideoTrack) track;
                            adapter.getClass();
                            String s = track1.id();
                            // An existing adapter for this id is reported and left alone.
                            // Otherwise a new FrameCounterSink is stored, attached to the track,
                            // and given a FrameCheckTask on the shared timer that first runs after
                            // 3000 ms and then every 1500 ms. Any earlier task on that sink is
                            // cancelled first, under the sink's lock.
                            if (((HashMap) adapter.adapters).containsKey(s)) {
                                io.sentry.android.core.s0.t(
                                        "l3a",
                                        "Attempted to add adapter twice for track ID: " + s);
                            } else {
                                FrameCounterSink d1 = new FrameCounterSink(adapter, s);
                                Log.d("l3a", "Created adapter for " + s);
                                ((HashMap) adapter.adapters).put(s, d1);
                                track1.addSink(d1);
                                if (!d1.stopped) {
                                    synchronized (d1) {
                                        TimerTask timer = d1.renderer;
                                        if (timer != null) {
                                            timer.cancel();
                                        }
                                        FrameCheckTask c3 = new FrameCheckTask(d1);
                                        d1.renderer = c3;
                                        ((Timer) adapter.timer).schedule(c3, 3000L, 1500L);
                                    }
                                }
                            }
                        } else if (track.kind().equals("audio")) {
                            ((AudioTrack) track).setVolume(AudioVolumeSettings.getInstance().volume);
                        }
                        holder.g.put(track.id(), track);
                    }
                    WritableMap map = Arguments.createMap();
                    WritableArray array = Arguments.createArray();
                    int length = streams.length;
                    for (; index < length; index++) {
                        MediaStream stream = streams[index];
                        // Each stream id maps to one random UUID tag, created the first time the
                        // stream is seen and reused afterwards, and holder.f is keyed by that tag.
                        // Each stream entry lists its video tracks before its audio tracks.
                        String s = (String) holder.e.get(stream.getId());
                        if (s == null) {
                            s = UUID.randomUUID().toString();
                            holder.e.put(stream.getId(), s);
                        }
                        holder.f.put(s, stream);
                        int pcId = holder.b;
                        WritableMap map1 = Arguments.createMap();
                        map1.putString("streamId", stream.getId());
                        map1.putString("streamReactTag", s);
                        WritableArray array1 = Arguments.createArray();
                        for (VideoTrack track1 : stream.videoTracks) {
                            array1.pushMap(WebRtcSerializer.serializeTrack(pcId, track1));
                        }
                        for (AudioTrack track1 : stream.audioTracks) {
                            array1.pushMap(WebRtcSerializer.serializeTrack(pcId, track1));
                        }
                        map1.putArray("tracks", array1);
                        array.pushMap(map1);
                    }
                    map.putArray("streams", array);
                    map.putMap("receiver", WebRtcSerializer.serializeReceiver(holder.b, receiver));
                    map.putInt("transceiverOrder", holder.a());
                    map.putMap("transceiver", WebRtcSerializer.serializeTransceiver(holder.b, transceiver));
                    map.putInt("pcId", holder.b);
                    // The event is sent under the name peerConnectionOnTrack and bundles the
                    // stream list, the serialized receiver and transceiver, a transceiver order
                    // and the pcId value.
                    holder.i.sendEvent("peerConnectionOnTrack", map);
                    return;
                }

            case 15:
                {
                    PictureInPictureHost holder = (PictureInPictureHost) this.arg1;
                    PictureInPictureListener pipListener = (PictureInPictureListener) arg2;
                    UserLeaveHintListener userLeaveListener = (UserLeaveHintListener) this.arg3;
                    // Detaches both listeners from the host and changes nothing else.
                    holder.removeOnPictureInPictureModeChangedListener(pipListener);
                    holder.removeOnUserLeaveHintListener(userLeaveListener);
                    return;
                }

            case 16:
                {
                    SyncCoordinator holder = (SyncCoordinator) this.arg1;
                    SurfaceView view = (SurfaceView) arg2;
                    TaskRunner runner = (TaskRunner) this.arg3;
                    holder.getClass();
                    AttachedSurfaceControl rootSurfaceControl = view.getRootSurfaceControl();
                    // Without a root surface control the branch does nothing, and runner is not
                    // run.
                    if (rootSurfaceControl == null) {
                        return;
                    }
                    // The group is stored on holder before the root is added. add must return
                    // true, and PreconditionUtil.check is given its result. runner runs only after
                    // the root is in the group, and applying a new transaction to the root comes
                    // last.
                    SurfaceSyncGroup group = SurfaceSyncCompat.createGroup();
                    holder.syncGroup = group;
                    SyncCompleteAction
                            onSynced = new SyncCompleteAction(
                                    10);
                    boolean add =
                            group.add(rootSurfaceControl, onSynced);
                    PreconditionUtil.check(add);
                    runner.run();
                    SurfaceControlCompat.applyTransaction(rootSurfaceControl, MediaApiHelper.newTransaction());
                    return;
                }

            case 17:
                {
                    VideoPlayerView holder = (VideoPlayerView) this.arg1;
                    ImageRequestKey request = (ImageRequestKey) arg2;
                    VideoPlayerView other = (VideoPlayerView) this.arg3;
                    // Initialization is skipped only when a source is already set and request is
                    // that same object, compared by reference. On failure the flag is set on the
                    // arg3 view, the error is logged twice and then emitted through the context's
                    // event emitter with code "1001".
                    if (!holder.hasSource || request != holder.currentSource) {
                        try {
                            holder.initializePlayer(request);
                        } catch (Exception e) {
                            other.playerFailed = true;
                            ComposeHelpers.logWarning(
                                    "ReactExoplayerView",
                                    "Failed to initialize Player! 1");
                            ComposeHelpers.logWarning("ReactExoplayerView", e.toString());
                            e.printStackTrace();
                            holder.context.eventEmitter.emitError(e.toString(), e, "1001");
                        }
                    }
                    return;
                }

            case 18:
                VideoFileRenderer.d((VideoFileRenderer) this.arg1, 
                        (VideoFrame.I420Buffer) arg2,
                        (VideoFrame) this.arg3);
                return;

            case 19:
                {
                    AudioEventDispatcher holder = (AudioEventDispatcher) this.arg1;
                    TrackFormat event = (TrackFormat) arg2;
                    FormatEvaluation callback = (FormatEvaluation) this.arg3;
                    PlayerComponentListener owner = holder.listener;
                    int sdkVersion = AudioConstants.sdkVersion;
                    PlayerImpl engine = owner.player;
                    // Records the new audio format on the player before reporting it under event
                    // id 1017 with variant 0, the same path branch 1 takes with id 1009.
                    engine.audioFormat = event;
                    EventSink sink = engine.analytics;
                    EventMoment token = sink.currentEventTime();
                    sink.sendEvent(token, 1017, new FormatChangedInvocation(token, event, callback, 0));
                    return;
                }

            case 20:
                {
                    ResultHolder holder = (ResultHolder) this.arg1;
                    SpeechSession session = (SpeechSession) arg2;
                    CountDownLatch latch = (CountDownLatch) this.arg3;
                    // The value is written before countDown, so a thread waiting on the latch sees
                    // it once its await returns.
                    holder.value = session.obtain();
                    latch.countDown();
                    return;
                }

            case 21:
                WebRTCModule.x(
                        (WebRTCModule) this.arg1, 
                        (String) arg2,
                        (ReadableArray) this.arg3);
                return;

            default:
                {
                    DescriptionRequest holder = (DescriptionRequest) this.arg1;
                    PeerConnection peerConnection = (PeerConnection) arg2;
                    Promise promise =
                            (Promise) this.arg3;
                    // Reached for kind 22 and above or for any negative kind. Without a local
                    // description, sdpInfo is an empty map, and this branch only ever resolves the
                    // promise.
                    WritableMap map = Arguments.createMap();
                    WritableMap result = Arguments.createMap();
                    SessionDescription localDescription = peerConnection.getLocalDescription();
                    if (localDescription != null) {
                        map.putString("type", localDescription.type.canonicalForm());
                        map.putString("sdp", localDescription.description);
                    }
                    result.putMap("sdpInfo", map);
                    result.putArray("transceiversInfo", WebRTCModule.N(
                            holder.owner, peerConnection));
                    promise.resolve(result);
                    return;
                }
        }
    }
}
