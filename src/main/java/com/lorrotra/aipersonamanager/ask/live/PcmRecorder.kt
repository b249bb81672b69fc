package com.lorrotra.aipersonamanager.ask.live

import unnamed.MicRecorder

/** Microphone capture for a live session: 16-bit mono PCM in 20 ms frames ([MicRecorder]). */
class PcmRecorder(
    sampleRateHz: Int,
    onFrame: (ByteArray) -> Unit,
    onError: (String) -> Unit,
) : MicRecorder(sampleRateHz, onFrame, onError)
