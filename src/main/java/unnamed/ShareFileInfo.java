/*
 * Mutable holder of a shared file's name, path, Uri and MIME type; all fields start null.
 */
package unnamed;

import android.net.Uri;

public final class ShareFileInfo {
    public String name;
    public String path;
    public Uri uri;
    public String mimeType;
}
