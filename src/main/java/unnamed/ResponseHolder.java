/*
 * Value holder filled once by its constructor, exposing three of its four arguments through
 * ResponseBase overrides; the e86 is stored but has no getter here.
 */
package unnamed;

public final class ResponseHolder extends ResponseBase {
    public final Integer body;
    public final e86 request;
    public final ResponseHandler source;
    public final ResponseSource responseSource;

    public ResponseHolder(ResponseHandler responseHandler, e86 httpURLConnection, ResponseSource responseSource, Integer num) {
        this.source = responseHandler;
        this.request = httpURLConnection;
        this.responseSource = responseSource;
        this.body = num;
    }

    @Override
    public final ApiRequest getRequest() {
        return this.source;
    }

    @Override
    public final ResponseSource getResponse() {
        return this.responseSource;
    }

    @Override
    public final Integer getSource() {
        return this.body;
    }
}
