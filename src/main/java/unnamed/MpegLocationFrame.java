/*
 * Value object for an ID3 MLLT (MPEG location lookup table) frame. It holds the reference spacing
 * in frames, bytes and milliseconds, plus two deviation arrays. Equality and hashing cover all
 * five values.
 */
package unnamed;

import java.util.Arrays;

public final class MpegLocationFrame extends MetadataFrame {
    public final int mpegFramesBetweenReferences;
    public final int bytesBetweenReferences;
    public final int millisecondsBetweenReferences;
    public final int[] bytesDeviations;
    public final int[] millisecondsDeviations;

    public MpegLocationFrame(int mpegFramesBetweenReferences2, int bytesBetweenReferences2, int millisecondsBetweenReferences2, int[] bytesDeviations2, int[] millisecondsDeviations2) {
        // Passes the four-character frame id to MetadataFrame.
        super("MLLT");
        this.mpegFramesBetweenReferences = mpegFramesBetweenReferences2;
        this.bytesBetweenReferences = bytesBetweenReferences2;
        this.millisecondsBetweenReferences = millisecondsBetweenReferences2;
        this.bytesDeviations = bytesDeviations2;
        // The deviation arrays are stored as given, so later writes to the caller's arrays change
        // this frame's equality and hash.
        this.millisecondsDeviations = millisecondsDeviations2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || MpegLocationFrame.class != obj.getClass()) {
            return false;
        }
        MpegLocationFrame mpegLocationFrame = (MpegLocationFrame) obj;
        // The exact-class check makes instances of any other class unequal. Arrays.equals compares
        // elements in order, and two null arrays count as equal.
        return this.mpegFramesBetweenReferences == mpegLocationFrame.mpegFramesBetweenReferences && this.bytesBetweenReferences == mpegLocationFrame.bytesBetweenReferences && this.millisecondsBetweenReferences == mpegLocationFrame.millisecondsBetweenReferences && Arrays.equals(this.bytesDeviations, mpegLocationFrame.bytesDeviations) && Arrays.equals(this.millisecondsDeviations, mpegLocationFrame.millisecondsDeviations);
    }

    @Override
    public final int hashCode() {
        // Folds the three ints in with multiplier 31, starting from 527 (17 × 31), then the
        // byte-deviation hash and then the millisecond-deviation hash. Overflow wraps silently, as
        // usual for int hashes.
        return Arrays.hashCode(this.millisecondsDeviations) + ((Arrays.hashCode(this.bytesDeviations) + ((((((527 + this.mpegFramesBetweenReferences) * 31) + this.bytesBetweenReferences) * 31) + this.millisecondsBetweenReferences) * 31)) * 31);
    }
}
