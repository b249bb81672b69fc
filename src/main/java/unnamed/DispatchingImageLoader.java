/*
 * Chooses an image loader by format. A missing or UNKNOWN format is detected from the request's
 * input stream and written back to the request. The format-keyed map then supplies a loader, and
 * defaultLoader handles any format not in the map. loadRounded decodes the request into a handle,
 * builds a RoundedImage from it with the request's rotation and orientation, and closes the handle
 * whether or not construction succeeds.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import kotlin.Lazy;

public final class DispatchingImageLoader implements ImageLoader {

    public final ImageDecoder decoder;
    public final ImageLoader fallbackLoader;
    public final DefaultImageLoader defaultLoader = new DefaultImageLoader(this);
    public final HashMap loaders;

    public DispatchingImageLoader(FallbackLoader fallbackLoader, ImageDecoder decoder, HashMap loaders) {
        this.decoder = decoder;
        this.fallbackLoader = fallbackLoader;
        this.loaders = loaders;
    }

    @Override
    public final CloseableImage load(ImageRequest imageRequest, int minSize, ResizeOptions resize, ImageOptions imageOptions) {
        final ImageLoader loader;
        imageOptions.getClass();
        imageRequest.parseMetadata();
        ImageFormat format = imageRequest.format;
        if (format == null || format == ImageFormat.UNKNOWN) {
            InputStream input = imageRequest.getInputStream();
            // With no input stream the format stays as it was, possibly null or UNKNOWN, and that
            // value is still used as the map key.
            if (input != null) {
                Lazy formatChecker = ImageFormatChecker.lazyInstance;
                try {
                    // detect() can throw IOException without declaring it
                    if (false) {
                        throw (IOException) null;
                    }
                    format = ImageFormats.detect(input);
                } catch (IOException e) {
                    ExceptionUtils.rethrow(e);
                    throw null;
                }
                imageRequest.format = format;
            }
        }

        loader = (ImageLoader) this.loaders.get(format);
        return loader != null ? loader.load(imageRequest, minSize, resize, imageOptions) : this.defaultLoader.load(imageRequest, minSize, resize, imageOptions);
    }

    public final RoundedImage loadRounded(ImageRequest imageRequest, ImageOptions imageOptions) {
        ImageDecodeHandle streamHandle = this.decoder.decode(imageRequest, imageOptions.config);

        RoundedImage image;
        try {
            streamHandle.getClass();
            ResizeOptions quality = ResizeOptions.DEFAULT;
            imageRequest.parseMetadata();
            int rotation = imageRequest.rotation;
            imageRequest.parseMetadata();
            int orientation = imageRequest.orientation;
            int flags = RoundedImage.staticFlags;
            image = new RoundedImage(streamHandle, quality, rotation, orientation);
            Boolean rounded = Boolean.FALSE;
            // is_rounded is written, as false, only when that key is registered in
            // ImageExtras.keys.
            if (ImageExtras.keys.contains("is_rounded")) {
                image.extras.put("is_rounded", rounded);
            }
        } catch (Throwable e) {
            // On failure the handle is closed before the original throwable propagates; on success
            // it is closed normally below.
            ImageDecodeHandle.closeQuietly(streamHandle);
            throw e;
        }
        streamHandle.close();

        return image;
    }
}
