/*
 * Callback interface with one method that receives a ResultPayload.
 */
package unnamed;

public interface ResultCallback3 {
    public abstract void onResult(ResultPayload result);
}
