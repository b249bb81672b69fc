/*
 * Enumerates three usage states: inside a measure block, inside a layout block, or not used.
 */
package unnamed;

public enum BlockUsage {
    InMeasureBlock,
    InLayoutBlock,
    NotUsed
}
