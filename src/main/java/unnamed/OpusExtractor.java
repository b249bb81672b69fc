/*
 * Parses the header packets of an Opus stream: the head packet yields the output format and the
 * tags packet adds metadata. readHeaders runs once per packet and returns true while packets are
 * headers. It returns false at the first packet matching neither signature, and it requires a
 * format to be set by then. tagsRead keeps the comment packet from being parsed twice and is
 * cleared only by a flush with isMute true.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Reads the Opus identification and comment headers of an Ogg stream.
 */
public final class OpusExtractor extends BaseExtractor {

  /**
   * Returns whether the bytes at the current position of {@code reader} match {@code data},
   * leaving the position unchanged.
   */
  public static boolean peekMatches(ActionScope2 reader, byte[] data) {
    if (reader.bytesLeft() < data.length) {
      return false;
    }
    // The position is restored after the read, so a failed match leaves the reader exactly as it
    // was.
    int startPosition = reader.position;
    byte[] header = new byte[data.length];
    reader.readBytes(header, 0, data.length);
    reader.setPosition(startPosition);
    return Arrays.equals(header, data);
  }

  /**
   * Both signatures are eight bytes and are compared against the start of each packet.
   */
  public static final byte[] opusHeadSignature = {79, 112, 117, 115, 72, 101, 97, 100};

  public static final byte[] opusTagsSignature = {79, 112, 117, 115, 84, 97, 103, 115};

  /**
   * Set once the comment packet has been handled; later tag packets are passed over.
   */
  public boolean tagsRead;

  @Override
  public final long getDurationUs(ActionScope2 bytearray) {
    byte[] buffer = bytearray.data;
    // The second byte counts as 0 when the buffer has only one. For example, a combined value of
    // 960 and a sampleRate of 48000 give 48000 * 960 / 1000000 = 46 after integer division.
    long preSkipSamples =
        PipController.combineBytes(
            buffer[0], buffer.length > 1 ? buffer[1] : 0);
    // Converts the duration in microseconds to units of the sample rate.
    return sampleRate * preSkipSamples / 1000000L;
  }

  @Override
  public final boolean readHeaders(
      ActionScope2 buffer, long position, FormatHolder setupData) throws TimeoutException {
    if (peekMatches(buffer, opusHeadSignature)) {
      byte[] headerData = Arrays.copyOf(buffer.data, buffer.limit);
      // Masking with 0xFF reads the byte unsigned, so byte values above 127 still give positive
      // channel counts.
      int channelCount = headerData[9] & 0xFF;
      ArrayList initializationData = PipController.buildInitializationData(headerData);
      // The format is built only for the first head packet; a later head packet falls through and
      // returns true without changing it.
      if (setupData.format == null) {
        FormatBuilder builder = new FormatBuilder();
        builder.containerMimeType = MimeTypes.mimeTypeOf("audio/ogg");
        builder.sampleMimeType = MimeTypes.mimeTypeOf("audio/opus");
        builder.channelCount = channelCount;
        builder.sampleRate = 48000;
        builder.initializationData = initializationData;
        setupData.format = new Request2(builder);
        return true;
      }
    } else {
      if (!peekMatches(buffer, opusTagsSignature)) {
        // Only this branch returns false, so header reading ends here.
        PreconditionUtil.requireNonNullValue(setupData.format);
        return false;
      }
      PreconditionUtil.requireNonNullValue(setupData.format);
      if (!tagsRead) {
        tagsRead = true;
        // The signature is skipped first, so comment parsing starts at the comment data that
        // follows it.
        buffer.skipBytes(opusTagsSignature.length);
        Dictionary commentHeader = TypefaceConsumer.readVorbisComments(buffer, false, false);
        Object comments = commentHeader.values;

        Metadata metadata =
            TypefaceConsumer.buildMetadata(VorbisCommentParser.parse((String[]) comments));
        // If parsing yields no metadata, the format is left as it was and the method still returns
        // true.
        if (metadata != null) {
          FormatBuilder builder = ((Request2) setupData.format).toBuilder();
          // The parsed comments are merged with the existing container metadata rather than
          // replacing it.
          builder.metadata = metadata.merge(((Request2) setupData.format).containerFormat);
          setupData.format = new Request2(builder);
          return true;
        }
      }
    }
    return true;
  }

  @Override
  public final void flush(boolean isMute) {
    super.flush(isMute);
    if (isMute) {
      // Only a mute flush clears the flag, so a later tag packet is parsed again afterwards.
      tagsRead = false;
    }
  }
}
