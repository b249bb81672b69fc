/*
 * Asks provider for a gn1 delegate for key and installs it on an nl3 node. e does this when
 * creating the node. h first passes the previous delegate to N0, then installs the new one through
 * G and M0.
 */
package unnamed

internal class ProviderNodeElement(
    val key: ua5,
    val provider: ol3,
) : q75<k75>() {
    override fun e(): k75 {
        val delegate: gn1 = provider.a(key)
        val node: nl3 = nl3()
        node.G = delegate
        node.M0(delegate)
        return node
    }

    override fun equals(other: Any?): Boolean = if (this === other) {
        true
    } else if (other !is ProviderNodeElement) {
        false
    } else if (this.key != other.key) {
        false
    } else {
        if (this.provider != other.provider) {
            false
        } else {
            true
        }
    }

    override fun h(node: k75) {
        val providerNode: nl3 = node as nl3
        val delegate: gn1 = this.provider.a(this.key)
        providerNode.N0(providerNode.G)
        providerNode.G = delegate
        providerNode.M0(delegate)
    }


    override fun hashCode(): Int = this.provider.hashCode() + (this.key.hashCode() * 31)
}
