/*
 * Decoder stage that turns raw sample bytes into parsed records with a NativeDecoder. The base
 * class is given two input and two output buffers, and each input buffer is grown to 1024 bytes up
 * front. decode parses an input buffer's bytes and copies its timing onto the output. Parse
 * failures are returned as the result instead of being thrown.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class ByteBufferDecoder extends BaseSampleDecoder implements SampleDecoder {
    public final NativeDecoder decoder;

    public ByteBufferDecoder(NativeDecoder nativeDecoder) {
        super(new SampleInputBuffer[2], new SampleOutputBuffer[2]);
        // Every input buffer must still be available here, because all of them are resized right
        // below.
        PreconditionUtil.checkState(this.availableInputCount == this.availableInputs.length);
        for (DecoderInput input : this.availableInputs) {
            input.ensureCapacity(1024);
        }
        this.decoder = nativeDecoder;
    }

    @Override
    public final DecodingException createException(Throwable cause) {
        return new NativeDecodeException("Unexpected decode error", cause);
    }

    @Override
    public final DecoderInput createInputBuffer() {
        return new SampleInputBuffer(1);
    }

    @Override
    public final DecoderOutput createOutputBuffer() {
        return new SampleOutputBuffer(this);
    }

    @Override
    public final DecodingException decode(DecoderInput inputBuffer, DecoderOutput outputBuffer, boolean reset) {
        try {
            SampleInputBuffer sampleInput = (SampleInputBuffer) inputBuffer;
            SampleOutputBuffer sampleOutput = (SampleOutputBuffer) outputBuffer;
            ByteBuffer byteBuffer = sampleInput.data;
            // Reads the heap array behind the buffer and parses it from index 0 up to the buffer's
            // limit.
            byte[] array = byteBuffer.array();
            int limit = byteBuffer.limit();
            NativeDecoder nativeDecoder = this.decoder;
            // A reset request clears the native decoder's state before this sample is parsed.
            if (reset) {
                nativeDecoder.reset();
            }
            RecordIndex records = nativeDecoder.parse(array, 0, limit);
            long timeUs = sampleInput.timeUs;
            long endTimeUs = sampleInput.endTimeUs;
            sampleOutput.timeUs = timeUs;
            sampleOutput.records = records;
            // An unset end time falls back to the start time.
            if (endTimeUs == Long.MAX_VALUE) {
                // For example, timeUs 5000 with endTimeUs Long.MAX_VALUE gives an output end time
                // of 5000.
                endTimeUs = timeUs;
            }
            sampleOutput.endTimeUs = endTimeUs;
            sampleOutput.skipped = false;
            // A null return means success; a non-null exception means the sample failed.
            return null;
        } catch (NativeDecodeException e) {
            return e;
        }
    }

    /**
     * Seeking does nothing, since each decode call parses only the sample it is given.
     */
    @Override
    public final void seekTo(long positionUs) {
    }
}
