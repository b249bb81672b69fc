package com.lorrotra.aipersonamanager.ask.live

import android.media.AudioAttributes
import android.media.AudioFormat
import android.media.AudioTrack
import java.util.concurrent.LinkedBlockingQueue

/** Plays 16-bit mono PCM chunks in arrival order on a streaming [AudioTrack]. */
class PcmPlayer(private val sampleRateHz: Int) {
    private val queue = LinkedBlockingQueue<ByteArray>()
    @Volatile private var track: AudioTrack? = null
    private var writer: Thread? = null

    fun start() {
        val format = AudioFormat.Builder()
            .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
            .setSampleRate(sampleRateHz)
            .setChannelMask(AudioFormat.CHANNEL_OUT_MONO)
            .build()
        val min = AudioTrack.getMinBufferSize(sampleRateHz, AudioFormat.CHANNEL_OUT_MONO, AudioFormat.ENCODING_PCM_16BIT)
        val t = AudioTrack.Builder()
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_VOICE_COMMUNICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build(),
            )
            .setAudioFormat(format)
            .setBufferSizeInBytes(maxOf(min, sampleRateHz / 5))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build()
        track = t
        t.play()
        writer = Thread({
            try {
                while (track === t) {
                    val chunk = queue.take()
                    if (track === t) t.write(chunk, 0, chunk.size)
                }
            } catch (_: InterruptedException) {
            }
        }, "aipersona-pcm-out").also { it.start() }
    }

    fun enqueue(pcm: ByteArray) {
        queue.offer(pcm)
    }

    /** Drops what is still queued or buffered, so playback goes quiet at once. */
    fun reset() {
        queue.clear()
        track?.let { it.pause(); it.flush(); it.play() }
    }

    fun stop() {
        val t = track
        track = null
        queue.clear()
        writer?.interrupt()
        writer = null
        t?.let { it.stop(); it.release() }
    }
}
