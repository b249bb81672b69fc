/*
 * An interface with one run method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task2 {
    public abstract void run();
}
