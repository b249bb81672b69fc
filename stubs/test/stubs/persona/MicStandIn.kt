// Stand-in for the microphone (a device): a Robolectric shadow of AudioRecord that opens with a
// record session id, as a device does, and hands out 16-bit PCM in real time, each read blocking
// for the time its bytes last. Use it with @Config(shadows = [MicStandIn::class]).
package stubs.persona

import android.media.AudioRecord
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

@Implements(AudioRecord::class)
class MicStandIn {
    @RealObject
    private lateinit var record: AudioRecord

    @Implementation
    protected fun getAudioSessionId(): Int = 1

    @Implementation
    protected fun native_start(syncEvent: Int, sessionId: Int): Int = 0

    @Implementation
    protected fun native_read_in_byte_array(audioData: ByteArray, offsetInBytes: Int, sizeInBytes: Int, isBlocking: Boolean): Int {
        // A quiet sine-like ramp; bytes a second = sample rate * 2.
        Thread.sleep(sizeInBytes * 1000L / (record.sampleRate * 2))
        for (i in 0 until sizeInBytes) audioData[offsetInBytes + i] = if (i % 2 == 0) (i % 64).toByte() else 0
        return sizeInBytes
    }

    companion object {
        @JvmStatic
        @Implementation
        protected fun native_get_min_buff_size(sampleRateInHz: Int, channelCount: Int, audioFormat: Int): Int = sampleRateInHz / 25
    }
}
