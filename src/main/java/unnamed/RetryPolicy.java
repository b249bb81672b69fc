/*
 * Load error policy that sets no practical cap on the minimum retry count and picks a retry delay
 * from each error.
 */
package unnamed;

import java.io.IOException;

public final class RetryPolicy extends LoadErrorPolicy {
  	public final int maxRetries;

    public RetryPolicy(int maxRetries) {
    	super(maxRetries, 0);
    	this.maxRetries = maxRetries;
    }

    @Override
  	public final int getMinimumRetryCount(int trackType) {
    	return Integer.MAX_VALUE;
  	}

  	@Override
  	public final long getRetryDelayMs(LoadErrorInfo error) {
    	// The cast requires the error's exception to be an IOException; anything else throws
    	// ClassCastException.
    	IOException ioError = (IOException) error.exception;
    	String meessage = ioError.getMessage();
    	// These two connection messages always retry after 1000 ms, whatever the error count.
    	if (ioError instanceof ConnectionException && meessage != null && 
        (meessage.equals("Unable to connect") || meessage.equals("Software caused connection abort"))
    ) {return 1000L;} if (error.errorCount < maxRetries) {
      		// Otherwise the delay grows linearly with the error count up to 5000 ms; for example,
      		// count 1 gives 0 ms, count 3 gives 2000 ms and count 8 gives 5000 ms.
      		long retryInMillis = Math.min((error.errorCount - 1) * 1000L, 5000L);
    		return retryInMillis;
    	}
    	// Once errorCount reaches maxRetries, the sentinel -9223372036854775807 is returned
    	// instead of a delay.
    	return -9223372036854775807L;
  	}
}
