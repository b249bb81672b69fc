/*
 * Completes a file-transfer promise from a result object, for one job and its options map. A
 * download or upload that succeeds resolves the promise with a map that includes the job id and
 * status code. A failure is handed to RNFSManager.c together with the promise, the exception and
 * the destination taken from the options.
 */
package unnamed;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.WritableMap;
import com.rnfs.RNFSManager;

public final class DownloadRequestHandler {
    public final RNFSManager manager;
    public final int jobId;
    public final Promise promise;
    public final ReadableMap options;

    public DownloadRequestHandler(RNFSManager manager, int jobId, Promise promise, ReadableMap options) {
        this.manager = manager;
        this.jobId = jobId;
        this.promise = promise;
        this.options = options;
    }

    /**
     * Success is judged only by exception being null. The status code is reported as it arrives,
     * even if it is an error code.
     */
    public void handleDownloadResult(DownloadResult result) {
        Exception exception = (Exception) result.exception;
        Promise promise = this.promise;
        if (exception == null) {
            WritableMap batchArgs = Arguments.createMap();
            batchArgs.putInt("jobId", jobId);
            batchArgs.putInt("statusCode", result.statusCode);
            // Stored as a double because React Native maps carry numbers as doubles, so byte
            // counts above the int range still fit.
            batchArgs.putDouble("bytesWritten", result.bytesWritten);
            promise.resolve(batchArgs);
            return;
        }
        String toFile = this.options.getString("toFile");
        // The toFile option is read only on failure and passed along so the error can name the
        // target file.
        RNFSManager.c(manager, promise, toFile, (Exception) result.exception);
    }

    public void handleUploadResult(UploadResult upload) {
        Exception exception = (Exception) upload.exception;
        Promise promise = this.promise;
        if (exception == null) {
            WritableMap map = Arguments.createMap();
            map.putInt("jobId", jobId);
            map.putInt("statusCode", upload.statusCode);
            // The headers and body fields are cast to a WritableMap and a String, so they must
            // already hold those types.
            map.putMap("headers", (WritableMap) upload.headers);
            map.putString("body", (String) upload.body);
            promise.resolve(map);
            return;
        }
        // On upload failure the toUrl option, not toFile, identifies the target.
        String toUrl = options.getString("toUrl");
        RNFSManager.c(manager, promise, toUrl, (Exception) upload.exception);
    }
}
