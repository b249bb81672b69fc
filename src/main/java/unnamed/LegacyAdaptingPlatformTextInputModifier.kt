/*
 * The node is connected to a text input service adapter and also holds a legacy text field state
 * and a selection manager. update moves an attached node from its old adapter to the new one and
 * then swaps the other two references. equals treats the adapter by value but the state and
 * manager by identity.
 */
package unnamed

/** A little modifier that manages the lifecycle of entering and leaving text input. */
internal class LegacyAdaptingPlatformTextInputModifier(
    private val serviceAdapter: TextInputServiceAdapter,
    private val legacyTextFieldState: LegacyTextFieldState,
    private val textFieldSelectionManager: TextFieldSelectionManager,
) : ModifierNodeElement<LegacyAdaptingPlatformTextInputModifierNode>() {

    override fun create(): LegacyAdaptingPlatformTextInputModifierNode {
        return LegacyAdaptingPlatformTextInputModifierNode(
            serviceAdapter = serviceAdapter,
            legacyTextFieldState = legacyTextFieldState,
            textFieldSelectionManager = textFieldSelectionManager,
        )
    }

    override fun update(node: LegacyAdaptingPlatformTextInputModifierNode) {
        // The node is disconnected and detached from its current adapter before the adapter is
        // replaced. Skipping this would leave the old adapter still holding the node. Nothing
        // happens here while the node is detached.
        if (node.isAttached) {
            node.serviceAdapter.disconnect()
            node.serviceAdapter.detach(node)
        }
        node.serviceAdapter = serviceAdapter
        // The node is attached to the new adapter only after it has been assigned, so it is never
        // left registered with both adapters.
        if (node.isAttached) {
            node.serviceAdapter.attach(node)
        }

        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun hashCode(): Int {
        var result = serviceAdapter.hashCode()
        result = 31 * result + legacyTextFieldState.hashCode()
        result = 31 * result + textFieldSelectionManager.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is LegacyAdaptingPlatformTextInputModifier) return false

        // Two different state or manager instances make the elements unequal even if those objects
        // compare equal, whereas the adapter only needs to be equal by equals.
        if (
            serviceAdapter != other.serviceAdapter ||
            legacyTextFieldState !== other.legacyTextFieldState ||
            textFieldSelectionManager !== other.textFieldSelectionManager
        ) {
            return false
        }

        return true
    }

    override fun toString() =
        "LegacyAdaptingPlatformTextInputModifier(" +
            "serviceAdapter=$serviceAdapter, " +
            "legacyTextFieldState=$legacyTextFieldState, " +
            "textFieldSelectionManager=$textFieldSelectionManager)"
}
