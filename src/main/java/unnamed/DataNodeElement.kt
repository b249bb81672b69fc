/*
 * Carries eight settings for a DataNode. e builds a fresh node from them, and h copies them onto
 * an existing one. equals and hashCode cover the same eight fields, so elements with equal
 * settings compare equal.
 */
package unnamed

internal class DataNodeElement(
    @JvmField val dataKey: DataKey,
    @JvmField val firstInsets: InsetsValue?,
    @JvmField val secondInsets: InsetsValue?,
    @JvmField val thirdInsets: InsetsValue?,
    @JvmField val layoutSpec: LayoutSpec,
    @JvmField val scrollSpec: ScrollSpec,
    @JvmField val alignment: Action,
    @JvmField val callback: NodeCallback,
) : q75<DataNode>() {
    /**
     * Arguments are positional and the three insets share a type, so their order must line up with
     * DataNode's parameters.
     */
    override fun e(): DataNode = DataNode(
        dataKey,
        firstInsets,
        secondInsets,
        thirdInsets,
        layoutSpec,
        scrollSpec,
        alignment,
        callback,
    )

    /**
     * Overwrites every field in place, nulls included, so the node ends up mirroring this element
     * exactly.
     */
    override fun h(node: DataNode) {
        node.dataKey = dataKey
        node.firstInsets = firstInsets
        node.secondInsets = secondInsets
        node.thirdInsets = thirdInsets
        node.layoutSpec = layoutSpec
        node.scrollSpec = scrollSpec
        node.alignment = alignment
        node.callback = callback
    }

    override fun hashCode(): Int {
        // Uses the usual 31-multiplier combine; a null insets value hashes to 0 through Kotlin's
        // nullable hashCode.
        var hash = dataKey.hashCode()
        hash = 31 * hash + firstInsets.hashCode()
        hash = 31 * hash + secondInsets.hashCode()
        hash = 31 * hash + thirdInsets.hashCode()
        hash = 31 * hash + layoutSpec.hashCode()
        hash = 31 * hash + scrollSpec.hashCode()
        hash = 31 * hash + alignment.hashCode()
        hash = 31 * hash + callback.hashCode()
        return hash
    }

    override fun equals(other: Any?): Boolean {
        // Compares field by field; == on the nullable insets treats two nulls as equal.
        return other is DataNodeElement &&
            other.dataKey == dataKey &&
            other.firstInsets == firstInsets &&
            other.secondInsets == secondInsets &&
            other.thirdInsets == thirdInsets &&
            other.layoutSpec == layoutSpec &&
            other.scrollSpec == scrollSpec &&
            other.alignment == alignment &&
            other.callback == callback
    }
}
