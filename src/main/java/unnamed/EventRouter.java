/*
 * Turns player, loader, bandwidth and error callbacks into listener events. Most handlers pick a
 * Transaction snapshot from the current period, the reading period or a reported period id, store
 * it in eventStates under an integer event id, and hand an event object to the ListenerDispatcher.
 * createEventState builds every snapshot by pairing the event's timeline, window, period and
 * position with the player's live timeline, window, position and buffered duration. ServiceLocator
 * holds the period queue, the known timelines and the current and reading ids; timeline and
 * discontinuity callbacks refresh its currentId before taking a snapshot. setPlayer must run
 * before any snapshot is taken, because every snapshot path dereferences player.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;

import java.io.IOException;
import java.util.List;

public final class EventRouter implements PlayerListener, ExtractionListener, BandwidthListener, ErrorListener {
    /**
     * Set only through setPlayer. Snapshot methods call getClass on it, so they throw
     * NullPointerException until it is set, and they cast it to PlayerImpl.
     */
    public Player player;
    /**
     * Created in setPlayer for the looper passed there.
     */
    public HandlerWrapper handlerWrapper;
    public final HandlerFactory handlerFactory;
    /**
     * Not final: setPlayer replaces it with a dispatcher bound to the player's looper that keeps
     * the existing listeners and checkThread setting.
     */
    public ListenerDispatcher listenerDispatcher;
    /**
     * Scratch object reused for period lookups; the same instance is handed to
     * serviceLocator.period, so both share it.
     */
    public final PeriodInfo periodInfo;
    /**
     * Scratch object reused by createEventState when it reads a window's default position.
     */
    public final WindowInfo windowInfo;
    public final ServiceLocator serviceLocator;
    /**
     * Latest snapshot per event id. sendEvent overwrites the entry on each call, so only the most
     * recent snapshot for an id is kept.
     */
    public final SparseArray eventStates;
    /**
     * Cleared by onPositionDiscontinuity when its reason code is 1.
     */
    public boolean hasPendingTimelineChange;

    public EventRouter(HandlerFactory handlerFactory) {
        // The getClass call acts as a null check: a null factory throws NullPointerException
        // before any state is built.
        handlerFactory.getClass();
        this.handlerFactory = handlerFactory;
        int i = AudioConstants.sdkVersion;
        // Falls back to the main looper when the constructing thread has none, so the initial
        // dispatcher always gets a looper; setPlayer later swaps in the player's looper.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        Looper looper = myLooper;
        Logger2 logger = new Logger2(6);
        this.listenerDispatcher = new ListenerDispatcher(looper, handlerFactory, logger);
        this.periodInfo = new PeriodInfo();
        this.windowInfo = new WindowInfo();
        // The locator starts with the shared periodInfo, an empty queue and an empty timeline map;
        // its currentId is filled in later by onTimelineChanged and onPositionDiscontinuity.
        ServiceLocator serviceLocator = new ServiceLocator();
        serviceLocator.period = this.periodInfo;
        SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
        serviceLocator.queue = ArraySeq.EMPTY;
        serviceLocator.timelines = FixedMap.EMPTY;
        this.serviceLocator = serviceLocator;
        this.eventStates = new SparseArray();
    }

    @Override
    public final void onVolumeChanged(float f) {
        // Output-side events such as volume, audio session, skip silence, audio attributes, video
        // size and surface size use the reading period's snapshot rather than the current one.
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 22, new FloatEvent(readingPlaybackState, f));
    }

    @Override
    public final void onLoadCompleted(int i, EventValue eventValue, Metrics metrics, LoadData loadData) {
        // Loader callbacks build their snapshot from the window index and period id that the
        // loader reports, via eventStateForWindow.
        sendEvent(eventStateForWindow(i, eventValue), 1002, new Logger2(13));
    }

    @Override
    public final void onLoadCanceled(int i, EventValue eventValue, Metrics metrics, LoadData loadData) {
        sendEvent(eventStateForWindow(i, eventValue), 1001, new Logger2(15));
    }

    @Override
    public final void onCues(CueBatch cueBatch) {
        sendEvent(currentPlaybackState(), 27, new Logger2(14));
    }

    @Override
    public final void onPlayerError(PlaybackError playbackError) {
        EventValue eventValue;
        Transaction playbackStateForMediaPeriod;
        // When the error is a PlaybackFailure with a period id, the snapshot describes that
        // period; otherwise it describes the current one. Example: a PlaybackFailure whose
        // periodId is null uses currentPlaybackState.
        if ((playbackError instanceof PlaybackFailure)
                && (eventValue = ((PlaybackFailure) playbackError).periodId) != null) {
            playbackStateForMediaPeriod = playbackStateForMediaPeriod(eventValue);
        } else {
            playbackStateForMediaPeriod = currentPlaybackState();
        }
        // The Callback of kind 5 carries both the snapshot and the error object to listeners.
        sendEvent(playbackStateForMediaPeriod, 10, new Callback(5, playbackStateForMediaPeriod, playbackError));
    }

    @Override
    public final void onTracksChanged(TrackSet trackSet) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 2, new Callback(8, currentPlaybackState, trackSet));
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackError playbackError) {
        EventValue eventValue;
        Transaction playbackStateForMediaPeriod;
        if ((playbackError instanceof PlaybackFailure)
                && (eventValue = ((PlaybackFailure) playbackError).periodId) != null) {
            playbackStateForMediaPeriod = playbackStateForMediaPeriod(eventValue);
        } else {
            playbackStateForMediaPeriod = currentPlaybackState();
        }
        // Uses the same event id 10 as onPlayerError, so it overwrites that id's entry in
        // eventStates.
        sendEvent(playbackStateForMediaPeriod, 10, new Logger2(5));
    }

    @Override
    public final void onMediaMetaChanged(MediaMeta mediaMeta) {
        sendEvent(currentPlaybackState(), 14, new Logger2(17));
    }

    @Override
    public final void onTimelineChanged(Scope2 scope2, int i) {
        Player player = this.player;
        player.getClass();
        ServiceLocator serviceLocator = this.serviceLocator;
        // Order matters: currentId and the timeline map are refreshed before currentPlaybackState
        // reads them, so the snapshot reflects the new timeline.
        serviceLocator.currentId = ServiceLocator.resolveCurrentId(player, (ImmutableSeq) serviceLocator.queue,
                (EventValue) serviceLocator.playingId, (PeriodInfo) serviceLocator.period);
        serviceLocator.updateTimeline(((PlayerImpl) player).getTimeline());
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 0, new IntEvent(currentPlaybackState, i, 7));
    }

    @Override
    public final void onRepeatModeChanged(int i) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 8, new IntEvent(currentPlaybackState, i, 3));
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
        sendEvent(currentPlaybackState(), -1, new Logger2(4));
    }

    @Override
    public final void onStarted(int i, EventValue eventValue) {
        Transaction eventStateForWindow = eventStateForWindow(i, eventValue);
        // SessionEvent receives the snapshot plus a fixed kind; onStarted, onFinished and onPaused
        // differ only in event id and kind.
        sendEvent(eventStateForWindow, 1027, new SessionEvent(eventStateForWindow, 3));
    }

    @Override
    public final void onPlaybackParamsChanged(PlaybackParams playbackParams) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 12, new Callback(6, currentPlaybackState, playbackParams));
    }

    @Override
    public final void onCommandsChanged(CommandSet commandSet) {
        sendEvent(currentPlaybackState(), 13, new Logger2(18));
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 7, new BooleanEvent(currentPlaybackState, z, 1));
    }

    /**
     * Snapshot for the period the locator marks as current; a null currentId falls back to the
     * player's own timeline and window.
     */
    public final Transaction currentPlaybackState() {
        return playbackStateForMediaPeriod((EventValue) this.serviceLocator.currentId);
    }

    /**
     * Looks the id up in the locator's timeline map. A hit uses that timeline and the window index
     * of the id's period. A miss or a null id uses the player's timeline and window, with
     * Scope2.EMPTY substituted when the window index is out of range. Example: window index 3 on a
     * two-window timeline gives EMPTY with index 3.
     */
    public final Transaction playbackStateForMediaPeriod(EventValue eventValue) {
        Scope2 scope2;
        Player player = this.player;
        player.getClass();
        if (eventValue == null) {
            scope2 = null;
        } else {
            scope2 = (Scope2) ((FixedMap) this.serviceLocator.timelines).get(eventValue);
        }
        if (eventValue != null && scope2 != null) {
            // getPeriod fills the shared periodInfo, and windowIndex is read from it at once,
            // before any other lookup can reuse the object.
            return createEventState(scope2, scope2.getPeriod(eventValue.key, this.periodInfo).windowIndex, eventValue);
        }
        int h = ((PlayerImpl) player).getWindowIndex();
        Scope2 k = ((PlayerImpl) player).getTimeline();
        return createEventState(h >= k.windowCount() ? Scope2.EMPTY : k, h, null);
    }

    /**
     * Produces a Transaction stamped with SystemClock.elapsedRealtime. It holds the event's
     * timeline, window, period id and position alongside the player's current timeline, window,
     * currentId, content position and buffered duration.
     */
    public final Transaction createEventState(Scope2 scope2, int i, EventValue eventValue) {
        long j;
        // An empty timeline cannot contain the period, so the id is dropped and the event is
        // treated as window-level.
        if (scope2.isEmpty()) {
            eventValue = null;
        }
        this.handlerFactory.getClass();
        long elapsedRealtime = SystemClock.elapsedRealtime();
        boolean z = false;
        // True only when the event is on the same timeline and window as the player; live
        // positions are used only in that case.
        boolean z2 = scope2.equals(((PlayerImpl) this.player).getTimeline())
                && i == ((PlayerImpl) this.player).getWindowIndex();
        long j2 = 0;
        // For a period with a group, the position is the player's content position only when the
        // player sits at that same group and item index; otherwise it stays 0.
        if (eventValue != null && eventValue.hasGroup()) {
            if (z2 && ((PlayerImpl) this.player).getGroupIndex() == eventValue.groupIndex
                    && ((PlayerImpl) this.player).getItemIndex() == eventValue.itemIndex) {
                z = true;
            }
            if (z) {
                j2 = ((PlayerImpl) this.player).getContentPosition();
            }
        } else {
            // Without a group, the position is the player's live position when on the same window.
            // Otherwise it is the window's default position passed through
            // AudioConstants.toMillis, or 0 when the timeline is empty.
            if (z2) {
                PlayerImpl playerImpl = (PlayerImpl) this.player;
                // verifyThread is called before playbackInfo is read directly from the player.
                playerImpl.verifyThread();
                j = playerImpl.positionOf(playerImpl.playbackInfo);
            } else {
                j = 0;
                if (!scope2.isEmpty()) {
                    j = AudioConstants.toMillis(scope2.getWindow(i, this.windowInfo, 0L).defaultPosition);
                }
            }
            j2 = j;
        }
        // These values always describe the player's present state, independent of the event's
        // window, so listeners get both views in one snapshot.
        EventValue currentId = (EventValue) this.serviceLocator.currentId;
        Scope2 timeline = ((PlayerImpl) this.player).getTimeline();
        int windowIndex = ((PlayerImpl) this.player).getWindowIndex();
        long contentPosition = ((PlayerImpl) this.player).getContentPosition();
        PlayerImpl playerImpl = (PlayerImpl) this.player;
        playerImpl.verifyThread();
        long bufferedDuration = AudioConstants.toMillis(playerImpl.playbackInfo.bufferedDuration);
        return new Transaction(elapsedRealtime, scope2, i, eventValue, j2, timeline, windowIndex, currentId,
                contentPosition, bufferedDuration);
    }

    /**
     * A period id found in the timeline map defers to playbackStateForMediaPeriod. An unknown id
     * is paired with Scope2.EMPTY and the given window index. With no id, the player's timeline is
     * used when the index is in range. Example: index 5 with windowCount 5 gives EMPTY.
     */
    public final Transaction eventStateForWindow(int i, EventValue eventValue) {
        Scope2 scope2;
        this.player.getClass();
        if (eventValue != null) {
            if ((Scope2) ((FixedMap) this.serviceLocator.timelines).get(eventValue) != null) {
                return playbackStateForMediaPeriod(eventValue);
            }
            return createEventState(Scope2.EMPTY, i, eventValue);
        }
        Player player = this.player;
        Scope2 k = ((PlayerImpl) player).getTimeline();
        if (i >= k.windowCount()) {
            scope2 = Scope2.EMPTY;
        } else {
            scope2 = k;
        }
        return createEventState(scope2, i, null);
    }

    /**
     * Snapshot for the locator's readingId, used by the output-side events.
     */
    public final Transaction readingPlaybackState() {
        return playbackStateForMediaPeriod((EventValue) this.serviceLocator.readingId);
    }

    /**
     * Stores the snapshot before dispatch starts, then passes the event id and event object to
     * queueAndFlush.
     */
    public final void sendEvent(Transaction eventState, int eventId, ObjectConsumer events) {
        this.eventStates.put(eventId, eventState);
        this.listenerDispatcher.queueAndFlush(eventId, events);
    }

    /**
     * requireTrue allows the first call, or a later call only while the queue is empty. The
     * handler and a new dispatcher are bound to the given looper, the existing listeners are
     * carried over, and the dispatcher gets a Callback of kind 2 holding this router and the
     * player.
     */
    public final void setPlayer(PlayerImpl player, Looper looper) {
        PreconditionUtil.requireTrue(this.player == null || ((ImmutableSeq) this.serviceLocator.queue).isEmpty());
        player.getClass();
        this.player = player;
        this.handlerWrapper = this.handlerFactory.createHandler(looper, null);
        ListenerDispatcher listenerDispatcher = this.listenerDispatcher;
        Callback listenerCallback = new Callback(2, this, player);
        HandlerFactory handlerFactory = listenerDispatcher.handlerFactory;
        this.listenerDispatcher = new ListenerDispatcher(listenerDispatcher.listeners, looper, handlerFactory,
                listenerCallback, listenerDispatcher.checkThread);
    }

    @Override
    public final void onVideoSizeChanged(Event event) {
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 25, new Callback(10, readingPlaybackState, event));
    }

    @Override
    public final void onPlaybackSuppressionChanged(int i) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 6, new IntEvent(currentPlaybackState, i, 1));
    }

    @Override
    public final void onFailed(int i, EventValue mediaPeriodId, Exception exception) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1024, new Callback(9, eventStateForWindow, exception));
    }

    @Override
    public final void onSkipped(int i, EventValue mediaPeriodId, LoadData mediaLoadData) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1005, new LoadDataEvent(eventStateForWindow, mediaLoadData, 1));
    }

    @Override
    public final void onProgressed(int i, EventValue eventValue, int i2) {
        Transaction eventStateForWindow = eventStateForWindow(i, eventValue);
        sendEvent(eventStateForWindow, 1022, new IntEvent(eventStateForWindow, i2, 5));
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 21, new IntEvent(readingPlaybackState, i, 6));
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 4, new IntEvent(currentPlaybackState, i, 2));
    }

    @Override
    public final void onShuffleModeChanged(boolean z) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 9, new BooleanEvent(currentPlaybackState, z, 2));
    }

    @Override
    public final void onFailed(int i, EventValue mediaPeriodId, Metrics metric, LoadData mediaLoadData,
            IOException ioException, boolean z) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1003,
                new LoadErrorEvent(eventStateForWindow, metric, mediaLoadData, ioException, z));
    }

    @Override
    public final void onFinished(int i, EventValue mediaPeriodId) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1025, new SessionEvent(eventStateForWindow, 4));
    }

    @Override
    public final void onPositionDiscontinuity(int i, PositionInfo oldPosition, PositionInfo newPosition) {
        // Reason code 1 clears hasPendingTimelineChange; currentId is then re-resolved so the
        // snapshot reflects the period after the jump.
        if (i == 1) {
            this.hasPendingTimelineChange = false;
        }
        Player player = this.player;
        player.getClass();
        ServiceLocator serviceLocator = this.serviceLocator;
        serviceLocator.currentId = ServiceLocator.resolveCurrentId(player, (ImmutableSeq) serviceLocator.queue,
                (EventValue) serviceLocator.playingId, (PeriodInfo) serviceLocator.period);
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 11, new DiscontinuityEvent(i, currentPlaybackState, oldPosition, newPosition));
    }

    @Override
    public final void onPaused(int i, EventValue mediaPeriodId) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1023, new SessionEvent(eventStateForWindow, 5));
    }

    /**
     * No event is sent for this callback.
     */
    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onSkipSilenceChanged(boolean z) {
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 23, new BooleanEvent(readingPlaybackState, z, 0));
    }

    @Override
    public final void onCueList(List list) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 27, new ListEvent(currentPlaybackState, list));
    }

    @Override
    public final void onEvents(PlayerImpl player, PlayerEvents playerEvents) {
    }

    @Override
    public final void onMetadata(MetadataBundle metadataBundle) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 28, new Callback(4, currentPlaybackState, metadataBundle));
    }

    @Override
    public final void onBandwidthSample(long j, int i, long j2) {
        ServiceLocator serviceLocator = this.serviceLocator;
        // Bandwidth samples are attributed to the last entry of the queue; with an empty queue the
        // null id falls back to the player's current window.
        Transaction playbackStateForMediaPeriod = playbackStateForMediaPeriod(
                ((ImmutableSeq) serviceLocator.queue).isEmpty() ? null
                        : (EventValue) SeqUtils.last((ImmutableSeq) serviceLocator.queue));
        // BandwidthEvent receives the int argument before the two longs, in a different order from
        // the callback's parameters.
        sendEvent(playbackStateForMediaPeriod, 1006, new BandwidthEvent(playbackStateForMediaPeriod, i, j, j2));
    }

    @Override
    public final void onMediaEntryTransition(MediaEntry mediaEntry, int i) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 1, new IntEvent(currentPlaybackState, mediaEntry, i));
    }

    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 24, new SizeEvent(readingPlaybackState, i, i2));
    }

    @Override
    public final void onLoadStarted(int i, EventValue mediaPeriodId, Metrics metric, LoadData mediaLoadData, int i2) {
        // Load start, completion and cancel send fresh Logger2 objects with different codes rather
        // than events built from the snapshot.
        sendEvent(eventStateForWindow(i, mediaPeriodId), 1000, new Logger2(9));
    }

    @Override
    public final void onDownstreamChanged(int i, EventValue mediaPeriodId, LoadData mediaLoadData) {
        Transaction eventStateForWindow = eventStateForWindow(i, mediaPeriodId);
        sendEvent(eventStateForWindow, 1004, new LoadDataEvent(eventStateForWindow, mediaLoadData, 0));
    }

    @Override
    public final void onAudioAttributesChanged(AudioAttributesProvider audioAttributesProvider) {
        Transaction readingPlaybackState = readingPlaybackState();
        sendEvent(readingPlaybackState, 20, new Callback(3, readingPlaybackState, audioAttributesProvider));
    }

    @Override
    public final void onTrackParamsChanged(TrackParams trackParams) {
        sendEvent(currentPlaybackState(), 19, new Logger2(10));
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
        Transaction currentPlaybackState = currentPlaybackState();
        sendEvent(currentPlaybackState, 3, new BooleanEvent(currentPlaybackState, z, 3));
    }

    @Override
    public final void onPlayWhenReadyChanged(int i, boolean z) {
        Transaction currentPlaybackState = currentPlaybackState();
        // BooleanIntEvent receives the flag before the int, the reverse of the callback's
        // parameter order.
        sendEvent(currentPlaybackState, 5, new BooleanIntEvent(currentPlaybackState, z, i));
    }
}
