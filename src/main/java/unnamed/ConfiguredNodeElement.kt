/*
 * Holds seven settings for a qo0 node. e builds a fresh node from them, and h pushes them into an
 * existing node through a1. equals and hashCode compare the settings so that an equal element can
 * be recognised. shape is compared by identity, while the other fields use value equality.
 */
package unnamed

internal class ConfiguredNodeElement(
    val key: ua5?,
    val provider: ol3?,
    val enabled: Boolean,
    val selected: Boolean,
    val label: String?,
    val dimension: sz6?,
    val shape: Action0,
) : q75<qo0>() {
    override fun e(): qo0 =
        qo0(
            this.key,
            this.provider,
            this.enabled,
            this.selected,
            this.label,
            this.dimension,
            this.shape,
        )

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other == null) {
        false
    } else if (other.javaClass != ConfiguredNodeElement::class.java) {
        false
    } else {
        val otherElement: ConfiguredNodeElement = other as ConfiguredNodeElement
        if (this.key != otherElement.key) {
            false
        } else if (this.provider != otherElement.provider) {
            false
        } else if (this.enabled != otherElement.enabled) {
            false
        } else if (this.selected != otherElement.selected) {
            false
        } else if (this.label != otherElement.label) {
            false
        } else if (this.dimension != otherElement.dimension) {
            false
        } else if (this.shape !== otherElement.shape) {
            false
        } else {
            true
        }
    }

    override fun h(node: qo0) {
        node.a1(this.key, this.provider, this.enabled, this.selected, this.label, this.dimension, this.shape)
    }

    override fun hashCode(): Int {
        val enabledHash: Int = this.enabled.hashCode()
        val selectedHash: Int = this.selected.hashCode()
        val keyHash: Int = (this.key?.hashCode() ?: 0) * 31
        val providerHash: Int = (keyHash + (this.provider?.hashCode() ?: 0)) * 31
        val flagsHash: Int = (((providerHash + enabledHash) * 31) + selectedHash) * 31
        val label: String? = this.label
        val labelHash: Int = (flagsHash + (label?.hashCode() ?: 0)) * 31
        // Only the a field of dimension feeds the hash, and a null dimension contributes 0.
        val dimensionHash: Int = (labelHash + (this.dimension?.let {
            Integer.hashCode(it.a)
        } ?: 0)) * 31
        return this.shape.hashCode() + dimensionHash
    }
}
