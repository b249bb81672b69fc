/*
 * A SampleBuffer with a sequence number, ordered so that nodes without flag 4 come before nodes
 * with it. Nodes that match on the flag are ordered by timeUs, with ties broken by sequence.
 */
package unnamed;

public final class TimestampedNode extends SampleBuffer implements Comparable {
    public long sequence;

    public TimestampedNode(int bufferReplacementMode) {
        super(bufferReplacementMode);
    }

    @Override
    public final int compareTo(Object obj) {
        TimestampedNode other = (TimestampedNode) obj;

        if (this.getFlag(4) != other.getFlag(4)) {
            if (!this.getFlag(4)) {
                return -1;
            }
        } else {
            // Only the sign of the long difference is used, so it is never narrowed to int; equal
            // time and sequence return 0.
            long delta = this.timeUs - other.timeUs;

            if (delta == 0L) {
                delta = this.sequence - other.sequence;

                if (delta == 0L) {
                    return 0;
                }
            }

            if (delta <= 0L) {
                return -1;
            }
        }

        return 1;
    }
}
