/*
 * Segment index backed by an explicit list of MediaSegment entries. The count is the list size
 * whatever period duration is passed, and isIndexed is always true.
 */
package unnamed;

import java.util.List;

public final class ListSegmentIndex extends SegmentIndexBase {
   public final List segments;

   public ListSegmentIndex(MediaSegment initSegment, long timescale, long timeOffset, long firstNumber, long lastNumber, List timeline, long availabilityOffset, List segments, long bufferDepth, long periodStartTime) {
      super(initSegment, timescale, timeOffset, firstNumber, lastNumber, timeline, availabilityOffset, bufferDepth, periodStartTime);
      this.segments = segments;
   }

   @Override
   public final long getSegmentCount(long periodDuration) {
      return (long) this.segments.size();
   }

   @Override
   public final MediaSegment getSegment(SegmentRequest request, long segmentNumber) {
      // Numbering starts at startNumber. For example, startNumber 5 and segmentNumber 7 read
      // element 2, and numbers outside the list throw IndexOutOfBoundsException.
      return (MediaSegment) this.segments.get((int) (segmentNumber - this.startNumber));
   }

   @Override
   public final boolean isIndexed() {
      return true;
   }
}
