/*
 * Static helpers that adjust spatial audio settings on an AudioAttributes.Builder before it is
 * built.
 */
package unnamed;

import android.media.AudioAttributes;

public abstract class AudioSpatialHelper {
    public static void disableSpatialization(AudioAttributes.Builder builder) {
        builder.setIsContentSpatialized(false);
    }

    public static void resetSpatializationBehavior(AudioAttributes.Builder builder) {
        // Zero is the platform's SPATIALIZATION_BEHAVIOR_AUTO value.
        builder.setSpatializationBehavior(0);
    }
}
