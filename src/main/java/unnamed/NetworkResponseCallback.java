/*
 * Relays the outcome of one HTTP call to JavaScript as networking events for a single request id.
 * Both callbacks return silently while the module shuts down; otherwise they remove the request
 * from the module before emitting anything. A failure becomes one error event. A response sends
 * response-received with headers and length, then delivers the body once according to responseType
 * and ends with a completed event.
 */
package unnamed;

import android.util.Base64;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.modules.network.NetworkingModule;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.ResponseBody$Companion$asResponseBody$1;

public final class NetworkResponseCallback implements Callback {
    public final NetworkingModule networkingModule;
    public final int requestId;
    public final ReactApplicationContext reactContext;
    public final String eventName;
    /**
     * "blob", "text" and "base64" pick the body form; any other value sends empty data.
     */
    public final String responseType;
    /**
     * Takes effect only with the "text" response type.
     */
    public final boolean useIncrementalUpdates;

    public NetworkResponseCallback(NetworkingModule networkingModule, int requestId, ReactApplicationContext reactContext, String eventName, String responseType, boolean useIncrementalUpdates) {
        this.networkingModule = networkingModule;
        this.requestId = requestId;
        this.reactContext = reactContext;
        this.eventName = eventName;
        this.responseType = responseType;
        this.useIncrementalUpdates = useIncrementalUpdates;
    }

    @Override
    public final void onFailure(Call call, IOException e) {
        NetworkingModule module = this.networkingModule;
        if (module.shuttingDown) {
            return;
        }
        int requestId = this.requestId;
        module.removeRequest(requestId);
        // A message-less exception is reported by class, e.g. "Error while executing request:
        // SocketTimeoutException".
        String message = e.getMessage();
        if (message == null) {
            message = "Error while executing request: ".concat(e.getClass().getSimpleName());
        }
        ReactApplicationContext reactContext = this.reactContext;
        String eventName = this.eventName;
        NetworkEvents.sendError(reactContext, requestId, eventName, message, e);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Headers headers = response.headers();
        ResponseBody body = response.body();
        Request request = response.request();
        NetworkingModule module = this.networkingModule;
        if (module.shuttingDown) {
            return;
        }
        int requestId = this.requestId;
        module.removeRequest(requestId);
        String url = request.url().h;
        int statusCode = response.code();
        LinkedHashMap map = NetworkEvents.headersToMap(headers);
        // Measured on the body as received, before any gzip unwrapping; a missing body reports 0.
        long length = body != null ? body.contentLength() : 0;
        ReactApplicationContext context = this.reactContext;
        int key = this.requestId;
        String eventName = this.eventName;
        NetworkEvents.sendResponseReceived(context, key, eventName, url, statusCode, map, length);
        ReactApplicationContext eventContext = this.reactContext;
        try {
            try {
                if (body == null) {
                    NetworkEvents.sendError(eventContext, requestId, eventName, "Response body is null", null);
                } else {
                    String contentEncoding = headers.get("Content-Encoding");
                    if (contentEncoding == null) {
                        contentEncoding = null;
                    }
                    // A gzip body is replaced by a decompressing one with content length -1, so
                    // the completed event then reports -1. A Content-Type that fails to parse
                    // leaves the media type null.
                    if ("gzip".equalsIgnoreCase(contentEncoding)) {
                        GzipStreamSource gzipSource = new GzipStreamSource(body.source());
                        String type = headers.get("Content-Type");
                        if (type == null) {
                            type = null;
                        }
                        MediaType mediaType = null;
                        if (type != null) {
                            Pattern pattern = MediaType.d;
                            try {
                                mediaType = MediaType.Companion.get(type);
                            } catch (IllegalArgumentException ignored) {
                            }
                        }
                        BufferedStreamSource buffered = new BufferedStreamSource(gzipSource);
                        body = new ResponseBody$Companion$asResponseBody$1(mediaType, -1L, buffered);
                    }
                    // With responseType "blob", the first registered handler stores the whole body
                    // and the method ends. For any other type the loop runs out and the body is
                    // read below.
                    Iterator iterator = module.responseHandlers.iterator();
                    while (true) {
                        if (!iterator.hasNext()) {
                            String str = this.responseType;
                            if (!this.useIncrementalUpdates || !ObjectsUtil.areEqual(str, "text")) {
                                String data = "";
                                if (ObjectsUtil.areEqual(str, "text")) {
                                    try {
                                        data = body.string();
                                    } catch (IOException readFailure) {
                                        // HEAD responses have no body, so their read failures send
                                        // no error; in every case the data event still follows,
                                        // carrying an empty string.
                                        if (!StringMatchUtil.stringEquals(request.method(), "HEAD", true)) {
                                            NetworkEvents.sendError(eventContext, requestId, eventName, readFailure.getMessage(), readFailure);
                                        }
                                    }
                                } else if (ObjectsUtil.areEqual(str, "base64")) {
                                    // Flag 2 is Base64.NO_WRAP, so the encoded string has no line
                                    // breaks.
                                    data = Base64.encodeToString(body.bytes(), 2);
                                }
                                NetworkEvents.sendData(eventContext, requestId, eventName, data, str);
                                NetworkEvents.sendCompleted(eventContext, requestId, eventName, body.contentLength());
                                return;
                            }
                            // Incremental text goes to module.readWithProgress instead of being
                            // read in one call.
                            module.readWithProgress(requestId, eventName, body);
                            NetworkEvents.sendCompleted(eventContext, requestId, eventName, body.contentLength());
                            return;
                        }
                        NetworkResponseHandler handler = (NetworkResponseHandler) iterator.next();
                        BlobResponseHandler responseHandler = (BlobResponseHandler) handler;
                        responseHandler.getClass();
                        String responseType1 = this.responseType;
                        responseType1.getClass();
                        if (responseType1.equals("blob")) {
                            byte[] bytes = body.bytes();
                            String blobId = responseHandler.store(bytes);
                            NetworkEvents.sendBlobData(eventContext, requestId, eventName, blobId, bytes);
                            NetworkEvents.sendCompleted(eventContext, requestId, eventName, body.contentLength());
                            return;
                        }
                    }
                }
            } catch (OutOfMemoryError outOfMemory) {
                // Sent without a throwable, unlike the IOException path below, which passes its
                // message and cause.
                String message2 = "Out of memory while processing network response";
                NetworkEvents.sendError(eventContext, requestId, eventName, message2, null);
            }
        } catch (IOException failure) {
            Throwable ex = failure;
            NetworkEvents.sendError(eventContext, requestId, eventName, ex.getMessage(), ex);
        }
    }
}
