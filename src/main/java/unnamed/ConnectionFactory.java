/*
 * Declares one method that builds a call result from a request, invoker and timestamp.
 */
package unnamed;

public interface ConnectionFactory extends ConnectionBase {
    MeasureResult2 newCall(MeasureScope request, ValueResolver2 invoker, long nowCallback);
}
