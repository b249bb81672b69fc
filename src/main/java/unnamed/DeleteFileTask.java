/*
 * Finishes a background RNFS operation on the main completion path. A null result deletes the file
 * and resolves the React Native promise with true. An exception is printed and then handed, with
 * the promise and path, to RNFSManager.c.
 */
package unnamed;

import com.facebook.react.bridge.Promise;
import com.rnfs.RNFSManager;

import java.io.File;

public final class DeleteFileTask extends AsyncTaskBase {
    public final RNFSManager manager;
    public final File file;
    public final Promise promise;
    public final String path;

    public DeleteFileTask(RNFSManager rNFSManager, File file, Promise promise, String path) {
        super(rNFSManager);
        this.manager = rNFSManager;
        this.file = file;
        this.promise = promise;
        this.path = path;
    }

    @Override
    public final void onPostExecute(Object obj) {
        Exception exc = (Exception) obj;
        Promise promise = this.promise;
        // A null result is the success signal from the background work.
        if (exc == null) {
            this.file.delete();
            promise.resolve(true);
            return;
        }
        exc.printStackTrace();
        RNFSManager.c(this.manager, promise, this.path, exc);
    }
}
