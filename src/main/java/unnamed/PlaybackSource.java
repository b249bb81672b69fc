/*
 * Source contract that adds a playing flag, a timeline and a list of items to BaseSource.
 */
package unnamed;

import java.util.List;

public interface PlaybackSource extends BaseSource {
    boolean isPlaying();

    s24 getTimeline();

    List getItems();
}
