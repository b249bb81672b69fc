package unnamed;

import android.app.DownloadManager.Request;
import android.net.Uri;
import android.os.Environment;
import android.webkit.CookieManager;
import android.webkit.DownloadListener;
import android.webkit.MimeTypeMap;

import com.reactnativecommunity.webview.RNCWebViewModule;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.util.Locale;
import java.util.regex.Matcher;

public final class WebViewDownloadListener implements DownloadListener
{
    public final ReactWebView viewManager;
    public final DownloadConfig downloadConfig;

    public WebViewDownloadListener(final ReactWebView viewManager, final DownloadConfig downloadConfig)
    {
        this.viewManager = viewManager;
        this.downloadConfig = downloadConfig;
    }

    /**
     * Builds a download file name from Content-Disposition, then the URL's last path segment, then
     * a fixed fallback, and always returns it with an extension attached.
     */
    private static String extractFileName(String contentDisposition, String url, String mimeType)
    {
        String fileName = null;
        // First try to extract the filename from the Content-Disposition header
        if (contentDisposition != null) {
            try {
                final Matcher matcher = ContentDispositionParser.pattern.matcher(contentDisposition);
                if (matcher.find()) {
                    // group 3 is the charset used to decode the name in group 4
                    if (matcher.group(3) != null && matcher.group(4) != null) {
                        try {
                            // An empty charset group falls back to UTF-8; an unknown charset drops
                            // back to the plain quoted name in group 2.
                            fileName = URLDecoder.decode(matcher.group(4),
                                matcher.group(3).isEmpty() ? "UTF-8" : matcher.group(3));
                        } catch (final UnsupportedEncodingException e) {
                            fileName = matcher.group(2);
                        }
                    } else {
                        fileName = matcher.group(2);
                    }
                }
            } catch (final IllegalStateException e) {
                fileName = null;
            }
            if (fileName != null) {
                // Keeps only the text after the last slash, so a header name that holds a path
                // cannot carry directories into the file name.
                final int index = fileName.lastIndexOf('/') + 1;
                if (index > 0) {
                    fileName = fileName.substring(index);
                }
            }
        }
        // If that fails, try to extract it from the last part of the URL
        if (fileName == null) {
            String decodedUrl = Uri.decode(url);
            if (decodedUrl != null) {
                int index = decodedUrl.indexOf('?');
                // Index 0 is skipped, so a URL that starts with '?' keeps its query text.
                if (index > 0) {
                    decodedUrl = decodedUrl.substring(0, index);
                }
                // only if the url is not ending with '/' (which would indicate no explicit
                // file name)
                if (!decodedUrl.endsWith("/")) {
                    index = decodedUrl.lastIndexOf('/') + 1;
                    if (index > 0) {
                        fileName = decodedUrl.substring(index);
                    }
                }
            }
        }

        // If everything fails, just call the file "downloadfile". Won't be very useful, but at least
        // the
        // download will start.
        if (fileName == null) {
            fileName = "downloadfile";
        }
        // Finally, if the filename does not end with an extension, try to determine the extension
        // from the MIME type

        String extension = null;
        // Splits at the first dot, so "a.tar.gz" keeps ".tar.gz" as its extension unless the MIME
        // check replaces it.
        int index = fileName.indexOf('.');
        if (index >= 0) {
            // we have an extension already; however, it may not match the mime type,
            // in which case the extension of the mime type is used
            if (mimeType != null) {
                final int lastIndex = fileName.lastIndexOf('.');
                // Only the last extension is checked against the MIME type; an unknown extension
                // keeps the name's own suffix.
                final String oldMimeType =
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substring(lastIndex + 1));
                if (oldMimeType != null && !oldMimeType.equalsIgnoreCase(mimeType)) {
                    // the file extension is incorrect; ignore it and try to take the correct mime type
                    extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                    if (extension != null) {
                        extension = "." + extension;
                    }
                }
            }
            if (extension == null) {
                extension = fileName.substring(index);
            }
            // The name is cut at the first dot, so any text after it is replaced by the chosen
            // extension.
            fileName = fileName.substring(0, index);
        } else {
            if (mimeType != null) {
                extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
                if (extension != null) {
                    extension = "." + extension;
                }
            }
            if (extension == null) {
                // With no MIME mapping, text types get ".html" or ".txt" and everything else gets
                // ".bin"; for example "report" with "text/csv" and no mapping becomes
                // "report.txt".
                if (mimeType != null && mimeType.toLowerCase(Locale.ROOT).startsWith("text/")) {
                    if (mimeType.equalsIgnoreCase("text/html")) {
                        extension = ".html";
                    } else {
                        extension = ".txt";
                    }
                } else {
                    extension = ".bin";
                }
            }
        }
        return fileName + extension;
    }

    @Override
    public final void onDownloadStart(
        final String url,
        final String userAgent,
        final String contentDisposition,
        final String mimeType,
        final long contentLength)
    {
        final DownloadConfig downloadConfig = this.downloadConfig;

        // Without the native module there is no way to ask for permission or start the download,
        // so the request is dropped.
        final RNCWebViewModule module = this.viewManager.getReactApplicationContext().getNativeModule(RNCWebViewModule.class);
        if (module == null) {
            return;
        }

        final Request request;

        try {
            request = new Request(Uri.parse(url));
        } catch (final IllegalArgumentException e) {
            // Unsupported URI, abort the download
            io.sentry.android.core.s0.r("RNCWebViewManagerImpl", "Unsupported URI, aborting download", e);
            return;
        }

        final String filename = extractFileName(contentDisposition, url, mimeType);
        // The sanitized name serves as notification title and as the file name in Downloads, so
        // both always match.
        final String label = FileNameSanitizer.invalidCharacters.replace(filename, "_");
        final String downloadMessage = "Downloading " + label;

        //Attempt to add cookie, if it exists
        final URL urlObj;
        try {
            urlObj = new URL(url);
            // Cookies are looked up for scheme and host only; the port and path are not part of
            // the lookup key.
            final String baseUrl = urlObj.getProtocol() + "://" + urlObj.getHost();
            final String cookie = CookieManager.getInstance().getCookie(baseUrl);
            request.addRequestHeader("Cookie", cookie);
        } catch (final MalformedURLException e) {
            io.sentry.android.core.s0.r("RNCWebViewManagerImpl", "Error getting cookie for DownloadManager", e);
        }

        //Finish setting up request
        request.addRequestHeader("User-Agent", userAgent);
        request.setTitle(label);
        request.setDescription(downloadMessage);
        request.allowScanningByMediaScanner();
        request.setNotificationVisibility(Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, label);

        // The request is stored on the module before the permission check so it is ready when
        // permission is granted.
        module.setDownloadRequest(request);

        final String title = downloadConfig.title;
        final String deniedMessage = downloadConfig.deniedMessage;
        if (module.grantFileDownloaderPermissions(
            title == null ? "Downloading" : title,
            deniedMessage == null
                ? "Cannot download files as permission was denied. Please provide permission to write to storage, in order to download files."
                : deniedMessage)) {
            // The title is read again here; a null value falls back to "Downloading".
            final String currentTitle = downloadConfig.title;
            module.downloadFile(currentTitle != null ? currentTitle : "Downloading");
        }
    }
}
