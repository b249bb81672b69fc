package unnamed

/**
 * Element holding the inputs for one layout node; equals and hashCode decide whether updateNode
 * must run for a new instance.
 */
internal class LayoutNodeState(
    @JvmField val owner: NodeOwner?,
    @JvmField val density: DensityInfo?,
    @JvmField val parentLayout: FlingHandler?,
    @JvmField val measurePolicy: MeasureConfig?,
    @JvmField val alignment: AlignmentMode,
    @JvmField val bounds: NodeBounds,
    @JvmField val isLocked: Boolean,
    @JvmField val clipEnabled: Boolean
) : ModifierNodeElement<LayoutNodeBase>() {
    override fun createNode(): LayoutNodeBase = LayoutNodeImpl().apply {
        this.bounds = this@LayoutNodeState.bounds
        this.alignment = this@LayoutNodeState.alignment
        this.isLocked = this@LayoutNodeState.isLocked
        this.parentLayout = this@LayoutNodeState.parentLayout
        this.measurePolicy = this@LayoutNodeState.measurePolicy
        this.density = this@LayoutNodeState.density
        this.clipEnabled = this@LayoutNodeState.clipEnabled
        this.owner = this@LayoutNodeState.owner
    }

    override fun updateNode(node: LayoutNodeBase) {
        // Only nodes made by createNode reach here, so the cast holds; clipEnabled is passed
        // before isLocked, matching updateFrom's order.
        val impl = node as LayoutNodeImpl
        val owner = this.owner
        val density = this.density
        val parentLayout = this.parentLayout
        val measurePolicy = this.measurePolicy
        val alignment = this.alignment
        val bounds = this.bounds
        val isLocked = this.isLocked
        val clipEnabled = this.clipEnabled
        impl.updateFrom(
            owner,
            density,
            parentLayout,
            measurePolicy,
            alignment,
            bounds,
            clipEnabled,
            isLocked
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null) return false
        if (this::class != other::class) return false

        other as LayoutNodeState

        if (bounds != other.bounds) return false
        // Alignment is compared by identity, so two equal but distinct alignment instances count
        // as different.
        if (alignment !== other.alignment) return false
        if (clipEnabled != other.clipEnabled) return false
        if (this.parentLayout != other.parentLayout) return false
        if (this.measurePolicy != other.measurePolicy) return false
        if (this.density != other.density) return false
        if (this.isLocked != other.isLocked) return false
        if (this.owner != other.owner) return false

        return true
    }

    override fun hashCode(): Int {
        var result = bounds.hashCode() * 31
        // The fixed false is mixed in where no field of this class takes part, so hashes stay
        // consistent with equals.
        result = HashUtil.mix(HashUtil.mix((alignment.hashCode() + result) * 31, 31, isLocked), 31, false)
        result = (result + (parentLayout?.hashCode() ?: 0)) * 31
        result = (result + (measurePolicy?.hashCode() ?: 0)) * 31
        result = HashUtil.mix((result + (density?.hashCode() ?: 0)) * 31, 31, clipEnabled)
        return result + (owner?.hashCode() ?: 0)
    }
}
