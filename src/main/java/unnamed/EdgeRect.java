/*
 * Holds four float edges, all zero until set, plus an isSet flag.
 */
package unnamed;

public final class EdgeRect {
   public float left = 0.0F;
   public float top = 0.0F;
   public float right = 0.0F;
   public float bottom = 0.0F;
   public boolean isSet = false;
}
