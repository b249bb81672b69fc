/*
 * Reads the available processor count once, when this class initializes.
 */
package unnamed;

public abstract class ProcessorCount {
   public static final int availableProcessors = Runtime.getRuntime().availableProcessors();
}
