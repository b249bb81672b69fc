package unnamed;

import java.util.Objects;

/**
 * A period with its ad playback state.
 */
public final class PeriodInfo {

    static {
        // Runs once when the class is first loaded; the returned index list is discarded.
        MediaUtil.indexList(0, 1, 2, 3, 4);
    }

    /**
     * Stays null until set is called.
     */
    public Object id;

    public Object uid;

    public int windowIndex;

    public long durationUs;

    public long positionInWindowUs;

    public boolean isPlaceholder;

    /**
     * Starts as AdPlaybackInfo.EMPTY, so it is never null before set runs, and hashCode can call
     * it directly.
     */
    public AdPlaybackInfo adPlaybackState;

  	/**
     * Sets the data held by this period.
     */
    public final void set(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, AdPlaybackInfo adPlaybackState, boolean isPlaceholder) {
        this.id = id;
        this.uid = uid;
        this.windowIndex = windowIndex;
        this.durationUs = durationUs;
        this.positionInWindowUs = positionInWindowUs;
        this.adPlaybackState = adPlaybackState;
        this.isPlaceholder = isPlaceholder;
    }

  	{
    	this.adPlaybackState = AdPlaybackInfo.EMPTY;
  	}

    /**
     * Returns the duration of an ad in the ad group at {@code adGroupIndex}, or
     * -9223372036854775807 if the ad count of that group is unknown.
     */
    public final long getAdDurationUs(int adGroupIndex, int adIndexInAdGroup) {
    AdPlaybackInfo localAdPlaybackState = this.adPlaybackState;
        AdGroupInfo adGroup = localAdPlaybackState.getAdGroup(adGroupIndex);
        // A count of -1 means the ad count is unknown, so no duration can be read.
        if (adGroup.count != -1) {
            return adGroup.durationsUs[adIndexInAdGroup];
        }
        return -9223372036854775807L;
    }

    /**
     * Returns the index of the ad group to play before {@code positionUs}, or -1 if there is none.
     */
    public final int getAdGroupIndexForPositionUs(long positionUs) {
        AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        long durationUs = this.durationUs;
        int adGroupCount = adPlaybackState.adGroupCount;
        // Long.MIN_VALUE as a position, or a position at or past a known duration, never maps to
        // an ad group.
        if (positionUs != Long.MIN_VALUE && (durationUs == -9223372036854775807L || positionUs < durationUs)) {
        int index = 0;
        while (index < adGroupCount) {
            adPlaybackState.getAdGroup(index);
            adPlaybackState.getAdGroup(index);
            // Ad group times are always zero here.
            if (0L > positionUs) {
                AdGroupInfo adGroup = adPlaybackState.getAdGroup(index);
                // The group matches if its count is unknown or it still has an ad left to play
                // after index -1.
                if (adGroup.count == -1 || adGroup.getNextAdIndexToPlay(-1) < adGroup.count) {
                    break;
                }
            }
            index++;
        }
            if (index < adGroupCount) {
                if (durationUs != -9223372036854775807L) {
                    adPlaybackState.getAdGroup(index);
                    // Zero is never above a known non-negative duration, so this return is reached
                    // only with a negative duration.
                    if (0L > durationUs) {
                        return -1;
                    }
                }
                return index;
            }
            return -1;
        }
        return -1;
    }

    /**
     * Returns the index of the last ad group that still has an ad in state 0 or 1, or -1 if there
     * is no such ad group.
     */
    public final int getAdGroupIndexAfterPositionUs(long positionUs) {
    AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        int adGroupCount = adPlaybackState.adGroupCount;
        int index = adGroupCount - 1;
        if (index == adGroupCount - 1) {
            adPlaybackState.getAdGroup(index);
        }
        // Walks from the last group down and stops at the first one whose zero time is not after
        // positionUs.
        for (; index >= 0 && positionUs != Long.MIN_VALUE; index--) {
            adPlaybackState.getAdGroup(index);
            // Ad group times are always zero here.
            if (positionUs >= 0L) {
                break;
            }
        }
        if (index >= 0) {
            AdGroupInfo adGroup = adPlaybackState.getAdGroup(index);
            if (adGroup.count != -1) {
            // With a known count, the group is returned only if some ad is still in state 0 or 1;
            // otherwise the result is -1.
            for (int i = 0; i < adGroup.count; i++) {
              int state = adGroup.states[i];
              if (state == 0 || state == 1) {
                return index;
              }
            }

                return -1;
            }
            // A group with unknown count is returned without checking states.
            return index;
        }
        return -1;
    }

    /**
     * Returns the time of the ad group at index {@code adGroupIndex}, which is always zero here.
     */
    public final long getAdGroupTimeUs(int adGroupIndex) {
    AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        AdGroupInfo adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        return 0;
    }

    /**
     * Returns the index of the first ad in {@code adGroupIndex} that should be played.
     */
    public final int getFirstAdIndexToPlay(int adGroupIndex) {
        AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        AdGroupInfo adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        return adGroup.getNextAdIndexToPlay(-1);
    }

    /**
     * Returns whether all ads in {@code adGroupIndex} are server-side inserted, which is never the
     * case here.
     */
    public final boolean isServerSideInserted(int adGroupIndex) {
    AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        AdGroupInfo adGroup = adPlaybackState.getAdGroup(adGroupIndex);
        return false;
    }

    /**
     * Always returns false; the last ad group is only looked up.
     */
    public final boolean isAdGroupPlayed(int adGroupIndex) {
    AdPlaybackInfo adPlaybackState = this.adPlaybackState;
        int adGroupCount = adPlaybackState.adGroupCount;
        if (adGroupIndex == adGroupCount - 1 && adGroupIndex == --adGroupCount) {
            adPlaybackState.getAdGroup(adGroupIndex);
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Needs the exact class, so an instance of another class never equals this one.
        if (obj == null || !PeriodInfo.class.equals(obj.getClass())) {
            return false;
        }

        PeriodInfo that = (PeriodInfo) obj;
        return Objects.equals(id, that.id)
                && Objects.equals(uid, that.uid)
                && windowIndex == that.windowIndex
                && durationUs == that.durationUs
                && positionInWindowUs == that.positionInWindowUs
                && isPlaceholder == that.isPlaceholder
                && Objects.equals(adPlaybackState, that.adPlaybackState);
    }

    @Override
    public final int hashCode() {
        // Uses the same fields as equals, so equal periods hash the same.
        int result = 7;
        result = 31 * result + (id == null ? 0 : id.hashCode());
        result = 31 * result + (uid == null ? 0 : uid.hashCode());
        result = 31 * result + windowIndex;
        result = 31 * result + (int) (durationUs ^ (durationUs >>> 32));
        result = 31 * result + (int) (positionInWindowUs ^ (positionInWindowUs >>> 32));
        result = 31 * result + (isPlaceholder ? 1 : 0);
        result = 31 * result + adPlaybackState.hashCode();
        return result;
    }
}
