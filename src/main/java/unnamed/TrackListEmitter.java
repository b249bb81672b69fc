/*
 * Function1 that takes an ArrayList of tracks and registers a TrackCallback for it on an
 * EventSource, picking the event type by mode: 0 audio, 1 text, anything else video. The
 * callback's kind argument runs the opposite way, 2, 1, 0.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class TrackListEmitter implements Function1 {
    public final int mode;
    public final TrackHolder holder;
    public final EventSource listener;

    public TrackListEmitter(EventSource eventSource, TrackHolder trackHolder, int i) {
        this.mode = i;
        this.listener = eventSource;
        this.holder = trackHolder;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        su8 unit = su8.a;
        TrackHolder trackHolder = this.holder;
        EventSource eventSource = this.listener;
        // Any argument that is not an ArrayList throws ClassCastException here.
        ArrayList tracks = (ArrayList) obj;
        switch (mode) {
            case 0:
                eventSource.register(EventType.EVENT_AUDIO_TRACKS, new TrackCallback(trackHolder, tracks, 2));
                break;
            case 1:
                eventSource.register(EventType.EVENT_TEXT_TRACKS, new TrackCallback(trackHolder, tracks, 1));
                break;
            default:
                eventSource.register(EventType.EVENT_VIDEO_TRACKS, new TrackCallback(trackHolder, tracks, 0));
                break;
        }
        return unit;
    }
}
