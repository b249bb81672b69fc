/*
 * Declares one factory method building a Transformer from inputs and options.
 */
package unnamed;

public interface RenderFactory {
    Transformer create(HeightStream inputMap, RequestOptions options);
}
