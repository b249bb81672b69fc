/*
 * Declares a media period that a caller prepares with a callback. It then maps track selections
 * onto stream slots, seeks and adjusts positions, reads discontinuities, reports preparation
 * errors and discards buffered data. Every position is given in microseconds.
 */
package unnamed;

public interface PlaybackPeriod extends ContinuousLoader {
	 long seekToUs(long positionUs, SeekParams parameters);

	 /**
	  * Each array is indexed per stream slot. The return value is a position in microseconds.
	  */
	 long selectTracks(TrackChoice[] selections,
					  boolean[] mayRetainStreamFlags,
					  SampleSource[] streams,
					  boolean[] streamResetFlags,
							   long positionUs);

	 long adjustSeekPositionUs(long positionUs);

	 long readDiscontinuityUs();

	 void maybeThrowPrepareError();

	 void prepare(PeriodCallback callback, long positionUs);

	 TrackGroupList getTrackGroups();

	 void discardBuffer(long positionUs, boolean toKeyframe);
}
