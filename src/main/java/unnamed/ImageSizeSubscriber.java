/*
 * Answers a React Native promise with an image's width and height once the data source reports a
 * finished result. Width and height are swapped for quarter-turn rotations. Every outcome either
 * resolves or rejects with code E_GET_SIZE_FAILURE.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMapBuilder;
import com.facebook.react.bridge.WritableMap;

public final class ImageSizeSubscriber extends ResultSubscriber {
    public final Promise promise;

    public ImageSizeSubscriber(Promise promise) {
        this.promise = promise;
    }

    @Override
    public final void onFailure(ImageDataSource dataSource) {
        // The cause from the data source is handed to the JavaScript side as the rejection error.
        Throwable d = ((AbstractImageDataSource) dataSource).failureCause();
        this.promise.reject("E_GET_SIZE_FAILURE", d);
    }

    @Override
    public final void onNewResult(AbstractImageDataSource dataSource) {
        // Intermediate results are ignored; only the final result settles the promise.
        if (!dataSource.isFinished()) {
            return;
        }
        ResourceReference reference = (ResourceReference) dataSource.getResult();
        Promise promise = this.promise;
        if (reference != null) {
            EncodedImageInfo image = null;
            try {
                image = new EncodedImageInfo(reference);
                // a quarter turn swaps the reported width and height
                image.parseMetadata();
                // Rotation angles 90 and 270, and EXIF orientations 5 and 7, count as quarter
                // turns.
                boolean rotated = image.rotationAngle == 90;
                if (!rotated) {
                    image.parseMetadata();
                    rotated = image.rotationAngle == 270;
                }
                if (!rotated) {
                    image.parseMetadata();
                    rotated = image.exifOrientation == 5;
                }
                if (!rotated) {
                    image.parseMetadata();
                    rotated = image.exifOrientation == 7;
                }
                int width;
                if (rotated) {
                    image.parseMetadata();
                    width = image.height;
                } else {
                    image.parseMetadata();
                    width = image.width;
                }
                int height;
                if (rotated) {
                    image.parseMetadata();
                    height = image.width;
                } else {
                    image.parseMetadata();
                    height = image.height;
                }
                // A negative dimension means the size could not be read and leads to a rejection
                // instead of a map.
                if (width >= 0 && height >= 0) {
                    WritableMap createMap = Arguments.createMap();
                    ReadableMapBuilder builder = new ReadableMapBuilder(createMap);
                    builder.put("width", width);
                    builder.put("height", height);
                    promise.resolve(createMap);
                } else {
                    promise.reject("E_GET_SIZE_FAILURE", "Failed to get the size of the image");
                }
            } catch (Exception e) {
                promise.reject("E_GET_SIZE_FAILURE", e);
            } finally {
                if (image != null) {
                    image.close();
                }
                reference.close();
            }
            return;
        }
        // A finished source with no result still rejects.
        promise.reject("E_GET_SIZE_FAILURE", "Failed to get the size of the image");
    }
}
