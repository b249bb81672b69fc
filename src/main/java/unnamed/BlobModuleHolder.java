/*
 * Holds a React Native BlobModule in a final field behind the ModuleHolder type.
 */
package unnamed;

import com.facebook.react.modules.blob.BlobModule;

public final class BlobModuleHolder implements ModuleHolder {
    public final BlobModule blobModule;

    public BlobModuleHolder(BlobModule blobModule2) {
        this.blobModule = blobModule2;
    }
}
