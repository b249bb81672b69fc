/*
 * Contract for a source that reports whether it is ready and builds a TypeElement from a
 * RenderContext.
 */
package unnamed;

public interface ItemProvider {
   boolean isReady();

   TypeElement createRenderer(RenderContext context);
}
