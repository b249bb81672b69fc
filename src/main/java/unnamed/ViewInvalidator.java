/*
 * Declares three no-argument callbacks that implementers supply: invalidate, start and stop.
 */
package unnamed;

public interface ViewInvalidator {
    void invalidate();

    void start();

    void stop();

}
