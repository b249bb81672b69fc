/*
 * Implements a SampleProcessor that passes 16-bit PCM audio through a TimeStretcher to change its
 * speed, pitch or sample rate. configure records the input and output formats and flags that a new
 * stretcher is needed; flush, when the processor is active, builds one from those formats or
 * zeroes the counters of the existing one, so configure and flush must come before queueInput,
 * which otherwise fails its null check. Samples flow from queueInput into the stretcher's short
 * arrays, getOutput drains processed frames into a reusable direct buffer, and queueEndOfStream
 * pads with silence so the last frames come out.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.ShortBuffer;
import java.util.Objects;

/**
 * An {@link SampleProcessor} that changes the speed of audio samples.
 */
public final class TimeStretchAudioProcessor implements SampleProcessor {

    /**
     * Read by isActive and, as stretcher settings, only when flush builds a new stretcher.
     */
    public float speed;
    public float pitch;
    /**
     * -1 means the output keeps the input sample rate: with -1, 44100 Hz input yields 44100 Hz
     * output.
     */
    public int outputSampleRate;

    public StreamFormat inputFormat;
    public StreamFormat outputFormat;
    /**
     * Formats captured at the last active flush; the stretcher is built from these, not from the
     * latest configure.
     */
    public StreamFormat flushedInputFormat;
    public StreamFormat flushedOutputFormat;
    public boolean needsNewStretcher;

    public TimeStretcher stretcher;
    /**
     * byteBuffer and shortBuffer view the same memory and are reused across getOutput calls;
     * replacing byteBuffer requires rebuilding shortBuffer.
     */
    public ByteBuffer byteBuffer;
    public ShortBuffer shortBuffer;
    public ByteBuffer outputBuffer;
    public long inputBytes;
    public long outputBytes;
    public boolean inputEnded;

    @Override
    public StreamFormat configure(StreamFormat inputAudioFormat)
            throws UnhandledFormatException {
        // Only 16-bit samples are supported.
        if (inputAudioFormat.encoding != 2) {
            throw new UnhandledFormatException(inputAudioFormat);
        }

        int outputSampleRate =
                this.outputSampleRate == -1 ? inputAudioFormat.sampleRate : this.outputSampleRate;
        this.inputFormat = inputAudioFormat;
        this.outputFormat = new StreamFormat(outputSampleRate, inputAudioFormat.channelCount, 2);
        needsNewStretcher = true;
        return outputFormat;
    }

    @Override
    public boolean isActive() {
        // Active only once an output rate is set and speed or pitch is off 1 by at least 0.0001,
        // or the rates differ; a speed of 1.00005 counts as 1.
        return outputFormat.sampleRate != -1
                && (!(Math.abs(speed - 1f) < 0.0001f)
                || !(Math.abs(pitch - 1f) < 0.0001f)
                || this.outputFormat.sampleRate != this.inputFormat.sampleRate);
    }

    @Override
    public void flush() {
        if (isActive()) {
            this.flushedInputFormat = this.inputFormat;
            this.flushedOutputFormat = this.outputFormat;
            if (needsNewStretcher) {
                this.stretcher =
                        new TimeStretcher(
                                speed,
                                pitch,
                                flushedInputFormat.sampleRate,
                                flushedInputFormat.channelCount,
                                flushedOutputFormat.sampleRate
                        );
            } else if (stretcher != null) {
                // Reuses the existing stretcher by zeroing its counters and stored state, so no
                // earlier audio carries into the new stream.
                stretcher.inputFrameCount = 0;
                stretcher.outputFrameCount = 0;
                stretcher.pitchFrameCount = 0;
                stretcher.oldRatePosition = 0;
                stretcher.newRatePosition = 0;
                stretcher.remainingInputToCopyFrameCount = 0;
                stretcher.prevPeriod = 0;
                stretcher.prevMinDiff = 0;
                stretcher.minDiff = 0;
                stretcher.maxDiff = 0;
                stretcher.speedAdjustmentError = 0D;
            }
        }
        // Output not yet collected is dropped and the byte counters restart.
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        this.inputBytes = 0;
        this.outputBytes = 0;
        this.inputEnded = false;
    }

    @Override
    public void queueInput(ByteBuffer inputBuffer) {
        if (!inputBuffer.hasRemaining()) {
            return;
        }

        TimeStretcher stretcher = this.stretcher;
        Objects.requireNonNull(stretcher);

        // The short view covers the remaining bytes: 4096 bytes of stereo input give 2048 shorts
        // and so 1024 frames.
        final ShortBuffer buffer = inputBuffer.asShortBuffer();
        final int inputSize = inputBuffer.remaining();
        this.inputBytes += inputSize;
        int channelCount = stretcher.channelCount;
        int frameCount = buffer.remaining() / channelCount;
        stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, stretcher.inputFrameCount, frameCount);
        buffer.get(stretcher.inputBuffer, stretcher.inputFrameCount * channelCount, frameCount * channelCount * 2 / 2);
        stretcher.inputFrameCount += frameCount;
        // Reading the short view leaves inputBuffer's position unchanged, so it is advanced by
        // inputSize afterwards to mark the whole buffer consumed.
        stretcher.processStreamInput();
        ((Buffer) (inputBuffer)).position(inputBuffer.position() + inputSize);
    }

    @Override
    public void queueEndOfStream() {
        TimeStretcher stretcher = this.stretcher;
        if (stretcher != null) {
            int remainingFrameCount;
            int inputFrameCount = stretcher.inputFrameCount;
            // Predicts the total frames the stream should yield: with 1000 input frames, none left
            // to copy, speed 2, pitch 1, rate 1 and nothing carried, 1000 / 2 = 500, so with 300
            // frames already pending the cap is 800.
            float speedRatio = stretcher.speed / stretcher.pitch;
            double rawOutputFrameCount =
                    (double) (inputFrameCount - stretcher.remainingInputToCopyFrameCount) / speedRatio
                            + stretcher.remainingInputToCopyFrameCount;
            rawOutputFrameCount = rawOutputFrameCount + stretcher.speedAdjustmentError + stretcher.pitchFrameCount;
            rawOutputFrameCount /= stretcher.rate * stretcher.pitch;
            remainingFrameCount = stretcher.outputFrameCount + (int) (rawOutputFrameCount + 0.5);
            stretcher.speedAdjustmentError = 0.0;

            short[] shortBuffer =
                    stretcher.inputBuffer = stretcher.ensureCapacity(stretcher.inputBuffer, inputFrameCount, inputFrameCount + stretcher.maxRequiredFrameCount * 2);
            // Zeroes the padding slots explicitly so the extra 2 × maxRequiredFrameCount frames
            // are silence whatever the array held there.
            for (int i = 0, n = 2 * stretcher.maxRequiredFrameCount * stretcher.channelCount; i < n; i += 1) {
                shortBuffer[i + (inputFrameCount * stretcher.channelCount)] = 0;
            }

            stretcher.inputFrameCount += 2 * stretcher.maxRequiredFrameCount;
            stretcher.processStreamInput();
            // Padding can yield frames beyond the prediction; the count is cut back to it, never
            // below 0.
            if (stretcher.outputFrameCount > remainingFrameCount) { // Remove excess buffer due to rounding
                stretcher.outputFrameCount = Math.max(remainingFrameCount, 0);
            }

            stretcher.inputFrameCount = 0;
            stretcher.remainingInputToCopyFrameCount = 0;
            stretcher.pitchFrameCount = 0;
        }

        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        TimeStretcher stretcher = this.stretcher;
        if (stretcher != null) {
            int channelCount = stretcher.channelCount;
            int frameCount = stretcher.outputFrameCount;
            Checks.checkState(frameCount >= 0);
            // Bytes to hand out: 512 stereo frames give 512 × 2 × 2 = 2048.
            int outputSize = frameCount * channelCount * 2;

            if (outputSize > 0) {
                // Grows only when too small, allocating a direct native-order buffer; otherwise
                // the existing buffers are cleared for reuse.
                if (byteBuffer.capacity() < outputSize) {
                    byteBuffer = ByteBuffer.allocateDirect(outputSize).order(ByteOrder.nativeOrder());
                    shortBuffer = byteBuffer.asShortBuffer();
                } else {
                    ((Buffer) (byteBuffer)).clear();
                    ((Buffer) (shortBuffer)).clear();
                }

                ShortBuffer shortBuffer = this.shortBuffer;

                Checks.checkState(stretcher.outputFrameCount >= 0);
                // Copies as many frames as fit, then shifts the rest to the front of the
                // stretcher's array.
                frameCount = Math.min(shortBuffer.remaining() / channelCount, stretcher.outputFrameCount);
                shortBuffer.put(stretcher.outputBuffer, 0, frameCount * channelCount);
                stretcher.outputFrameCount -= frameCount;
                // Shift the samples that were not copied to the start of the stretcher's output.
                System.arraycopy(
                        stretcher.outputBuffer,
                        frameCount * channelCount,
                        stretcher.outputBuffer,
                        0,
                        stretcher.outputFrameCount * channelCount);

                outputBytes += outputSize;
                ((Buffer) byteBuffer).limit(outputSize);
                outputBuffer = byteBuffer;
            }
        }
        ByteBuffer outputBuffer = this.outputBuffer;
        // Each output buffer is returned once; the field is reset so the next call yields the
        // empty buffer unless new frames arrive.
        this.outputBuffer = SampleProcessor.EMPTY_BUFFER;
        return outputBuffer;
    }

    @Override
    public boolean isEnded() {
        if (!inputEnded) {
            return false;
        }

        TimeStretcher stretcher = this.stretcher;
        if (stretcher == null) {
            return true;
        }

        Checks.checkState(stretcher.outputFrameCount >= 0);
        // Ended only after queueEndOfStream and once every processed frame has been taken by
        // getOutput.
        return stretcher.outputFrameCount * stretcher.channelCount * 2 == 0;
    }

    @Override
    public void reset() {
        speed = 1f;
        pitch = 1f;
        inputFormat = StreamFormat.NOT_SET;
        outputFormat = StreamFormat.NOT_SET;
        flushedInputFormat = StreamFormat.NOT_SET;
        flushedOutputFormat = StreamFormat.NOT_SET;
        byteBuffer = SampleProcessor.EMPTY_BUFFER;
        shortBuffer = byteBuffer.asShortBuffer();
        outputBuffer = byteBuffer;
        outputSampleRate = -1;
        needsNewStretcher = false;
        stretcher = null;
        inputBytes = 0;
        outputBytes = 0;
        inputEnded = false;
    }
}
